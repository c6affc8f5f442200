/*
 * Shows a horizontally swiped card strip for the gathering code screen and restyles the page to
 * match whichever card is settled. initView reads the starting card index from the arguments, lays
 * the SpeedRecyclerView out horizontally and hands it to a CardScaleHelper. When scrolling goes
 * idle, notifyBackgroundChange reads the helper's current position and, only when it changed,
 * swaps the background colour, the selected indicator dot and the title. onCreateView keeps one
 * root view for the fragment's lifetime, so that view and its bound fields are shared across view
 * recreations.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.CardScaleHelper;
import com.pelvano.wangpay.widget.SpeedRecyclerView;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class FragmentGatheringCode extends BaseFragment {
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.recyclerView)
  SpeedRecyclerView mRecyclerView;
  @BindView(R.id.point_wx)
  ImageView mPointWx;
  @BindView(R.id.point_ali)
  ImageView mPointAli;
  @BindView(R.id.btn_switch)
  TextView mBtnSwitch;
  private CardScaleHelper mCardScaleHelper = null;
  private List<String> mList = new ArrayList<>();

  /**
   * Last position styled; it starts at -1 so the first notifyBackgroundChange with a real position
   * is not skipped.
   */
  private int mLastPos = -1;
  private View rootView;
  /**
   * Card index to show first, taken from the "extra_qr_code" argument; 0 selects the first card.
   */
  private int startPos=0;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_gathering_code;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  public void initView() {
    // Requires the fragment to have been given an arguments Bundle; a missing key yields 0.
    startPos = getArguments().getInt("extra_qr_code");
    // The loop runs once, so each initView call appends exactly two entries to mList.
    for (int i = 0; i < 1; i++) {
      mList.add("R.drawable.icon_deal_success");
      mList.add("R.drawable.icon_pay_type_wx");
    }
    LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    mRecyclerView.setLayoutManager(llm);
    mCardScaleHelper = new CardScaleHelper();
    // Set before attaching so the helper starts on the requested card.
    mCardScaleHelper.setCurrentItemPos(startPos);
    mCardScaleHelper.attachToRecyclerView(mRecyclerView);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Restyling waits for SCROLL_STATE_IDLE, so a fling or drag through several cards triggers
        // one update once the strip settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          notifyBackgroundChange();
        }
      }
    });


  }

  private void notifyBackgroundChange() {
    // Skips work when the settled card did not change, e.g. a drag that snaps back to the same
    // card.
    if (mLastPos == mCardScaleHelper.getCurrentItemPos()) return;
    mLastPos = mCardScaleHelper.getCurrentItemPos();
    int colorBg = R.color.green_439057;
    // Position 0 maps to green with the wx dot and title; every other position, e.g. 1, maps to
    // blue with the ali dot and title.
    if (mCardScaleHelper.getCurrentItemPos() == 0) {
      colorBg = R.color.green_439057;
    } else {
      colorBg = R.color.blue_108ee9;
    }
    rootView.setBackgroundColor(getResources().getColor(colorBg));
    if (mCardScaleHelper.getCurrentItemPos() == 0) {
      mPointWx.setSelected(true);
      mPointAli.setSelected(false);
      mTitle.setText(getString(R.string.wx_gathering_code));
    } else {
      mPointWx.setSelected(false);
      mPointAli.setSelected(true);
      mTitle.setText(getString(R.string.ali_gathering_code));
    }

  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {

  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The root view is inflated and bound once, then reused on later calls.
    if(rootView==null) {
      rootView = super.onCreateView(inflater, container, savedInstanceState);
      ButterKnife.bind(this, rootView);
    }
    ViewGroup parent = (ViewGroup) rootView.getParent();
    // A View can have only one parent, so the reused root is detached from its old container
    // before being returned to be attached again.
    if (parent != null) {
      parent.removeView(rootView);
    }
    // Rebind the views to the reused root view
    ButterKnife.bind(this, rootView);
    // Applies the styling for the current card as soon as the view is handed back.
    notifyBackgroundChange();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public boolean useEventBus() {
    return false;
  }

  /**
   * Receives btn_switch clicks through the binding's debounced listener.
   */
  @OnClick(R.id.btn_switch) void GoCaptureActivity(View view) {

  }
}
