/*
 * Binds AuthorizationFragment's views from an inflated layout and sends clicks on the submit
 * button, the ten digit keys, plus, point and both delete keys to the fragment's single
 * OnNumberClick handler, which must tell them apart by the view it receives. The constructor fills
 * the fragment's view fields and attaches the listeners. unbind undoes both and may run only once.
 * Every lookup is required, so a missing or wrongly typed view fails with an exception while
 * binding rather than later.
 */
package com.pelvano.wangpay.ui.authorized.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.MarqueeTextView;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class AuthorizationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AuthorizationFragment target;

  /**
   * Each clickable view is also held here because the keypad keys have no field on the fragment,
   * and unbind needs a reference to every view to remove its listener.
   */
  private View btnSubmitView;

  private View button1View;

  private View button2View;

  private View button3View;

  private View button4View;

  private View button5View;

  private View button6View;

  private View button7View;

  private View button8View;

  private View button9View;

  private View button0View;

  private View buttonPlusView;

  private View buttonPointView;

  private View btnDeleteNumView;

  private View btnDeleteView;

  @UiThread
  public AuthorizationFragment_ViewBinding(final AuthorizationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and casts it; the quoted text names the
    // field in the exception thrown if the view is absent or of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.tvMarqueeAd = Utils.findRequiredViewAsType(source, R.id.tv_marquee_ad, "field 'tvMarqueeAd'", MarqueeTextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    // Submit is both a fragment field and a click target, so it is found once as a plain View,
    // cast for the field, and the same View receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'OnNumberClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    // Submit goes to OnNumberClick just like the digit keys, so that handler has to check the
    // view's id to tell a submission from a key press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps the fragment reachable until unbind
        // removes the listener.
        target.OnNumberClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.btnPosCard = Utils.findRequiredViewAsType(source, R.id.btn_pos_card, "field 'btnPosCard'", TextView.class);
    target.freezeLayout = Utils.findRequiredViewAsType(source, R.id.freeze_layout, "field 'freezeLayout'", LinearLayout.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.tvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'tvFreezeMoney'", TextView.class);
    // Digit keys are click-only: the fragment gets no field for them, only the shared handler.
    view = Utils.findRequiredView(source, R.id.button1, "method 'OnNumberClick'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'OnNumberClick'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "method 'OnNumberClick'");
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "method 'OnNumberClick'");
    button4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button5, "method 'OnNumberClick'");
    button5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button6, "method 'OnNumberClick'");
    button6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button7, "method 'OnNumberClick'");
    button7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button8, "method 'OnNumberClick'");
    button8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button9, "method 'OnNumberClick'");
    button9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button0, "method 'OnNumberClick'");
    button0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    // Plus and point share the handler too; their effect on the entered amount is decided entirely
    // in OnNumberClick.
    view = Utils.findRequiredView(source, R.id.button_plus, "method 'OnNumberClick'");
    buttonPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_point, "method 'OnNumberClick'");
    buttonPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    // Both delete buttons also go to OnNumberClick, so the handler alone separates removing one
    // digit from any other delete behaviour.
    view = Utils.findRequiredView(source, R.id.btn_delete_num, "method 'OnNumberClick'");
    btnDeleteNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'OnNumberClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the fragment.
    AuthorizationFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it holding views from a layout that is being
    // discarded; code in the fragment that touches them after this sees null.
    target.titleBar = null;
    target.tvMarqueeAd = null;
    target.tvResult = null;
    target.tvNumbers = null;
    target.mBtnSubmit = null;
    target.etRemark = null;
    target.btnPosCard = null;
    target.freezeLayout = null;
    target.layoutRemark = null;
    target.tvFreezeMoney = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener; the field is then nulled so this binding holds no views either.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    button4View.setOnClickListener(null);
    button4View = null;
    button5View.setOnClickListener(null);
    button5View = null;
    button6View.setOnClickListener(null);
    button6View = null;
    button7View.setOnClickListener(null);
    button7View = null;
    button8View.setOnClickListener(null);
    button8View = null;
    button9View.setOnClickListener(null);
    button9View = null;
    button0View.setOnClickListener(null);
    button0View = null;
    buttonPlusView.setOnClickListener(null);
    buttonPlusView = null;
    buttonPointView.setOnClickListener(null);
    buttonPointView = null;
    btnDeleteNumView.setOnClickListener(null);
    btnDeleteNumView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
