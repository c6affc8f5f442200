/*
 * Drives the amount-keypad screen for pre-authorization in two modes chosen by a bundle argument.
 * Create mode collects an amount and a remark, requests the camera permission and hands off to
 * PayUtils. Finish mode caps the entry at the frozen amount passed in, shows the remainder, and
 * submits completion through AuthorizedFinishWindow and the presenter. Key presses edit the
 * mCurrentMoney buffer, setTvResult mirrors it into tvResult and recomputes the remainder, and
 * submit parses the buffer into mResult. A create-mode result arrives as an EventBus message
 * tagged authorized_success; a finish result arrives through onFinishPreSuccess.
 */
package com.pelvano.wangpay.ui.authorized.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.PayUtils;
import com.pelvano.wangpay.di.component.DaggerAuthorizedComponent;
import com.pelvano.wangpay.di.module.AuthorizedModule;
import com.pelvano.wangpay.popwindow.AuthorizedFinishWindow;
import com.pelvano.wangpay.ui.authorized.AuthorizedActivity;
import com.pelvano.wangpay.ui.authorized.AuthorizedListActivity;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.pelvano.wangpay.widget.MarqueeTextView;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.PayResultDialog;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.MD5Utils;
import com.veldeza.commonlib.utils.PermissonDialogUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AuthorizationFragment extends BaseFragment<AuthorizedPresenter> implements AuthorizedContract.View {

    private static final String EXTRA_AUTHORIZED_TYPE = "extra_authorized_type";
    private static final String EXTRA_AUTHORIZED_MONEY = "extra_authorized_money";
    /**
     * Argument keys written by the newInstance overloads and read back in initData.
     */
    private static final String EXTRA_AUTHORIZED_TRADE = "EXTRA_AUTHORIZED_TRADE";
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @BindView(R.id.btn_pos_card)
    TextView btnPosCard;
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.freeze_layout)
    LinearLayout freezeLayout;
    @BindView(R.id.tv_freeze_money)
    TextView tvFreezeMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;

    /**
     * Raw keypad text. It gets at most one dot, never in the first position, and digit keys allow
     * at most two digits after it. tvResult is always set from this buffer.
     */
    private StringBuilder mCurrentMoney;

    @BindView(R.id.tv_marquee_ad)
    MarqueeTextView tvMarqueeAd;

    /**
     * 代表了当前金额
     */
    private double mResult = 0.0;


    /**
     * 类型
     * 1.预授权
     * 2.完成预授权
     */
    private int Authoriza_Type = AuthorizedActivity.AUTHORIEZD_TYPE_CREATE;

    /**
     * 完成金额
     */
    private double finishMoney;

    /**
     * Trade number of the order being finished. It is null in create mode, because
     * Bundle.getString returns null for a missing key.
     */
    private String tradeNo;

    /**
     * Create-mode factory: only the type is stored, so initData falls back to 0.00 for the frozen
     * amount and to null for the trade number.
     */
    public static AuthorizationFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        AuthorizationFragment fragment = new AuthorizationFragment();
        bundle.putInt(EXTRA_AUTHORIZED_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Finish-mode factory: money becomes finishMoney, the cap for input, and tradeNo is sent with
     * finishPreAuthOrder.
     */
    public static AuthorizationFragment newInstance(int type, double money, String tradeNo) {
        Bundle bundle = new Bundle();
        AuthorizationFragment fragment = new AuthorizationFragment();
        bundle.putInt(EXTRA_AUTHORIZED_TYPE, type);
        bundle.putDouble(EXTRA_AUTHORIZED_MONEY, money);
        bundle.putString(EXTRA_AUTHORIZED_TRADE, tradeNo);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Builds the component with this fragment as the View given to AuthorizedModule, then
        // injects the presenter through AuthorizationFragment_MembersInjector.
        DaggerAuthorizedComponent
                .builder()
                .appComponent(appComponent)
                .authorizedModule(new AuthorizedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the fragment to come from a newInstance factory; otherwise getArguments()
        // returns null.
        this.Authoriza_Type = getArguments().getInt(EXTRA_AUTHORIZED_TYPE, AuthorizedActivity.AUTHORIEZD_TYPE_CREATE);
        this.finishMoney = getArguments().getDouble(EXTRA_AUTHORIZED_MONEY, 0.00);
        tradeNo = getArguments().getString(EXTRA_AUTHORIZED_TRADE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authorization;
    }

    @Override
    public void initView() {

        titleBar.setOnBackListener(v -> getActivity().onBackPressed());

        mBtnSubmit.setSelected(true);

        mCurrentMoney = new StringBuilder();

        // Create mode shows the remark field and a 账单 link to AuthorizedListActivity and hides the
        // frozen-amount line. Finish mode shows the frozen amount and the remainder text tvNumbers
        // and hides the remark.
        switch (Authoriza_Type) {

            case AuthorizedActivity.AUTHORIEZD_TYPE_CREATE:
                titleBar.setTitleText("预授权");
                titleBar.setRightTitle("账单");
                titleBar.setOnRightTextListener(v -> {
                    AuthorizedListActivity.startAction(mContext);
                });
                freezeLayout.setVisibility(View.GONE);
                tvNumbers.setVisibility(View.INVISIBLE);
                layoutRemark.setVisibility(View.VISIBLE);
                break;

            case AuthorizedActivity.AUTHORIEZD_TYPE_FINISH:
                titleBar.setTitleText("完成预授权");
                // finishMoney is passed as the argument to the trade_money format string.
                tvFreezeMoney.setText(String.format(getString(R.string.trade_money), finishMoney));
                freezeLayout.setVisibility(View.VISIBLE);
                tvNumbers.setVisibility(View.VISIBLE);
                tvNumbers.setVisibility(View.VISIBLE);
                layoutRemark.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * One handler for all keys. Any id not named in a case, which means the digit buttons, falls
     * to default and appends the button's label.
     */
    @OnClick({R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six
            , R.id.btn_seven, R.id.btn_eight, R.id.btn_nine, R.id.button_point, R.id.btn_delete, R.id.btn_delete_num, R.id.btn_pos_card
            , R.id.btn_submit})
    void OnNumberClick(View v) {

        switch (v.getId()) {

            case R.id.btn_submit:

                // An empty buffer resets mResult to 0.
                if (mCurrentMoney.length() > 0) {
                    // BigDecimal accepts a trailing dot, so "3." parses to 3.0 and "12.5" to 12.5.
                    mResult = new BigDecimal(mCurrentMoney.toString()).doubleValue();
                } else {
                    mResult = 0.0;
                }

                // An empty buffer fails this check, and so do zero values such as "0." or "0.00".
                if (mResult > 0) {

                    if (Authoriza_Type == AuthorizedActivity.AUTHORIEZD_TYPE_CREATE) {
                        // The payment is not launched here; it starts inside the permission
                        // callback, and only if the camera is granted.
                        checkRecordPermission();

                    } else if (Authoriza_Type == AuthorizedActivity.AUTHORIEZD_TYPE_FINISH) {

                        // verifyMoney clamps an amount above the frozen amount and returns false,
                        // so the window opens only for an amount within range.
                        if (verifyMoney()) {

                            // The window gets the entered amount and the remainder. For example,
                            // frozen 100.0 and an entry of 30 pass 30.0 and 70.0.
                            mAuthorizedFinishWindow = new AuthorizedFinishWindow(mContext, v, Double.parseDouble(tvResult.getText().toString())
                                    , finishMoney - Double.parseDouble(tvResult.getText().toString()), new AuthorizedFinishWindow.OnSubmitListener() {
                                @Override
                                public void onSubmit(double money, String authPassWord) {
                                    // Sends the amount the window reports as
                                    // String.valueOf(double), so 30.0 becomes "30.0", and the
                                    // password as an uppercase MD5 digest.
                                    mPresenter.finishPreAuthOrder(tradeNo, String.valueOf(money), MD5Utils.getUpperCaseStringMD5(authPassWord));
                                }
                            });

                        }
                    }

                } else {

                    ToastUitl.showLong("支付金额必须大于0");

                }


                break;
            case R.id.btn_delete:

                if (mCurrentMoney.length() > 0) {
                    // Clears the whole entry; setTvResult then blanks tvResult and resets the
                    // remainder to the full frozen amount.
                    mCurrentMoney.setLength(0);
                    setTvResult();
                }
                break;
            case R.id.btn_delete_num:
                if (mCurrentMoney.length() > 0) {
                    // Backspace removes the last character, which may be the dot.
                    mCurrentMoney.setLength(mCurrentMoney.length() - 1);
                    setTvResult();
                }
                break;
            case R.id.button_point:

                // A second dot is ignored. On an empty buffer the dot becomes "0.", which keeps
                // indexOf(".") above 0 for the digit branch.
                if (mCurrentMoney.length() > 0) {
                    if (mCurrentMoney.indexOf(".") < 0) {
                        mCurrentMoney.append(".");
                        setTvResult();
                    } else {
                        // Returning skips clearFocus for a repeated dot.
                        return;
                    }
                } else {
                    mCurrentMoney.append("0.");
                    setTvResult();
                }
                break;
            // No-op keys; btn_pos_card still reaches clearFocus below.
            case R.id.btn_pos_card:
            case R.id.button_plus:
                break;
            default:

                Button b = (Button) v;

                if (mCurrentMoney.indexOf(".") > 0) {

                    //小数点后位数控制
                    if (mCurrentMoney.substring(mCurrentMoney.indexOf(".")).length() < 3) {
                        // The substring starts at the dot and includes it, so length < 3 allows
                        // two decimals. "12.3" accepts one more digit; "12.34" rejects it.
                        mCurrentMoney.append(b.getText().toString());
                        setTvResult();
                    }

                } else {
                    //整数数位控制
                    if (mCurrentMoney.length() == 15) {
                        // With no dot, the whole buffer is the integer part, so it is capped at 15
                        // characters. Leading zeros are kept, so "007" is accepted.
                        ToastUitl.showLong("输入金额过长");
                        return;
                    }
                    mCurrentMoney.append(b.getText().toString());
                    setTvResult();
                }
                // Runs after each digit, so finish mode clamps an over-limit amount at once; in
                // create mode it just returns true.
                verifyMoney();

                break;
        }

        // Every key except a repeated dot or an over-long integer ends here, hiding the keyboard
        // and the remark cursor.
        clearFocus();
    }

    private void setTvResult() {

        // Styles the full buffer text with text_result; calculateFinishMoney then parses that same
        // text back from tvResult.
        SpannableString content = new SpannableString(mCurrentMoney.toString());

        content.setSpan(new TextAppearanceSpan(getActivity(), R.style.text_result), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvResult.setText(content);

        calculateFinishMoney();

    }

    /**
     * 点击软键盘时清除edittext获取的焦点
     */
    private void clearFocus() {
        // Uses the activity's decor view token, so the keyboard is hidden even while etRemark
        // holds focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }

        etRemark.setCursorVisible(false);
    }

    /**
     * 预授权拍摄二维码
     */
    private void checkRecordPermission() {


        // requestEach emits one Permission result per requested permission, here only CAMERA. The
        // subscription is handed to mPresenter.addDispose.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        mPresenter.addDispose(rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {

                        //发起扫码预授权
                        PayUtils.goGatheringAuthorized(getActivity(), mResult, etRemark.getText().toString());

                    } else {
                        if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            int readCount = PreferenceUtil.readIntValue(getActivity(), permission.name);
                            // After a denial without never-ask-again, the explanation dialog
                            // appears only while the stored counter for this permission name is 0.
                            if (readCount == 0) {
                                PermissonDialogUtils.showPermissionDialog(getActivity(), permission);
                            }
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            displayFrameworkBugMessageAndExit(String.format(Locale.getDefault(),
                                    getString(R.string.message_denied), "相机/摄像头"));
                        }
                    }
                }));
    }


    /**
     * Shown when the camera was denied with never-ask-again. OK opens this app's settings page and
     * finishes the activity; cancelling the dialog also finishes it.
     */
    private void displayFrameworkBugMessageAndExit(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(message);

        builder.setPositiveButton("OK", (dialog, which) -> {

            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // API 9 and above open the application-details settings screen for this package. Lower
            // levels use the InstalledAppDetails activity with the package name as an extra.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
            }
            getActivity().startActivity(intent);
            getActivity().finish();
        });

        builder.setOnCancelListener(dialog -> getActivity().finish());

        builder.show();
    }


    /**
     * 清除输入的金额和输入框信息
     */
    private void clearAll() {
        // Returns the screen to its initial input state: zero amount, empty buffer and texts,
        // submit selected. It runs after a successful create-mode result.
        mResult = 0.0;
        mCurrentMoney.setLength(0);
        tvResult.setText("");
        tvNumbers.setText("");
        etRemark.setText("");
        mBtnSubmit.setSelected(true);
    }


    /**
     * Replaced by a new window on every in-range finish-mode submit and dismissed in
     * onFinishPreSuccess.
     */
    private AuthorizedFinishWindow mAuthorizedFinishWindow;

    /**
     * This callback and the next five are empty; the screen reacts only to onFinishPreSuccess and
     * the EventBus result.
     */
    @Override
    public void onPaySuccess(PayResult result) {

    }

    @Override
    public void onReturnPreOrderInfo(List<OrderInfo> orderInfoList) {

    }

    @Override
    public void onReturnPreStatistics(AuthorizedCount info) {

    }

    @Override
    public void onReturnSinglePre(OrderInfo info) {

    }

    @Override
    public void onReturnPreFinishOrderList(List<RefundOrderInfo> orderInfoList) {

    }

    @Override
    public void onCancelPreSuccess() {

    }

    @Override
    public void onFinishPreSuccess() {
        // Dismisses the window only if it exists and is still showing, then leaves through the
        // activity's back handling.
        if (mAuthorizedFinishWindow != null && mAuthorizedFinishWindow.isShowing()) {
            mAuthorizedFinishWindow.dismiss();
        }
        ToastUitl.showToastWithImg("完成预授权成功", R.drawable.icon_deal_success);
        getActivity().onBackPressed();
    }


    /**
     * 校验金额
     */
    private boolean verifyMoney() {

        //预授权无需校验金额
        if (Authoriza_Type == AuthorizedActivity.AUTHORIEZD_TYPE_CREATE) {

            return true;
        }


        // Callers reach this point only with a non-empty buffer, so tvResult holds parseable text.
        if (Double.parseDouble(tvResult.getText().toString()) > finishMoney) {

            ToastUitl.showLong("最大退款金额不能超过" + finishMoney + "元");

            mResult = finishMoney;

            // Rebuilds the buffer from the double's string form. With 100.0 frozen, an entry of
            // 150 becomes "100.0" in both the buffer and tvResult.
            mCurrentMoney.setLength(0);

            mCurrentMoney.append(finishMoney);

            setTvResult();

            calculateFinishMoney();

            return false;

        } else {
            calculateFinishMoney();
            return true;
        }
    }

    /**
     * 计算剩余金额
     */
    private void calculateFinishMoney() {

        double moneyFinish;

        double realMoney;

        // Empty text counts as 0.00, so a cleared entry shows the whole frozen amount as
        // remaining.
        if (!TextUtils.isEmpty(tvResult.getText().toString())) {
            moneyFinish = Double.parseDouble(tvResult.getText().toString());
        } else {
            moneyFinish = 0.00;
        }
        // With 100.0 frozen and an entry of 30, this gives 30.0 spent and 70.0 left, formatted
        // into authorize_refund. In create mode finishMoney is 0.00, but tvNumbers is invisible
        // there.
        realMoney = finishMoney - moneyFinish;
        tvNumbers.setText(String.format(getString(R.string.authorize_refund), moneyFinish, realMoney));
    }


    /**
     * Delivered on the main thread; only code 40 is handled, and any other code is ignored.
     */
    @Subscriber(tag = "authorized_success", mode = ThreadMode.MAIN)
    void onResult(MessageAction<PayResult> action) {

        switch (action.getCode()) {

            case 40:

                PayResult payResult = action.getData();

                // Passes the payment's money, trade number, status and channel to the result
                // dialog, plus a fixed 20 and the title 预授权成功.
                PayResultDialog.showDialogForResult(getActivity(), payResult.getPayMoney().doubleValue(), payResult.getTradeNo(), payResult.getOrderStatus(), payResult.getPayInterfacePartyType(), 20, "预授权成功");

                clearAll();

                break;

        }
    }

    /**
     * This method and stopLoading and stopRefresh are empty, so errors, loading and refresh state
     * are not shown on this screen.
     */
    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }
}
