/*
 * Shows the fee templates for one POS terminal, lets the user check one and submit it, and opens
 * the charge screen to edit or add a template. startAction puts the terminal in the intent,
 * initData reads it back, and initView wires the title bar, adapter and pull-to-refresh before the
 * first load. Loads go through the presenter, which answers through the contract View methods.
 * After a list arrives, returnTemplateList checks the row matching the terminal's current
 * template, and an extra_terminal_updata event on the main thread triggers a reload.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.di.component.DaggerTerminalTemplateComponent;
import com.pelvano.wangpay.di.module.TerminalTemplateModule;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class TerminalTemplateActivity extends BaseActivity<TerminalTemplatePresenter> implements TerminalTemplateContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @Inject
    TerminalTemplateAdapter mTerminalTemplateAdapter;

    public static void startAction(Context context, PosTerminal posTerminal) {
        Intent intent = new Intent(context, TerminalTemplateActivity.class);
        // The whole PosTerminal parcelable goes under this key, and initData reads it back with
        // the same key, so the two must change together.
        intent.putExtra("terminal_id", posTerminal);
        context.startActivity(intent);
    }
    PosTerminal mPosTerminal;
    private String newTemplateName;//正在创建的模板名称

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTerminalTemplateComponent.builder()
                .appComponent(appComponent)
                .terminalTemplateModule(new TerminalTemplateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_template;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Null when the activity is started without this extra; returnTemplateList then skips
        // preselection.
        mPosTerminal = getIntent().getParcelableExtra("terminal_id");
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设备收费模板");
        mTitleBar.setRightTitle("确定");
        mTitleBar.setOnRightTextListener(view -> {
            if (mPresenter != null) {
                // The adapter's -1L check id is treated here as nothing chosen, so no request is
                // sent and a snackbar shows instead.
                if (mTerminalTemplateAdapter.getCheckForId().equals(-1L)) {
                    ToastUitl.showSnackbar("请选选择模板");
                    return;
                }
                // Sends the terminal's id, name and store id together with the checked template
                // id.
                mPresenter.modifyTerminalTemplate(mPosTerminal.getPosTerminalId(),mPosTerminal.getPosTerminalName(),mTerminalTemplateAdapter.getCheckForId(),mPosTerminal.getShopStoreId());
            }
        });
        refreshLayout.setOnRefreshListener(this);
        // The empty view takes its layout params from the list's parent but is not attached to it
        // here.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.stroke)));
        recyclerView.setAdapter(mTerminalTemplateAdapter);
        mTerminalTemplateAdapter.setEmptyView(emptyView);
        // The edit button opens the charge screen for that row's template, a tap on the row body
        // only moves the check mark, and other ids do nothing.
        mTerminalTemplateAdapter.setOnItemChildClickListener((adapter,view,position)->{
            switch (view.getId()) {
                case R.id.btn_terminal_template_edit:
                    TerminalChargeActivity.startAction(mContext, mPosTerminal, (TerminalTemplateBean) adapter.getData().get(position));
                    break;
                case R.id.layout_terminal_template_main:
                    mTerminalTemplateAdapter.setCheckPosition(position);
                    break;
                    default:
            }
        });
        // The first load runs last, after the refresh listener and adapter are in place.
        onRefresh();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Errors with code -1 show nothing; every other code shows its message as an image toast.
        if (code != -1) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            // Every reload asks the presenter for the list with -1L as the argument.
            // Pull-to-refresh, the update event and template creation all come through here.
            mPresenter.getTemplateList(-1L);
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "extra_terminal_updata")
    void onReceiveUpdata(String tip) {
        onRefresh();
    }

    @Override
    public void returnCreateTemplate(Long posPackageTemplateId) {
        // Reloads the list, then opens the charge screen for the new template id, using the
        // pending name or an empty string when none is set.
        onRefresh();
        TerminalTemplateBean terminalTemplateBean = new TerminalTemplateBean(posPackageTemplateId, TextUtils.isEmpty(newTemplateName)?"":newTemplateName, "","");
        TerminalChargeActivity.startAction(mContext,mPosTerminal,terminalTemplateBean);
    }

    @Override
    public void returnDeletePackageSuccess() {

    }

    @Override
    public void returnTemplateList() {
        // Skips preselection when there is no terminal, the terminal's template id is 0, or the
        // list is empty.
        if (mPosTerminal==null||mPosTerminal.getPosPackageTemplateId()==0L
        ||mTerminalTemplateAdapter==null||mTerminalTemplateAdapter.getData().size()<=0){
            return;
        }
        // Checks the first row whose template id equals the terminal's. For example, with the
        // terminal on 7 and rows [3, 7, 9], row 1 is checked and the method returns. With no
        // match, nothing is checked.
        for (int i=0;i<mTerminalTemplateAdapter.getData().size();i++){
            if ((mTerminalTemplateAdapter.getData().get(i)).getPosPackageTemplateId().equals(mPosTerminal.getPosPackageTemplateId())){
                mTerminalTemplateAdapter.setCheckPosition(i);
                return;
            }
        }
    }

    @OnClick(R.id.layout_terminal_template_add)
    public void onViewClicked() {
        // Adding passes only the terminal, unlike the edit path, which also passes the row's
        // template bean.
        TerminalChargeActivity.startAction(mContext,mPosTerminal);
    }
}
