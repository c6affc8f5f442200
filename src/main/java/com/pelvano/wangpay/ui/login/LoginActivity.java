/*
 * Runs the phone-and-password login screen and feeds its results into stored account data. A login
 * click validates the fields and sends the upper-case MD5 of the password to the presenter.
 * loginSuccess then records the account, saves the user and session ids, and asks the presenter
 * for the pay channel and user info; those replies arrive in onReturnPayChannel and
 * onReturnUserInfo. onReturnUserInfo relies on the loginInfo field that loginSuccess sets, updates
 * the saved account list and closes the screen. initView also requests runtime permissions and
 * registers a push service chosen by device brand, and a second back press within 2 seconds exits
 * the app.
 */
package com.pelvano.wangpay.ui.login;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.commonutils.SCToastUtil;
import com.pelvano.wangpay.commonutils.SystemUtils;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerLoginComponent;
import com.pelvano.wangpay.di.module.LoginModule;
import com.pelvano.wangpay.receiver.PushIntentService;
import com.pelvano.wangpay.receiver.PushService;
import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.pelvano.wangpay.ui.login.presenter.LoginPresenter;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.MD5Utils;
import com.veldeza.commonlib.utils.PermissonDialogUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    public static final String EXTRA_RESULT = "intent.extra.RESULT";

    /**
     * Request code handed to HMS resolveError, so its outcome is delivered to onActivityResult.
     */
    private static final int REQUEST_HMS_RESOLVE_ERROR = 1000;

    @BindView(R.id.btn_register)
    TextView mBtnRegister;

    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_pass)
    EditText mEtPass;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.btn_forget)
    TextView mBtnForget;
    @BindView(R.id.iv_wangfu_logo)
    ImageView mWngfuLogo;
    @BindView(R.id.bottom)
    LinearLayout bottom;

    /**
     * Set by loginSuccess and read by onReturnUserInfo, which needs it non-null, so loginSuccess
     * must run before the user-info reply is handled.
     */
    private LoginInfo loginInfo;
    /**
     * Read from the launch intent in initView. When true, a completed login calls
     * ArmsUtils.killAll and opens MainActivity before this screen finishes.
     */
    private boolean first = false;

    MessageDigest messageDigest;
    private LoginInfo mLoginInfo;


    public static void startAction(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Sets the first extra that initView reads; LoadingActivity launches with true.
     */
    public static void startAction(Context context, boolean first) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("first", first);
        context.startActivity(intent);
    }

    /**
     * Builds the Dagger login graph with this activity as the view and injects its fields,
     * including the mPresenter used by every login request here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * Asks for phone-state and fine and coarse location permissions. requestEach emits one result
     * per permission, and the subscription is handed to the presenter so it can be disposed with
     * it.
     */
    public void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        LoginActivity activity = this;
        mPresenter.addDispose(rxPermissions
                .requestEach(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> { // emits one Permission object per requested permission
                    if (permission.granted) {
                        // `permission.name` is granted !
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.d(TAG, permission.name + " is denied. More info should be provided.");
                        // A preference keyed by the permission name gates the explanation dialog,
                        // which is shown only while that value is 0.
                        int isRead = PreferenceUtil.readIntValue(mContext, permission.name);
                        if (isRead == 0) {
                            PermissonDialogUtils.showPermissionDialog(mContext, permission);
                        }
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        String noaskmsg = String.format(Locale.getDefault(), getString(R.string.message_denied), permission.name);
                        // Permanently denied: only a toast naming the permission, built from
                        // R.string.message_denied, is shown.
                        Toast.makeText(mContext, noaskmsg, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Merges the logged-in account into the saved accountList. With no list, it starts one holding
     * loginInfo. Otherwise, every entry with the same id gets the current user name, the typed
     * password and the returned full name as nickname, and loginInfo is appended only if no id
     * matched. It then saves the list and the user info, reports RESULT_OK to the caller and asks
     * for the order list to refresh.
     */
    @Override
    public void onReturnUserInfo(UserInfo mUserInfo) {
        List<LoginInfo> mLoginInfos = (List<LoginInfo>) DataHelper
                .getObjectData(mContext, "accountList");
        if (mLoginInfos == null || mLoginInfos.size() == 0) {
            mLoginInfos = new ArrayList<>();
            loginInfo.setUserName(loginInfo.getUserName());
            loginInfo.setUserPassword(mEtPass.getText().toString());
            loginInfo.setUserNickname(mUserInfo.getFullName());
            mLoginInfos.add(loginInfo);
        } else {
            boolean userIsExist = false;
            for (LoginInfo loginInfo : mLoginInfos) {
                if (loginInfo.getId().equals(this.loginInfo.getId())) {
                    userIsExist = true;
                    loginInfo.setUserName(this.loginInfo.getUserName());
                    loginInfo.setUserPassword(mEtPass.getText().toString());
                    loginInfo.setUserNickname(mUserInfo.getFullName());
                }
            }
            if (!userIsExist) {
                this.loginInfo.setUserName(this.loginInfo.getUserName());
                this.loginInfo.setUserPassword(mEtPass.getText().toString());
                this.loginInfo.setUserNickname(mUserInfo.getFullName());
                mLoginInfos.add(this.loginInfo);
            }
        }
        DataHelper.saveObjectData(mContext, "accountList", mLoginInfos);

        DataHelper.saveDeviceData(mContext, "userInfo", mUserInfo);

        setResult(RESULT_OK);

        //刷新订单列表
        BroadcastUtils.refreshOrderList();

        // Without first, the screen only finishes and the caller receives RESULT_OK.
        if (first) {
            ArmsUtils.killAll();
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        finish();
    }

    /**
     * Keeps the pay channel both in saved common data and in the static
     * WangApplication.mPayChannel.
     */
    @Override
    public void onReturnPayChannel(PayChannel mPayChannel) {
        WangApplication.getApp().saveCommonData("extra_pay_channel", mPayChannel);
        WangApplication.mPayChannel = mPayChannel;
    }

    /**
     * Adds the account to accountList only when no saved entry has the same id, so repeated logins
     * do not duplicate it, and keeps it in loginInfo for onReturnUserInfo. It then saves the user
     * and session ids and requests the pay channel and user info, whose replies come back through
     * onReturnPayChannel and onReturnUserInfo.
     */
    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        List<LoginInfo> mLoginInfos = (List<LoginInfo>) DataHelper
                .getObjectData(mContext, "accountList");
        if (mLoginInfos == null || mLoginInfos.size() == 0) {
            mLoginInfos = new ArrayList<>();
        }
        boolean userIsExist = false;
        for (LoginInfo loginInfo1 : mLoginInfos) {
            if (loginInfo1.getId().equals(loginInfo.getId())) {
                userIsExist = true;
            }
        }
        if (!userIsExist) {
            mLoginInfos.add(loginInfo);
        }

        this.loginInfo = loginInfo;
        DataHelper.saveObjectData(mContext, "accountList", mLoginInfos);
        BaseApplication.getApp().saveCommonData("userId", loginInfo.getId());
        BaseApplication.getApp().saveCommonData("sessionId", loginInfo.getSessionId());
        mPresenter.getPayChannel();
        mPresenter.getUserInfo();
        mLoginInfo = loginInfo;
        // The typed user name saved here is what initView prefills on the next visit.
        DataHelper.setStringSF(mContext, "passWord", mEtPass.getText().toString());
        DataHelper.setStringSF(mContext, "userName", mEtUserName.getText().toString());
    }

    @Override
    public void initView() {
        mWngfuLogo.setVisibility(View.GONE);
        /*
         * 增加权限适配
         * */
        initPermission();
        initPush(this);

        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        mEtUserName.setText(DataHelper.getStringSF(LoginActivity.this, "userName"));
        // Read here so onReturnUserInfo can decide whether to open MainActivity after login.
        first = getIntent().getBooleanExtra("first", false);

        //用户协议和隐私政策
        LoginActivity activity = this;
        // Tapping the bottom bar opens the user agreement and privacy page in WebActivity, titled
        // with R.string.rule_2.
        bottom.setOnClickListener(v-> WebActivity.startAction(activity.mContext,
                "https://www.server.example/api/SundryWeb_shoperPrivacyProtocol?oemInstitutionNo=848856",
                activity.getResources().getString(R.string.rule_2)));

        // 长按切换服务器地址
        mWngfuLogo.setOnLongClickListener(new View.OnLongClickListener() {
            // Each long press swaps both HostType release addresses between their two fixed
            // values, so a second long press restores the first pair. A toast then shows both
            // current addresses.
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.equals(HostType.EASY_CITY_RELEASE, "https://api.city-server.example/")){
                    HostType.EASY_CITY_RELEASE = "http://192.168.1.33:8084/";
                }else {
                    HostType.EASY_CITY_RELEASE = "https://api.city-server.example/";
                }
                if (TextUtils.equals(HostType.SERVER_RELEASE, "https://api.server.example/")){
                    HostType.SERVER_RELEASE = "http://192.168.1.188:8096/";
                }else {
                    HostType.SERVER_RELEASE = "https://api.server.example/";
                }

                SCToastUtil.showToast(mContext, HostType.EASY_CITY_RELEASE + ",,,," + HostType.SERVER_RELEASE);

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private HuaweiApiClient client;

    /**
     * Picks a push provider from the system brand. On Xiaomi it uses MiPush, registered only in
     * the main process. On HUAWEI or HONOR it uses an HMS client that requests a push token once
     * connected. On any other brand it initialises PushManager with PushService and
     * PushIntentService. On HMS, a connection failure the user can resolve opens resolveError, and
     * any other failure falls back to PushManager as well.
     */
    protected void initPush(Activity context) {
        String systemBrand = SystemUtils.getSystemBrand();

        if (systemBrand.equals("Xiaomi")) {
            if (shouldInit()) {
                MiPushClient.registerPush(WangApplication.getAppContext(), "YOUR_MIPUSH_APP_ID",
                        "YOUR_MIPUSH_APP_KEY");
            }
        } else if (systemBrand.equals("HUAWEI") || systemBrand.equals("HONOR")) {
            client = new HuaweiApiClient.Builder(context)
                    .addApi(HuaweiPush.PUSH_API)
                    .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected() {
                            Log.i(TAG, "HuaweiApiClient连接成功");
                            getTokenAsyn(context);
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                            // Reconnects after a suspension only while the activity is still
                            // alive, since the client was built with it.
                            if (!context.isDestroyed() && !context.isFinishing()) {
                                // HMS连接被断开时，继续重连。
                                client.connect(context);
                            }
                        }
                    }).addOnConnectionFailedListener(new HuaweiApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                            Log.i(TAG, "HuaweiApiClient连接失败，错误码：" + result.getErrorCode());
                            if (HuaweiApiAvailability.getInstance().isUserResolvableError(result.getErrorCode())) {
                                // 此方法为异步方法，调用此方法后会通过页面回调 【void onActivityResult(int requestCode, int resultCode, Intent data)】返回处理结果。
                                final int errorCode = result.getErrorCode();
                                // Posted to the main looper so resolveError runs on the UI thread,
                                // whichever thread delivers this callback.
                                new Handler(getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        HuaweiApiAvailability.getInstance().resolveError(context, errorCode, REQUEST_HMS_RESOLVE_ERROR);
                                    }
                                });
                            } else {
                                PushManager.getInstance().initialize(mContext.getApplicationContext(), PushService.class);
                                PushManager.getInstance().registerPushIntentService(mContext.getApplicationContext(), PushIntentService.class);
                            }
                        }
                    }).build();
            if (!client.isConnected() || !client.isConnecting()) client.connect(context);
        } else {
            PushManager.getInstance().initialize(mContext.getApplicationContext(), PushService.class);
            PushManager.getInstance().registerPushIntentService(mContext.getApplicationContext(), PushIntentService.class);
        }
    }

    public void getTokenAsyn(Activity activity) {
        // Only the result code of the token request is logged here.
        HMSAgent.Push.getToken(new GetTokenHandler() {
            @Override
            public void onResult(int rst) {
                Log.i(TAG, "异步接口获取push token code---->" + rst);
            }
        });
    }

    // 仅在主进程中初始化推送
    private boolean shouldInit() {
        // Returns true only if a running process has this pid and a name equal to the package
        // name. Processes with any other name get false, as does an empty match.
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    //校验手机号码和密码输入
    private boolean validateInput() {

        // Checks run in order and stop at the first failure with a toast: empty phone, phone
        // rejected by RegexUtils.checkMobile, empty password, then password shorter than 6
        // characters. For example, a valid phone with password 12345 passes the first three checks
        // and fails the last.
        if (mEtUserName.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写手机号码");
            return false;
        } else if (!RegexUtils.checkMobile(mEtUserName.getText().toString())) {
            ToastUitl.showLong("请填写正确的手机号码");
            return false;
        }

        if (mEtPass.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写密码");
            return false;
        } else if (mEtPass.getText().toString().length() < 6) {
            ToastUitl.showLong("密码不能少于6位");
            return false;
        }
        return true;
    }


    @OnClick(R.id.btn_login)
    void clickLogin(View v) {
        // Sends the phone, the upper-case MD5 string of the password, platform name android, the
        // OS release, the device id, the stored channelId, platform code 2 from getUsePl and the
        // app version code.
        if (validateInput()) {
            mPresenter.login(mEtUserName.getText().toString(),
                    MD5Utils.getUpperCaseStringMD5(mEtPass.getText().toString()),
                    "android",
                    Build.VERSION.RELEASE,
                    DisplayUtil.getUniqueId(mContext),
                    DataHelper.getStringSF(LoginActivity.this, "channelId"),
                    getUsePl(),
                    ArmsUtils.getVersionCode());

        }
    }

    @OnClick(R.id.btn_register)
    void register(View v) {
        // Started for a result with REGISTER_CODE, which onActivityResult handles by logging the
        // new account in.
        RegisterActivity.startAction(LoginActivity.this, RequestCode.REGISTER_CODE);
    }

    @OnClick(R.id.btn_forget)
    void resetPass(View v) {
        // Hands the typed phone number to the reset screen.
        ResetPassActivity.startAction(LoginActivity.this, mEtUserName.getText().toString());
    }

    @OnClick(R.id.iv_user_count_chose)
    void choseCount(View v) {
        // Lists saved accounts in a popup attached below the tapped view, at most 80% of the
        // screen width wide. Choosing one fills only the user name field, by list position. With
        // no saved accounts nothing happens.
        List<LoginInfo> mLoginInfos = (List<LoginInfo>) DataHelper
                .getObjectData(mContext, "accountList");
        if (mLoginInfos != null && mLoginInfos.size() > 0) {
            String[] strings = new String[mLoginInfos.size()];
            for (int i = 0; i < mLoginInfos.size(); i++) {
                // Spaces pad each name on both sides, widening each list item.
                strings[i] = "                         " + mLoginInfos.get(i).getUserName() + "                         ";
            }
            new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Bottom)
                    .maxWidth((int) (DisplayUtil.getScreenWidth(mContext) * 0.8))
                    .atView(v)
                    .asAttachList(strings,
                            null,
                            (position, text) -> mEtUserName.setText(mLoginInfos.get(position).getUserName()))
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers through LoginActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The HMS client exists only on HUAWEI or HONOR devices, so it is null on others.
        if (client != null) {
            client.disconnect();
        }
        super.onDestroy();
    }

    /*
     * 接受返回到登陆页面的获取到的用户名和密码
     * 只拿用户名和密码
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects a RESULT_OK reply to carry extras. After registration, both fields are filled
        // and clickLogin logs in at once, still going through validateInput.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REGISTER_CODE:
                    Bundle extras = data.getExtras();
                    mEtPass.setText(extras.getString("extra_user_pass"));
                    mEtUserName.setText(extras.getString("extra_user_name"));
                    clickLogin(mBtnLogin);
                    break;
                default:
                    break;
            }
        }
    }

    private long exitTime = 0;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first press always shows the hint. For example, a
            // second press 1.5 s later exits, while one 3 s later only shows the hint again and
            // resets the timer.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ArmsUtils.exitApp();
            }
            // Back-down events are always consumed, so the default back handling never closes this
            // screen.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Context getCurrentContext() {
        return LoginActivity.this;
    }

    /**
     * Platform code sent with each login; 2 means android.
     */
    private int getUsePl() {
        return 2;//android
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void showErrorTip(int msgCode, String msg) {
    }
}
