/*
 * Runs the amount-entry screen for taking a payment. Keypad taps build the current entry in a
 * StringBuilder, and the plus key moves that entry into a list of decimal addends. changeMoney
 * then redraws the expression and its formatted total. The submit button doubles as an equals key,
 * so its selected state decides whether a tap finishes a sum or starts payment. Payment first
 * requests camera permission, then passes the total, salesperson, remark and worker list to
 * PayUtils. Results arrive through onActivityResult or an event-bus message, which may save a
 * trade status in Realm and refresh the order list; both then reset the entry state.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.PayUtils;
import com.pelvano.wangpay.commonutils.VoiceUtils;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.di.component.DaggerGatheringComponent;
import com.pelvano.wangpay.di.module.GatheringModule;
import com.pelvano.wangpay.ui.main.adapter.SelectStringAdapter;
import com.pelvano.wangpay.ui.main.adapter.StringAdapterFactory;
import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.pelvano.wangpay.ui.main.presenter.GatheringPresenter;
import com.pelvano.wangpay.widget.MarqueeTextView;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.PayResultDialog;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.PermissonDialogUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.realm.Realm;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 收款
 */
public class GatheringFragment extends BaseFragment<GatheringPresenter> implements GatheringContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mNormalTitleBar;

    @BindView(R.id.tv_numbers)
    TextView mTvNumbers;
    @BindView(R.id.tv_result)
    TextView mTvResult;

    @BindView(R.id.tv_marquee_ad)
    MarqueeTextView mTvMarqueeAd;
    @BindView(R.id.layout_sale)
    LinearLayout mLayoutSale;

    @BindView(R.id.btn_pos_card)
    TextView mBtnPos;
    @BindView(R.id.btn_delete)
    ImageView mBtnDelete;
    @BindView(R.id.btn_delete_num)
    ImageView mBtnDeleteNum;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.tv_jurisdiction)
    TextView mTvSaleman;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.layout_vip_discount)
    FrameLayout mLayoutVipDiscount;
    @BindView(R.id.btn_vip_delete)
    ImageView mBtnVipDelete;
    @BindView(R.id.layout_coupon_discount)
    FrameLayout mLayoutCouponDiscount;
    @BindView(R.id.btn_coupon_delete)
    ImageView mBtnCouponDelete;
    @BindView(R.id.tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;

    /**
     * Finished addends, appended by addMoney when plus is pressed and removed from the end by the
     * delete key; their sum plus the current entry gives the total.
     */
    private List<BigDecimal> mMoneys;//数值集合
    /**
     * Characters of the entry being typed, at most six digits before the point and two after, e.g.
     * "1250.5"; empty means no entry is in progress.
     */
    private StringBuilder mCurrentMoney;//当前数值
    /**
     * Running total as a double, written by changeMoney and submit, read by submit and
     * checkRecordPermission, and reset to 0 by clearAll.
     */
    private double mResult;
    private SelectStringAdapter mSelectStringAdapter;
    /**
     * Workers delivered by the presenter; replaced by onReturnWorkers and emptied in onResume
     * before a reload.
     */
    private ArrayList<Worker> mSaleWokers = new ArrayList<>();
    /**
     * Set only by the plus key so the next changeMoney keeps the trailing "+" in the expression;
     * changeMoney clears it again in that same call.
     */
    private boolean needPlus = false;


    /**
     * Salesperson picked in selectSaler and passed to the payment flow; null until one is picked,
     * and null again after each result.
     */
    private Worker mSaler;
    /**
     * Wraps mRealm; both are created once in initView and released in onDestroy.
     */
    private TranOrderStatusDb db;
    private Realm mRealm;

    public static GatheringFragment newInstance() {
        Bundle args = new Bundle();
        GatheringFragment fragment = new GatheringFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGatheringComponent
                .builder()
                .appComponent(appComponent)
                .gatheringModule(new GatheringModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gathering;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public void initView() {
        // The null check lets a recreated view reuse the Realm already opened for this fragment
        // instead of opening another one.
        if(db==null) {
            mRealm = Realm.getDefaultInstance();
            db = new TranOrderStatusDb(mRealm);

        }
        mNormalTitleBar.setTitleText(getString(R.string.gathering));

        // The remark cursor stays hidden until the field is tapped; clearFocus hides it again.
        mEtRemark.setCursorVisible(false);
        mEtRemark.setOnClickListener(v -> {
            mEtRemark.setCursorVisible(true);
        });

        mMoneys = new ArrayList<>();
        mCurrentMoney = new StringBuilder();

        // The selected state means the button acts as submit; the plus key deselects it so it acts
        // as equals.
        mBtnSubmit.setSelected(true);

        mTvMarqueeAd.setText(getString(R.string.marquee_ad));

        // Returning false lets the touch reach child views while the keyboard is still dismissed.
        mContentLayout.setOnTouchListener((v, event) -> {
            clearFocus();
            return false;
        });

        // Typed text passes the replacement filter below before the 30-character cap.
        mEtRemark.setFilters(new InputFilter[]{mInputFilter, new InputFilter.LengthFilter(30)});
    }

    //过滤表情
    InputFilter mInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted slice from start to end is checked; returning null keeps the input
            // as typed, and any other value replaces it.
            String input = source.subSequence(start, end).toString();
            String output = removeEmoj(input);
            return output.equals(input) ? null : output;
        }
    };

    /**
     * 是否安装了指定包名的应用（包名不区分大小写）
     */
    public boolean isAvilible(Context context, String packageName) {
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        // Scans every installed package and returns on the first case-insensitive match; an empty
        // list gives false.
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }

    //去除表情
    public String removeEmoj(String string) {
        String reg = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
        // The pattern is compiled again on each call; each match is replaced by "*", and a string
        // with no match is returned unchanged.
        Pattern pattern = Pattern.compile(reg, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(string);
        if (matcher.find()) {
            string = matcher.replaceAll("*");
            return string;
        }
        return string;
    }

    private void clearFocus() {
        // Uses the decor view's window token, so the keyboard hides whichever view holds focus;
        // the remark cursor is hidden afterwards.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow()
                    .getDecorView().getWindowToken(), 0);
        }
        mEtRemark.setCursorVisible(false);
    }

    @OnClick({R.id.button_plus, R.id.button_zero, R.id.button_one, R.id.button_two, R.id.button_three, R.id.button_four, R.id.button_five
            , R.id.button_six, R.id.button_seven, R.id.button_eight, R.id.button_nine, R.id.button_point})
    void OnNumberClick(View view) {
        // Each keypad press edits mCurrentMoney and redraws; a second point returns early and
        // skips clearFocus.
        switch (view.getId()) {
            case R.id.button_plus:
                // The entry moves into mMoneys (nothing is stored if it is empty), the expression
                // is redrawn with a trailing "+", and submit becomes the equals key.
                addMoney();
                needPlus = true;
                changeMoney();
                mBtnSubmit.setSelected(false);
                mBtnSubmit.setText(getString(R.string.equals));
                break;
            case R.id.button_point:
                // An empty entry gets "0." so the value never starts with a bare point; a point is
                // ignored if one is already present.
                if (mCurrentMoney.length() > 0) {
                    if (mCurrentMoney.indexOf(".") < 0) {
                        mCurrentMoney.append(".");
                        setTvResult();
                    } else {
                        return;
                    }
                } else {
                    mCurrentMoney.append("0.");
                    setTvResult();
                }
                break;
            default:
                Button button = (Button) view;
                // With a point present, a digit is accepted only while the text from the point
                // onward is under three characters, e.g. "12.3" takes one more digit and "12.34"
                // takes none.
                if (mCurrentMoney.indexOf(".") > 0) {

                    if (mCurrentMoney.substring(mCurrentMoney.indexOf(".")).length() < 3) {
                        //小数点后两位
                        mCurrentMoney.append(button.getText().toString());
                        setTvResult();
                    }

                } else {

                    // Without a point, a seventh integer digit is refused, so the entry stays
                    // below 1,000,000.
                    if (mCurrentMoney.length() == 6) {
                        ToastUitl.showLong("最大金额不能超过100万元");
                        return;
                    }

                    mCurrentMoney.append(button.getText().toString());
                    setTvResult();

                }
                break;
        }
        clearFocus();
    }

    @Override
    public void onPay() {
        PreferenceUtil.saveIntValue(getActivity(), "can_pay", 1);
    }

    @Override
    public void onReturnPayChannel(PayChannel payChannel) {
        // The channel is stored in preferences, in the application's common data and in a static
        // field, so readers of any of these places get it.
        PreferenceUtil.saveObject(getActivity(), "extra_pay_channel", payChannel);
        BaseApplication.getApp().saveCommonData("extra_pay_channel",payChannel);
        WangApplication.mPayChannel=payChannel;
    }

    @OnClick(R.id.btn_coupon_delete)
    void deleteCouponDiscount() {
        // Only hides the row; no amount or other state held here changes.
        mLayoutCouponDiscount.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_vip_delete)
    void deleteVipDiscount() {
        mLayoutVipDiscount.setVisibility(View.GONE);
    }

    private void setTvResult() {
        // While addends exist, the whole expression and its total must be redrawn; a lone entry is
        // shown as typed, with no total.
        if (mMoneys.size() > 0) {
            changeMoney();
        } else {
            SpannableString resultSp = new SpannableString(mCurrentMoney.toString());
            resultSp.setSpan(new TextAppearanceSpan(getActivity(), R.style.text_result), 0, resultSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvResult.setText(resultSp);
        }
    }

    private void changeMoney() {

        // With nothing entered, both lines are blanked, the total is zeroed and the submit label
        // is restored.
        if (mMoneys.size() == 0 && mCurrentMoney.length() == 0) {
            mTvNumbers.setText("");
            mTvResult.setText("");
            mResult = 0;
            mBtnSubmit.setSelected(true);
            mBtnSubmit.setText(getString(R.string.submit_gathering));
            return;
        }

        StringBuilder resultText = new StringBuilder("");

        BigDecimal bigLast = new BigDecimal(0);
        if (mMoneys.size() > 0) {

            // Each addend is printed followed by "+" and summed exactly in BigDecimal; conversion
            // to double happens only once, for mResult.
            for (BigDecimal d : mMoneys) {
                resultText.append(d.toString());
                resultText.append("+");
                bigLast = bigLast.add(d);
            }
            BigDecimal bigCurrent;
            if (mCurrentMoney.length() > 0) {
                // Counts digits after the point. "2." gives 0, so the point is dropped from the
                // value but kept in the text: addends [12, 3.5] with "2." display "12+3.5+2." and
                // a total of 17.5.
                int currentPoints = 0;
                if (mCurrentMoney.indexOf(".") > 0) {
                    currentPoints = mCurrentMoney.length() - mCurrentMoney.indexOf(".") - 1;
                }
                switch (currentPoints) {
                    case 0:
                        bigCurrent = new BigDecimal(mCurrentMoney.toString().replace(".", ""));
                        resultText.append(mCurrentMoney.toString());
                        break;
                    case 1:
                        // The scale already matches the digits typed, so setScale with UP leaves
                        // the value unchanged and only fixes its printed form.
                        bigCurrent = new BigDecimal(mCurrentMoney.toString()).setScale(1, RoundingMode.UP);
                        resultText.append(bigCurrent.toString());
                        break;
                    case 2:
                        bigCurrent = new BigDecimal(mCurrentMoney.toString()).setScale(2, RoundingMode.UP);
                        resultText.append(bigCurrent.toString());
                        break;
                    default:
                        bigCurrent = null;
                        break;
                }
                mResult = bigLast.add(bigCurrent).doubleValue();
                convertResult(resultText);
            } else {
                // With no entry after the last addend, the trailing "+" is dropped unless plus was
                // just pressed; e.g. deleting "7" from "5+7" leaves "5" with a total of 5.
                if (!needPlus) {
                    resultText.deleteCharAt(resultText.length() - 1);
                }
                needPlus = false;
                mResult = bigLast.doubleValue();
                convertResult(resultText);
            }
        } else {
            resultText.append(getCurrentBig(resultText).toString());
            convertResult(resultText);
        }

    }

    /**
     * Parses mCurrentMoney the same way changeMoney does: it appends the printed form to
     * resultText and returns the value at the entry's own scale.
     */
    private BigDecimal getCurrentBig(StringBuilder resultText) {
        BigDecimal bigCurrent;
        int currentPoints = 0;
        if (mCurrentMoney.indexOf(".") > 0) {
            currentPoints = mCurrentMoney.length() - mCurrentMoney.indexOf(".") - 1;
        }
        switch (currentPoints) {
            case 0:
                bigCurrent = new BigDecimal(mCurrentMoney.toString().replace(".", ""));
                resultText.append(mCurrentMoney.toString());
                break;
            case 1:
                bigCurrent = new BigDecimal(mCurrentMoney.toString()).setScale(1, RoundingMode.UP);
                resultText.append(bigCurrent.toString());
                break;
            case 2:
                bigCurrent = new BigDecimal(mCurrentMoney.toString()).setScale(2, RoundingMode.UP);
                resultText.append(bigCurrent.toString());
                break;
            default:
                bigCurrent = null;
                break;
        }
        return bigCurrent;
    }

    private void convertResult(StringBuilder resultText) {
        // The pattern groups thousands and always prints two decimals but no leading digit below
        // 1, so 0.5 formats as ".50" and is patched to "0.50"; 1234.5 prints "1,234.50".
        DecimalFormat df = new DecimalFormat(",###.00");
        String res = df.format(mResult);
        if (res.startsWith(".")) {
            res = "0" + res;
        }
        SpannableString numbersSp = new SpannableString(resultText);
        numbersSp.setSpan(new TextAppearanceSpan(getActivity(), R.style.text_operation_black), 0, numbersSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvNumbers.setText(numbersSp);

        SpannableString resultSp = new SpannableString("=￥" + res);
        resultSp.setSpan(new TextAppearanceSpan(getActivity(), R.style.text_operation_yellow), 0, resultSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvResult.setText(resultSp);

        refreshLogView();
    }

    public void addMoney() {
        // An empty entry adds nothing, so pressing plus twice stores one addend; an entry such as
        // "3." parses to 3.
        if (mCurrentMoney.length() > 0) {
            BigDecimal bigCurrent = new BigDecimal(mCurrentMoney.toString());
            mMoneys.add(bigCurrent);
            mCurrentMoney.setLength(0);
        }
    }


    @Override
    public void onReturnWorkers(List<Worker> workers) {
        mSaleWokers = new ArrayList<>(workers);
        // The adapter is built from the same list the selection dialog indexes into, so positions
        // line up.
        mSelectStringAdapter = StringAdapterFactory.createAdapter(mSaleWokers);
    }





    @OnClick(R.id.layout_sale)
    void selectSaler(View view) {
        if (mSaleWokers.size() > 0) {
            new SelectStringDialog()
                    .setTitle("选择销售员")
                    .setQuickAdapter(mSelectStringAdapter)
                    .setOnSelectedListener(position -> {

                        // Positions at or beyond the current list size are ignored.
                        if (position < mSaleWokers.size()) {
                            mSaler = mSaleWokers.get(position);
                            mTvSaleman.setText(mSaler.getFullName());
                        }

                    }).show(getChildFragmentManager(), "SelectStringDialog");
        } else {
            ToastUitl.showLong("没有销售员可供选择");
        }
        clearFocus();
    }


    @OnClick({R.id.button_delete})
    void deleteClick(View view) {
        // Delete removes the whole current entry, not one digit; with no entry, it drops the last
        // stored addend instead.
        if (mCurrentMoney.length() > 0) {
            mCurrentMoney.setLength(0);
            changeMoney();
        } else if (mMoneys.size() > 0) {
            mMoneys.remove(mMoneys.size() - 1);
            changeMoney();
        }
        clearFocus();
    }


    @OnClick({R.id.button_delete_all})
    void deleteAll(View view) {
        clearAll();
        clearFocus();
    }

    private void clearAll() {
        mResult = 0;
        mMoneys.clear();
        mCurrentMoney.setLength(0);
        mTvResult.setText("");
        mTvNumbers.setText("");
        mBtnSubmit.setSelected(true);
        mBtnSubmit.setText(getString(R.string.submit_gathering));
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Selected means the button acts as submit. When unselected it is the equals key, and a
        // tap only switches it back, because the total is already on screen.
        if (mBtnSubmit.isSelected()) {
            // A lone entry never passes through changeMoney, so mResult is taken from it here;
            // with addends, mResult is the total changeMoney last computed.
            if (mMoneys.size() == 0 && mCurrentMoney.length() > 0) {
                mResult = new BigDecimal(mCurrentMoney.toString()).doubleValue();
            }
            // Both bounds are exclusive: 0 and 1,000,000 are refused.
            if (mResult > 0 && mResult < 1000000) {
                checkRecordPermission();
            } else {
                ToastUitl.showLong("支付金额必须大于0小于100万元");
            }
        } else {
            mBtnSubmit.setSelected(true);
            mBtnSubmit.setText(getString(R.string.submit_gathering));
        }
        clearFocus();
    }

    private synchronized void play(String voicePath) {
        // While a clip is playing, a new thread waits 100 ms and calls play again, repeating until
        // the player is free; synchronized serializes the check-and-start across callers.
        if (VoiceUtils.with(getActivity()).GetIsPlay()) {
            System.out.println("正在播放语音 ");
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(100);

                        play(voicePath);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            System.out.println("不冲突");
            VoiceUtils.with(getActivity()).Play(voicePath);
        }
    }

    private void checkRecordPermission() {
        RxPermissions rxPermissions = new RxPermissions(GatheringFragment.this.getActivity());
        // requestEach emits one result per requested permission; the subscription is handed to the
        // presenter through addDispose.
        mPresenter.addDispose(rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // Once granted, the payment flow starts with the worker list, the total,
                        // the selected salesperson and the remark.
                        PayUtils.goGathering(getActivity(), mSaleWokers, mResult,mSaler,mEtRemark.getText().toString());
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // If denied but the system can still ask, the rationale dialog is shown
                        // only when the preference stored under the permission name is 0.
                        if (PreferenceUtil.readIntValue(getActivity(), permission.name) == 0)
                            PermissonDialogUtils.showPermissionDialog(getActivity(), permission);//show the dialog
                    } else {
                        // If denied with no further prompt possible, the user is offered the
                        // settings page; either choice closes the screen.
                        displayFrameworkBugMessageAndExit();
                    }
                }));
    }


    /**
     * 相机权限未开启时提示，并跳转到应用详情设置页；取消则关闭页面
     */
    private void displayFrameworkBugMessageAndExit() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机权限没有开启，请在应用管理中开启相机权限");
        // OK opens this app's details page in system settings and then finishes the host activity;
        // cancelling also finishes it.
        builder.setPositiveButton("OK", (dialog, which) -> {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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

        builder.setOnCancelListener(dialog -> {
            getActivity().finish();
        });
        builder.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binds ButterKnife to the view inflated by the base class, so the @BindView fields are
        // set before initView uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in initView and nulls db, so initView's null check would open a
        // new one.
        if (mRealm != null) {
            mRealm.close();
        }
        mRealm = null;
        db = null;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    void onResult(MessageAction<Intent> event) {

        // Only events with code 40 are recorded; any other code still resets the salesperson,
        // remark and amounts below.
        if (event.getCode() == 40) {
            Intent intent = event.getData();
            if (intent != null) {
                final double money = intent.getDoubleExtra("extra_pay_money", 0);
                final String tradeNo = intent.getStringExtra("tradeNo");
                final int status = intent.getIntExtra("extra_order_status", 31);

                final int payInterface = intent.getIntExtra("extra_pay_interface_type", 0);

                TranOrderStatus tranOrderStatus=new TranOrderStatus();
                tranOrderStatus.setTranNo(tradeNo);
                // The saved record holds only the trade number, status 1 and the current time; the
                // order list is then told to refresh.
                tranOrderStatus.setStatus(1);
                tranOrderStatus.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
                db.saveTranOrderStatus(tranOrderStatus);
                BroadcastUtils.refreshOrderList();

            }
        }
        // Whatever the event, the next sale starts with no salesperson, an empty remark and a
        // blank keypad.
        mSaler = null;
        mTvSaleman.setText(getString(R.string.choice_sale));
        mEtRemark.setText("");

        clearAll();

    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 0 are recorded and shown in PayResultDialog; the reset
        // below runs for every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    Intent intent = data;
                    if (intent != null) {
                        final double money = intent.getDoubleExtra("extra_pay_money", 0);
                        final String tradeNo = intent.getStringExtra("tradeNo");
                        final int status = intent.getIntExtra("extra_order_status", 31);

                        final int payInterface = intent.getIntExtra("extra_pay_interface_type", 0);

                        TranOrderStatus tranOrderStatus=new TranOrderStatus();
                        tranOrderStatus.setTranNo(tradeNo);
                        tranOrderStatus.setStatus(1);
                        tranOrderStatus.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
                        db.saveTranOrderStatus(tranOrderStatus);
                        BroadcastUtils.refreshOrderList();



                        // The dialog receives the amount, trade number, status and interface type
                        // from the extras, falling back to 0, 31 and 0 when they are missing.
                        PayResultDialog.showDialogForResult(getActivity(), money, tradeNo, status, payInterface);

                    }
                    break;
            }
        }


        mSaler = null;
        mTvSaleman.setText(getString(R.string.choice_sale));
        mEtRemark.setText("");
        clearAll();
    }

    void refreshLogView() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is emptied first, so selectSaler reports that none are available until
        // onReturnWorkers delivers the reload.
        mSaleWokers.clear();
        mPresenter.saleWorkers();
        mPresenter.getPayChannel();
        mPresenter.checkShopPay();
    }
}
