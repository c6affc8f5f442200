/*
 * Screen for creating or editing one package inside a terminal template; whether a package extra
 * is present decides the mode. startAction puts the template, and optionally the package, in the
 * Intent; initData reads them back. initView wires the save action and fills the form through
 * upDataUi. The chosen business type controls which of the coin, price and time rows are shown,
 * and save validates only the visible rows before sending the values to the presenter. The
 * presenter's success callbacks show a toast, post a refresh event and close the screen.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.commonutils.EditTextUtils;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.di.component.DaggerTerminalTemplateComponent;
import com.pelvano.wangpay.di.module.TerminalTemplateModule;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class TemplatePackageActivity extends BaseActivity<TerminalTemplatePresenter> implements TerminalTemplateContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.et_terminal_package_name)
    EditText etTerminalPackageName;
    @BindView(R.id.tv_terminal_package_business)
    TextView tvTerminalPackageBusiness;
    @BindView(R.id.et_terminal_package_description)
    EditText etTerminalPackageDescription;
    @BindView(R.id.et_terminal_package_coins)
    EditText etTerminalPackageCoins;
    @BindView(R.id.et_terminal_package_price)
    EditText etTerminalPackagePrice;
    @BindView(R.id.et_terminal_package_time)
    EditText etTerminalPackageTime;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.layout_terminal_package_coins)
    LinearLayout layoutTerminalPackageCoins;
    @BindView(R.id.layout_terminal_package_price)
    LinearLayout layoutTerminalPackagePrice;
    @BindView(R.id.layout_terminal_package_time)
    LinearLayout layoutTerminalPackageTime;
    @BindView(R.id.layout_terminal_package_business)
    LinearLayout layoutTerminalPackageBusiness;
    /**
     * Injected through setupActivityComponent. The adapter supplies the rows of the business-type
     * picker, and the list is read by row position when a row is picked, so both are expected to
     * be in the same order.
     */
    @Inject
    TemplateBusinessTypeAdapter businessTypeAdapter;
    @Inject
    List<TemplateBusinessTypeBean> templateBusinessTypeList;
    /**
     * The template this package belongs to; its id is sent with every save, so it must be present
     * in the starting Intent.
     */
    private TerminalTemplateBean mTerminalTemplateBean;
    /**
     * The package being edited, or null when the screen was opened to create one. Null hides the
     * delete button and makes save send a null package id.
     */
    private TemplatePackageBean mTemplatePackageBean;

    /**
     * The selected business type code; it stays -1 until a type is picked in the dialog or loaded
     * from the edited package.
     */
    private int businessType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_template_package;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component and a module that wraps this
        // activity as the view, then injects the presenter, adapter and type list. The injected
        // fields stay null until this has run.
        DaggerTerminalTemplateComponent
                .builder()
                .appComponent(appComponent)
                .terminalTemplateModule(new TerminalTemplateModule(this))
                .build()
                .inject(this);
    }

    /**
     * 打开新增套餐页面
     *
     * @param context
     * @param terminalTemplateBean
     */
    public static void startAction(Context context, TerminalTemplateBean terminalTemplateBean) {
        Intent intent = new Intent(context, TemplatePackageActivity.class);
        // These keys must match the ones read in initData; the bean travels as a Serializable
        // extra.
        intent.putExtra("terminal_template", terminalTemplateBean);
        context.startActivity(intent);
    }

    /**
     * 打开编辑套餐页面
     *
     * @param context
     * @param terminalTemplateBean
     * @param packageBean
     */
    public static void startAction(Context context, TerminalTemplateBean terminalTemplateBean, TemplatePackageBean packageBean) {
        Intent intent = new Intent(context, TemplatePackageActivity.class);
        intent.putExtra("terminal_template", terminalTemplateBean);
        // The added package entry is what switches the screen into edit mode.
        intent.putExtra("terminal_template_package", packageBean);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTerminalTemplateBean = (TerminalTemplateBean) getIntent().getSerializableExtra("terminal_template");
        // This is null when the create variant of startAction was used, which keeps the screen in
        // create mode.
        mTemplatePackageBean = (TemplatePackageBean) getIntent().getSerializableExtra("terminal_template_package");
    }

    @Override
    public void initView() {
        titleBar.setTitleText("增加套餐");
        titleBar.setRightTitle("保存");
        titleBar.setOnRightTextListener(v -> {
            saveOrEditPackage();
        });
        EditTextUtils.afterDotOne(etTerminalPackageCoins);
        EditTextUtils.afterDotOne(etTerminalPackageTime);
        EditTextUtils.afterDotOne(etTerminalPackagePrice);

        // Runs after injection, because it looks up the edited package's type in the injected
        // list.
        upDataUi();
    }

    private void upDataUi() {
        // Delete is hidden by default and shown only for an existing package. In create mode the
        // rows keep their layout defaults, and no row visibility is changed.
        btnDelete.setVisibility(View.GONE);
        if (mTemplatePackageBean != null) {
            btnDelete.setVisibility(View.VISIBLE);
            etTerminalPackageName.setText(TextUtils.isEmpty(mTemplatePackageBean.getPackageName())
                    ? ""
                    : mTemplatePackageBean.getPackageName());
            // Numeric fields show an empty box for null values instead of the text "null".
            etTerminalPackageTime.setText(mTemplatePackageBean.getBusinessDurationSecond() == null
                    ? ""
                    : String.valueOf(mTemplatePackageBean.getBusinessDurationSecond()));
            etTerminalPackagePrice.setText(mTemplatePackageBean.getRetailPrice() == null
                    ? ""
                    : String.valueOf(mTemplatePackageBean.getRetailPrice()));
            etTerminalPackageDescription.setText(TextUtils.isEmpty(mTemplatePackageBean.getPackageDescription())
                    ? ""
                    : mTemplatePackageBean.getPackageDescription());
            etTerminalPackageCoins.setText(mTemplatePackageBean.getBusinessNum() == null
                    ? ""
                    : String.valueOf(mTemplatePackageBean.getBusinessNum()));
            // The label comes from the BuildConfig lookup by type code, while businessType keeps
            // the raw code that save sends back.
            tvTerminalPackageBusiness.setText(BuildConfig.TerminalBusinessType.get(mTemplatePackageBean.getBusinessType().intValue()));
            businessType = mTemplatePackageBean.getBusinessType();
            if (templateBusinessTypeList != null && templateBusinessTypeList.size() > 0) {
                for (TemplateBusinessTypeBean bean : templateBusinessTypeList) {
                    // Applies the coin, price and time row visibility from the matching type
                    // entry; if no entry matches, the rows keep their current visibility.
                    if (bean.getType() == businessType) {
                        layoutTerminalPackageCoins.setVisibility(bean.getCoins() ? View.VISIBLE : View.GONE);
                        layoutTerminalPackagePrice.setVisibility(bean.getPrice() ? View.VISIBLE : View.GONE);
                        layoutTerminalPackageTime.setVisibility(bean.getTime() ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 保存套餐
     */
    private void saveOrEditPackage() {
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // snackbar at a time. The business check tests the label text, not businessType.
        if (TextUtils.isEmpty(etTerminalPackageName.getText())) {
            ToastUitl.showSnackbar("请输入套餐名称");
            return;
        }

        if (TextUtils.isEmpty(tvTerminalPackageBusiness.getText())) {
            ToastUitl.showSnackbar("请选择业务类型");
            return;
        }

        if (TextUtils.isEmpty(etTerminalPackageDescription.getText())) {
            ToastUitl.showSnackbar("请输入简介");
            return;
        }

        // Coins, price and time are required only when their row is visible for the chosen type.
        if (layoutTerminalPackageCoins.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etTerminalPackageCoins.getText())) {
            ToastUitl.showSnackbar("请输入投币数");
            return;
        }

        if (layoutTerminalPackagePrice.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etTerminalPackagePrice.getText())) {
            ToastUitl.showSnackbar("请输入价格");
            return;
        }

        if (layoutTerminalPackageTime.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etTerminalPackageTime.getText())) {
            ToastUitl.showSnackbar("请输入定时时长");
            return;
        }

        if (mPresenter != null) {
            // Edit mode sends the existing package id; create mode sends null in the same slot.
            if (mTemplatePackageBean != null) {
                // Empty numeric fields become 0. Coin and time text is parsed as a double and
                // truncated, so "2.9" becomes 2, while price keeps its fraction. Hidden rows are
                // not cleared, so any text left in them is still parsed and sent.
                mPresenter.createOrModifyPackage(mTemplatePackageBean.getPosPackageId(),
                        mTerminalTemplateBean.getPosPackageTemplateId(),
                        etTerminalPackageName.getText().toString(),
                        etTerminalPackageDescription.getText().toString(),
                        !TextUtils.isEmpty(etTerminalPackagePrice.getText()) ? Double.valueOf(etTerminalPackagePrice.getText().toString()) : 0,
                        businessType,
                        TextUtils.isEmpty(etTerminalPackageCoins.getText()) ? 0 : Double.valueOf(etTerminalPackageCoins.getText().toString()).intValue(),
                        !TextUtils.isEmpty(etTerminalPackageTime.getText()) ? Double.valueOf(etTerminalPackageTime.getText().toString()).intValue() : 0
                );
            } else {

                mPresenter.createOrModifyPackage(null,
                        mTerminalTemplateBean.getPosPackageTemplateId(),
                        etTerminalPackageName.getText().toString(),
                        etTerminalPackageDescription.getText().toString(),
                        !TextUtils.isEmpty(etTerminalPackagePrice.getText()) ? Double.valueOf(etTerminalPackagePrice.getText().toString()) : 0,
                        businessType,
                        TextUtils.isEmpty(etTerminalPackageCoins.getText()) ? 0 : Double.valueOf(etTerminalPackageCoins.getText().toString()).intValue(),
                        !TextUtils.isEmpty(etTerminalPackageTime.getText()) ? Double.valueOf(etTerminalPackageTime.getText().toString()).intValue() : 0);
            }
        }
    }

    @Override
    public void returnTemplateList() {

    }

    @Override
    public void returnCreateTemplate(Long id) {
        // The returned id is not used; the mode alone picks the toast text.
        if (mTemplatePackageBean != null) {
            ToastUitl.showToastWithImg("修改套餐成功", R.drawable.icon_deal_success);
        } else {
            ToastUitl.showToastWithImg("创建套餐成功", R.drawable.icon_deal_success);
        }
        // Posts an empty string under the tag extra_terminal_package_updata, so subscribers to
        // that tag can react before this screen closes.
        EventBus.getDefault().post("", "extra_terminal_package_updata");
        finish();
    }

    @Override
    public void returnDeletePackageSuccess() {
        ToastUitl.showToastWithImg("删除套餐成功", R.drawable.icon_deal_success);
        // This uses the same tag as a save, so one subscriber covers create, edit and delete.
        EventBus.getDefault().post("", "extra_terminal_package_updata");
        finish();
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public Context getCurrentContext() {
        // Returns the base activity's mContext, the same context used for the dialogs on this
        // screen.
        return this.mContext;
    }

    @OnClick({R.id.btn_delete, R.id.layout_terminal_package_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // Delete asks for confirmation first. Only the positive button calls the
                // presenter; the negative button does nothing beyond closing the dialog.
                if (mTemplatePackageBean != null) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("是否要删除套餐？")
                            .setMessage("套餐删除不可恢复，请确认选择")
                            .setPositiveButton("确定", (dialog, which) -> {
                                if (mPresenter != null) {
                                    mPresenter.deletePosPackage(mTemplatePackageBean.getPosPackageId());
                                }
                            }).setNegativeButton("取消", (arg0, arg1) -> {

                            }).show();
                }
                break;
            case R.id.layout_terminal_package_business:
                // With no types loaded, the picker is not opened and a short toast is shown
                // instead.
                if (templateBusinessTypeList != null && templateBusinessTypeList.size() > 0) {
                    new SelectStringDialog().setTitle("选择业务类型")
                            .setQuickAdapter(businessTypeAdapter)
                            .setOnSelectedListener(options -> {
                                // options is the picked row's index into templateBusinessTypeList.
                                // The label, the stored code and the row visibility are updated
                                // together, so save validates against the new type.
                                tvTerminalPackageBusiness.setText(templateBusinessTypeList.get(options).getTypeName());
                                businessType = templateBusinessTypeList.get(options).getType();
                                layoutTerminalPackageCoins.setVisibility(templateBusinessTypeList.get(options).getCoins() ? View.VISIBLE : View.GONE);
                                layoutTerminalPackagePrice.setVisibility(templateBusinessTypeList.get(options).getPrice() ? View.VISIBLE : View.GONE);
                                layoutTerminalPackageTime.setVisibility(templateBusinessTypeList.get(options).getTime() ? View.VISIBLE : View.GONE);
                            }).show(getSupportFragmentManager(), "SelectStringDialog");
                } else {
                    ToastUitl.showShort("当前没有业务员类型");
                }
                break;
        }
    }
}
