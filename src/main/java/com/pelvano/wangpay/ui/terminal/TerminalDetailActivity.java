/*
 * Shows one POS terminal and lets the user rename it and, while it has no store, pick one, then
 * saves both through the presenter. Each onResume asks the presenter for the terminal whose id
 * startAction passed in. The presenter answers through onReturnTerminal, which stores mPosTerminal
 * and refreshes the screen via updateView. The title bar's right text checks the name and store
 * and calls modifyTerminal; onDoSuccess then posts an EDIT_TERMIANL MessageAction on the EventBus
 * and closes the screen. The money-code and template rows open further screens only once the saved
 * terminal has a store and a name.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerTerminalComponent;
import com.pelvano.wangpay.di.module.TerminalModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class TerminalDetailActivity extends BaseActivity<TerminalPresenter> implements TerminalContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.layout_terminal_store)
    LinearLayout mLayoutTerminalStore;
    @BindView(R.id.tv_select_store)
    TextView mTvSelectStore;

    @BindView(R.id.layout_terminal_name)
    LinearLayout mLayoutTerminalName;
    @BindView(R.id.tv_terminal_name)
    TextView mTvTerminalName;

    @BindView(R.id.layout_terminal_image)
    LinearLayout mLayoutTerminalImage;
    @BindView(R.id.iv_terminal_image)
    ImageView mIvTerminalImage;

    @BindView(R.id.layout_terminal_wang_no)
    LinearLayout mLayoutTerminalWangNo;
    @BindView(R.id.tv_terminal_no)
    TextView mTvTerminalNo;

    @BindView(R.id.layout_terminal_serial_no)
    LinearLayout mLayoutTerminalSerialNo;
    @BindView(R.id.tv_terminal_serial_no)
    TextView mTvTerminalSerialNo;

    @BindView(R.id.layout_terminal_info)
    LinearLayout mLayoutTerminalInfo;
    @BindView(R.id.tv_terminal_info)
    TextView mTvTerminalInfo;

    @BindView(R.id.tv_terminal_template)
    TextView tvTerminalTemplate;
    @BindView(R.id.tv_terminal_code)
    TextView tvTerminalCode;
    @BindView(R.id.layout_terminal_template)
    LinearLayout layoutTerminalTemplate;
    @BindView(R.id.layout_terminal_code)
    LinearLayout layoutTerminalCode;

    @Inject
    SelectStoreAdapter mSelectStringAdapter;
    PosTerminal mPosTerminal;
    ShopStore mShopStore;
    CustomDialog mEditDialog;
    EditText mTextView;

    /**
     * The id travels as an extra under "terminal_id" and is read back in onResume, with 0 as the
     * fallback when the extra is absent.
     */
    public static void startAction(Context context, Long posTerminalId) {
        Intent intent = new Intent(context, TerminalDetailActivity.class);
        intent.putExtra("terminal_id", posTerminalId);
        context.startActivity(intent);
    }

    /**
     * Building the component with this view and calling inject fills mPresenter and
     * mSelectStringAdapter through TerminalDetailActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTerminalComponent.builder()
                .appComponent(appComponent)
                .terminalModule(new TerminalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设备设置");
        mTitleBar.setRightTitle("完成");
        // Taps do nothing until the terminal has loaded. A store counts as chosen if the user
        // picked one on this screen or the terminal already has a non-zero store id. A fresh pick
        // wins over the saved id, and the name sent is whatever the name label currently shows.
        mTitleBar.setOnRightTextListener(view -> {
            if (mPosTerminal == null) {
                return;
            }
            if (mTvTerminalName.getText().length() <= 0) {
                ToastUitl.showShort("请填写设备名称");
            } else if (mShopStore == null
                    && (mPosTerminal.getShopStoreId() == null
                    || mPosTerminal.getShopStoreId() == 0)) {
                ToastUitl.showShort("请选择所属门店");
            } else {
                mPresenter.modifyTerminal(mPosTerminal.getPosTerminalId(),
                        mShopStore == null ? mPosTerminal.getShopStoreId() : mShopStore.getShopStoreId(),
                        mTvTerminalName.getText().toString());
            }
        });
        // The EditText is created in code rather than inflated and becomes the edit dialog's
        // content. updateView copies the loaded name into it, so the dialog opens prefilled.
        mTextView = new EditText(this);
        mTextView.setHint("请输入设备名称");
        mTextView.setTextSize(16);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.black_3));
        mTextView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mTextView.setHeight(DisplayUtil.dip2px(60));
        int padding = DisplayUtil.dip2px(16);
        mTextView.setPadding(padding, padding, padding, padding);

        // The dialog is built once and reused by editTerminalName. The positive button calls
        // dismiss only for a non-empty entry, and it copies the text only into the label. Nothing
        // reaches the server until the title bar's right text is tapped.
        mEditDialog = new CustomDialog.Builder(this)
                .setTitle("编辑名称")
                .setContentView(mTextView)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    mEditDialog.dismiss();
                })
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (TextUtils.isEmpty(mTextView.getText().toString())) {
                        ToastUitl.showLong("设备名称不能为空");
                    } else {
                        mTvTerminalName.setText(mTextView.getText().toString());
                        mEditDialog.dismiss();
                    }
                })
                .create();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The terminal is fetched again on every resume, including after returning from the code
        // or template screen. The reload overwrites the name label and edit field with the loaded
        // values.
        mPresenter.singleTerminal(getIntent().getLongExtra("terminal_id", 0));
    }

    /**
     * This does nothing before the first load. The template label only reports selected or not,
     * based on a non-zero template id. The code label fills the bound count into the format, so a
     * count of 3 yields 已绑定3个. Each of the two rows is visible only when its can-bind flag equals
     * exactly 1; any other value hides it.
     */
    private void updateView(){
        if (mPosTerminal != null) {
            mTvSelectStore.setText(mPosTerminal.getStoreName());
            mTvTerminalInfo.setText(mPosTerminal.getProductName());
            mTvTerminalName.setText(mPosTerminal.getPosTerminalName());
            mTvTerminalNo.setText(mPosTerminal.getPosTerminalNo());
            mTvTerminalSerialNo.setText(mPosTerminal.getPosTerminalSerialNo());
            mTextView.setText(mPosTerminal.getPosTerminalName());
            tvTerminalTemplate.setText(String.valueOf(mPosTerminal.getPosPackageTemplateId() != 0 ? "已选择" : "未选择"));
            tvTerminalCode.setText(String.format("已绑定%s个", String.valueOf(mPosTerminal.getBindMoneyCodeCount())));
            GlideUtils.loadImage(this, mPosTerminal.getProductImage(), mIvTerminalImage);
            if (mPosTerminal.getIsCanBindMoneyCode() == 1) {
                layoutTerminalCode.setVisibility(View.VISIBLE);
            } else {
                layoutTerminalCode.setVisibility(View.GONE);
            }
            if (mPosTerminal.getIsCanBindPosPackageTemplate() ==1){
                layoutTerminalTemplate.setVisibility(View.VISIBLE);
            } else {
                layoutTerminalTemplate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This is the presenter's reply to singleTerminal, and it replaces the held terminal wholesale
     * before redrawing.
     */
    @Override
    public void onReturnTerminal(PosTerminal posTerminal) {
        mPosTerminal = posTerminal;
        updateView();
    }

    /**
     * This screen holds a single terminal, so the list, refresh and loading callbacks have nothing
     * to do here.
     */
    @Override
    public void onReturnTerminalList(List<PosTerminal> posTerminals) {

    }

    /**
     * This runs after a successful modifyTerminal. It shows the returned message with the success
     * icon, posts EDIT_TERMIANL with null payloads to any EventBus subscriber, then finishes the
     * activity.
     */
    @Override
    public void onDoSuccess(String String) {
        ToastUitl.showToastWithImg(String, R.drawable.icon_deal_success);
        EventBus.getDefault().post(new MessageAction(RequestCode.EDIT_TERMIANL, null, null));
        finish();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Errors with code -1 are dropped without a message; every other code shows msg with the
        // error icon.
        if (code != -1) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_detail;
    }

    /**
     * The picker opens only for a loaded terminal whose store id is null or 0, so once a store is
     * saved the row ignores taps. The position is checked against the adapter's data size before
     * reading. The pick is held in mShopStore and the label until saved.
     */
    @OnClick(R.id.layout_terminal_store)
    void selectStore() {
        if (mPosTerminal != null && (mPosTerminal.getShopStoreId() == null ||  mPosTerminal.getShopStoreId() == 0)) {
            new SelectStringDialog()
                    .setTitle("所属门店")
                    .setQuickAdapter(mSelectStringAdapter)
                    .setOnSelectedListener(position -> {
                        if (mSelectStringAdapter.getData().size() > position) {
                            mShopStore = mSelectStringAdapter.getItem(position);
                            mTvSelectStore.setText(mShopStore.getStoreName());
                        }
                    })
                    .show(getSupportFragmentManager(), "SelectStringDialog");
        }
    }

    @OnClick(R.id.tv_terminal_name)
    void editTerminalName() {
        // The dialog is shown as built in initView. Its text was last set by updateView or by the
        // user's previous entry.
        mEditDialog.show();
    }

    /**
     * Both rows apply the same guard to the saved terminal, not to the unsaved label or store
     * pick. The store id must be non-null and non-zero, and the saved name non-empty. So after
     * renaming or picking a store, the user must save first. Otherwise a snackbar explains why and
     * nothing opens.
     */
    @OnClick({R.id.layout_terminal_code, R.id.layout_terminal_template})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_terminal_code:{
                if (mPosTerminal != null){
                    if (mPosTerminal.getShopStoreId() == null || mPosTerminal.getShopStoreId() == 0){
                        ToastUitl.showSnackbar("请先选择所属门店并保存");
                        return;
                    }
                    if (TextUtils.isEmpty(mPosTerminal.getPosTerminalName())){
                        ToastUitl.showSnackbar("请先填写设备名称并保存");
                        return;
                    }
                    TerminalCodeManagerActivity.startAction(this,mPosTerminal);
                }
                break;
            }
            case R.id.layout_terminal_template:{
                if (mPosTerminal != null){
                    if (mPosTerminal.getShopStoreId() == null || mPosTerminal.getShopStoreId() == 0){
                        ToastUitl.showSnackbar("请先选择所属门店并保存");
                        return;
                    }
                    if (TextUtils.isEmpty(mPosTerminal.getPosTerminalName())){
                        ToastUitl.showSnackbar("请先填写设备名称并保存");
                        return;
                    }
                    TerminalTemplateActivity.startAction(this,mPosTerminal);
                }
                break;
            }
        }
    }
}
