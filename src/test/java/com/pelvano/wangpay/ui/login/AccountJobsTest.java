/*
 * Runs the account screens against the backend reached through AppUser: logging in and out,
 * registering, resetting, changing and SMS-setting the password, binding a phone, and the
 * saved-account list. Picture and SMS codes are read back from AccountPaths. For that, askSms
 * waits for the loading dialog to close before reading the picture code, then waits for the
 * backend to hold the phone's SMS code. Success tests check both the app's globals and the
 * backend's merchant record. Check tests tap submit after each field change and read the toast
 * that tap brought up.
 */
package com.pelvano.wangpay.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.main.fragment.MineFragment;
import com.pelvano.wangpay.ui.setting.SettingActivity;
import com.pelvano.wangpay.ui.user.SwitchAccountActivity;
import com.pelvano.wangpay.ui.user.SwitchNewAccountActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.utils.DataHelper;

import backend.AccountPaths;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs from the app's start against the backend stand-in: log in, log out, register,
 * forgotten, changed and SMS-set passwords, binding a phone, saved accounts; then the checks and
 * refusals they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule
    public final AppUser user = new AppUser();
    /**
     * The same AccountPaths as user's backend, so merchants created here are ones the app can log
     * into.
     */
    private final AccountPaths accounts = user.backend.accounts;

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the toast it brings up (null for none). */
    private static String tap(Activity screen, int id) {
        // Resetting first keeps a toast from an earlier step from being returned as this tap's
        // toast.
        ShadowToast.reset();
        Shown.click(screen.findViewById(id));
        return Shown.toast();
    }

    private AccountPaths.Merchant merchant() {
        // Every merchant made here has password 123456; tests type it to log in or assert it as
        // the password that did not change.
        return accounts.createMerchant(user.freePhone(), "123456");
    }

    /** Waits until the screen's loading dialog has gone (e.g. the captcha picture is shown). */
    private static void loaded() {
        // A null latest dialog counts as loaded, which covers a screen that never showed one.
        Shown.await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Types the captcha picture's digits and asks for the SMS code; the code the phone got. */
    private String askSms(Activity screen, String phone) {
        loaded();
        // Types the code the backend holds for the picture now shown.
        type(screen, R.id.et_image_captcha, accounts.imageCode());
        Shown.click(screen.findViewById(R.id.phone_code));
        // The SMS code arrives asynchronously; reading it before the backend has it would give
        // null.
        Shown.await(() -> accounts.smsCode(phone) != null);
        return accounts.smsCode(phone);
    }

    /** Asks for the SMS code, types it and the password twice, submits. */
    private void smsForm(Activity screen, String phone, String pass) {
        type(screen, R.id.et_captcha, askSms(screen, phone));
        type(screen, R.id.et_new_pass, pass);
        type(screen, R.id.et_submit_pass, pass);
        Shown.click(screen.findViewById(R.id.btn_submit));
    }

    private RegisterActivity register(LoginActivity login) {
        Shown.click(login.findViewById(R.id.btn_register));
        RegisterActivity register = user.next(RegisterActivity.class);
        Shown.settle();
        // Settling lets the register screen show its terms popup; accepting it is needed before
        // the form is filled.
        Shown.click(shadowOf(user.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        return register;
    }

    /** The Mine page's settings button. */
    private SettingActivity settings(MainActivity main) {
        Shown.click(main.findViewById(R.id.mine_layout));
        // The Mine page is found among the main screen's fragments, and its right-hand image opens
        // settings.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MineFragment) {
                Shown.click(page.getView().findViewById(R.id.image_right));
            }
        }
        return user.next(SettingActivity.class);
    }

    private SwitchAccountActivity switchAccount(MainActivity main) {
        Shown.click(settings(main).findViewById(R.id.layout_switch_account));
        SwitchAccountActivity screen = user.next(SwitchAccountActivity.class);
        Shown.settle();
        return screen;
    }

    private static View row(SwitchAccountActivity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Rows are looked up by adapter position, so the list must already be laid out;
        // switchAccount settles for that.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private List<LoginInfo> savedAccounts() {
        // Saved accounts are one stored object under accountList; the cast to a list of LoginInfo
        // is unchecked.
        return (List<LoginInfo>) DataHelper.getObjectData(user.app, "accountList");
    }

    @Test
    public void logInKeepsTheSessionPayChannelUserAndSavedAccountThenLogOut() {
        MainActivity main = user.login();
        // Login stores the user id, session, pay channel type 300, the user info and a saved
        // account that keeps its password.
        assertEquals(user.merchant.id, BaseApplication.getUserId_2());
        assertEquals(user.merchant.sessionId, BaseApplication.getSessionId());
        assertEquals(Integer.valueOf(300), WangApplication.mPayChannel.getPayInterfaceChannelType());
        assertEquals(user.merchant.userName, ((UserInfo) DataHelper.getDeviceData(user.app, "userInfo")).getFullName());
        assertEquals("123456", savedAccounts().get(0).getUserPassword());

        Shown.click(settings(main).findViewById(R.id.btn_submit));
        LoginActivity login = user.next(LoginActivity.class);
        // Logging out clears the merchant's session on the backend.
        assertNull(user.merchant.sessionId);
        type(login, R.id.et_user_name, "");
        Shown.click(login.findViewById(R.id.iv_user_count_chose));
        // The first child of the saved-account popup holds the rows; tapping the first row fills
        // the name field that was just emptied.
        ViewGroup saved = (ViewGroup) ((ViewGroup) shadowOf(user.app).getLatestPopupWindow().getContentView()).getChildAt(0);
        Shown.click(saved.getChildAt(0));
        assertEquals(user.merchant.userName, text(login, R.id.et_user_name));
        type(login, R.id.et_pass, "123456");
        Shown.click(login.findViewById(R.id.btn_login));
        user.next(MainActivity.class);
        assertEquals(user.merchant.sessionId, BaseApplication.getSessionId());
    }

    @Test
    public void registerWithCaptchaAndSmsThenLogIn() {
        LoginActivity login = user.start();
        RegisterActivity register = register(login);
        String phone = user.freePhone();
        type(register, R.id.et_telephone_num, phone);
        smsForm(register, phone, "abc12345");
        Shown.await(register::isFinishing);
        assertEquals("abc12345", accounts.byName.get(phone).password);

        // returnResult hands the finished register screen's result back to login. Login then
        // reaches the main screen without its button being tapped.
        user.returnResult(login, register);
        user.next(MainActivity.class);
        assertEquals(accounts.byName.get(phone).id, BaseApplication.getUserId_2());
    }

    @Test
    public void resetAForgottenPasswordBySmsThenLogIn() {
        AccountPaths.Merchant merchant = merchant();
        LoginActivity login = user.start();
        type(login, R.id.et_user_name, merchant.userName);
        Shown.click(login.findViewById(R.id.btn_forget));
        ResetPassActivity reset = user.next(ResetPassActivity.class);
        assertEquals(merchant.userName, text(reset, R.id.et_telephone_num));
        smsForm(reset, merchant.userName, "forgot88");
        Shown.await(reset::isFinishing);
        assertEquals("forgot88", merchant.password);

        user.returnResult(login, reset);
        user.next(MainActivity.class);
        assertEquals(merchant.id, BaseApplication.getUserId_2());
    }

    /** A confirmation that differs from the new password stops the reset; the password stays. */
    @Test
    public void aResetWithAMistypedConfirmationIsRefused() {
        AccountPaths.Merchant merchant = merchant();
        LoginActivity login = user.start();
        type(login, R.id.et_user_name, merchant.userName);
        Shown.click(login.findViewById(R.id.btn_forget));
        ResetPassActivity reset = user.next(ResetPassActivity.class);
        type(reset, R.id.et_captcha, askSms(reset, merchant.userName));
        type(reset, R.id.et_new_pass, "forgot88");
        type(reset, R.id.et_submit_pass, "forgot89");
        assertEquals("两次输入的密码不一致", tap(reset, R.id.btn_submit));
        Shown.settle();
        assertFalse(reset.isFinishing());
        // The password is still the one merchant() set.
        assertEquals("123456", merchant.password);
    }

    /** A confirmation that differs from the password stops the registration; no account is made. */
    @Test
    public void aRegistrationWithAMistypedConfirmationIsRefused() {
        RegisterActivity register = register(user.start());
        String phone = user.freePhone();
        type(register, R.id.et_telephone_num, phone);
        type(register, R.id.et_captcha, askSms(register, phone));
        type(register, R.id.et_new_pass, "abc12345");
        type(register, R.id.et_submit_pass, "abc12346");
        assertEquals("两次输入的密码不一致", tap(register, R.id.btn_submit));
        Shown.settle();
        assertFalse(register.isFinishing());
        // No account was created for the phone.
        assertNull(accounts.byName.get(phone));
    }

    @Test
    public void changeThePasswordOldToNew() {
        SettingActivity settings = settings(user.login());
        Shown.click(settings.findViewById(R.id.layout_modify_pass));
        ModifyPassActivity modify = user.next(ModifyPassActivity.class);
        type(modify, R.id.et_old_pass, "123456");
        type(modify, R.id.et_new_pass, "654321a");
        type(modify, R.id.et_submit_pass, "654321a");
        Shown.click(modify.findViewById(R.id.btn_submit));
        Shown.await(modify::isFinishing);
        assertEquals("修改成功", Shown.toast());
        assertEquals("654321a", user.merchant.password);
    }

    @Test
    public void setANewPasswordBySmsWhileLoggedIn() {
        SettingActivity settings = settings(user.login());
        // Started with request code 10003, the register screen shows the logged-in phone masked;
        // for example, 13812345678 becomes 138 followed by **** and 5678.
        RegisterActivity.startAction(settings, 10003);
        RegisterActivity screen = user.next(RegisterActivity.class);
        String phone = user.merchant.userName;
        assertEquals("验证码已发送至 " + phone.substring(0, 3) + "****" + phone.substring(7), text(screen, R.id.tv_send_phone));
        smsForm(screen, phone, "bySms123");
        Shown.await(screen::isFinishing);
        assertEquals("bySms123", user.merchant.password);
    }

    @Test
    public void bindAPhoneSendsItAnSmsCode() {
        SettingActivity settings = settings(user.login());
        assertEquals(user.merchant.userName, text(settings, R.id.tv_phone_num));
        Shown.click(settings.findViewById(R.id.layout_set_phone));
        RegisterActivity screen = user.next(RegisterActivity.class);
        String phone = user.freePhone();
        type(screen, R.id.et_telephone_num, phone);
        // Binding is checked only as far as the new phone receiving an SMS code.
        Shown.click(screen.findViewById(R.id.btn_submit));
        Shown.await(() -> accounts.smsCode(phone) != null);
    }

    @Test
    public void addAnotherAccountThenSwitchBackAndDeleteIt() {
        AccountPaths.Merchant other = merchant();
        MainActivity main = user.login();
        Shown.click(switchAccount(main).findViewById(R.id.btn_btn_new_account));
        SwitchNewAccountActivity add = user.next(SwitchNewAccountActivity.class);
        type(add, R.id.et_switch_new_account, other.userName);
        type(add, R.id.et_switch_new_account_psd, "123456");
        // Adding the other account logs into it and saves it next to the first, so two accounts
        // are saved.
        Shown.click(add.findViewById(R.id.btn_switch_new_account_login));
        main = user.next(MainActivity.class);
        assertEquals(other.id, BaseApplication.getUserId_2());
        assertEquals(2, savedAccounts().size());

        SwitchAccountActivity screen = switchAccount(main);
        // Row 0 is the original merchant; tapping it logs back in with a session the backend
        // accepts.
        Shown.click(row(screen, 0, R.id.comm_item_switch_account_layout));
        main = user.next(MainActivity.class);
        assertEquals(user.merchant.id, BaseApplication.getUserId_2());
        assertEquals(user.merchant.sessionId, BaseApplication.getSessionId());

        screen = switchAccount(main);
        // The right title shows the delete icons that the taps below use.
        Shown.clickRightTitle(screen);
        // Row 0 is the account now logged in, so deleting it is refused with a toast; row 1, the
        // other account, is deleted after the dialog's positive button.
        assertEquals("请先切换账号再删除", tap(screen, 0, R.id.comm_item_switch_account_iv_delete));
        tap(screen, 1, R.id.comm_item_switch_account_iv_delete);
        Shown.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, savedAccounts().size());
        assertEquals(user.merchant.id, (long) savedAccounts().get(0).getId());
    }

    /**
     * Like the tap above, but for a view inside a row of the account list.
     */
    private static String tap(SwitchAccountActivity screen, int position, int id) {
        ShadowToast.reset();
        Shown.click(row(screen, position, id));
        return Shown.toast();
    }

    @Test
    public void aWrongPasswordIsRefusedAndNothingIsKept() {
        AccountPaths.Merchant merchant = merchant();
        LoginActivity login = user.start();
        type(login, R.id.et_user_name, merchant.userName);
        // One character more than the real password.
        type(login, R.id.et_pass, "1234567");
        Shown.click(login.findViewById(R.id.btn_login));
        Shown.await(() -> "用户名或密码错误".equals(Shown.toast()));
        assertFalse(login.isFinishing());
        // The user id stays 0 when no login took hold.
        assertEquals(0, BaseApplication.getUserId_2());
    }

    @Test
    public void anExpiredSessionLeadsBackToLogin() {
        SettingActivity settings = settings(user.login());
        Shown.click(settings.findViewById(R.id.layout_modify_pass));
        ModifyPassActivity modify = user.next(ModifyPassActivity.class);
        // Clearing the session on the backend makes the next call come back as logged out.
        user.merchant.sessionId = null;
        type(modify, R.id.et_old_pass, "123456");
        type(modify, R.id.et_new_pass, "654321");
        type(modify, R.id.et_submit_pass, "654321");
        Shown.click(modify.findViewById(R.id.btn_submit));
        LoginActivity login = user.next(LoginActivity.class);
        assertEquals("请重新登录", Shown.toast());
        assertEquals("123456", user.merchant.password);

        // Only the password is typed again; the name field is not touched.
        type(login, R.id.et_pass, "123456");
        Shown.click(login.findViewById(R.id.btn_login));
        Shown.await(login::isFinishing);
        assertEquals(user.merchant.sessionId, BaseApplication.getSessionId());
    }

    @Test
    public void registerFormChecks() {
        RegisterActivity register = register(user.start());
        // The SMS-code button checks, in order: phone filled, picture digits filled, exactly four
        // digits, then the phone format. 12800138000 fails that format even with 11 digits.
        assertEquals("请先输入手机号", tap(register, R.id.phone_code));
        type(register, R.id.et_telephone_num, "13800138000");
        assertEquals("请先输入图中数字", tap(register, R.id.phone_code));
        type(register, R.id.et_image_captcha, "12");
        assertEquals("请先输入4位图中数字", tap(register, R.id.phone_code));
        type(register, R.id.et_image_captcha, "1234");
        type(register, R.id.et_telephone_num, "12800138000");
        assertEquals("请填写正确手机号", tap(register, R.id.phone_code));

        type(register, R.id.et_telephone_num, "");
        // Submit checks, in order: phone filled and valid (1380013800 has only 10 digits), SMS
        // code filled and six digits, then a password of 6 to 20 characters.
        assertEquals("请填写手机号", tap(register, R.id.btn_submit));
        type(register, R.id.et_telephone_num, "1380013800");
        assertEquals("请填写正确手机号", tap(register, R.id.btn_submit));
        type(register, R.id.et_telephone_num, "13800138000");
        assertEquals("请填写验证码", tap(register, R.id.btn_submit));
        type(register, R.id.et_captcha, "12345");
        assertEquals("验证码为6位数字，请填写完整", tap(register, R.id.btn_submit));
        type(register, R.id.et_captcha, "123456");
        assertEquals("请填写6-20位密码", tap(register, R.id.btn_submit));
        type(register, R.id.et_new_pass, "12345");
        assertEquals("密码不能少于6位", tap(register, R.id.btn_submit));
    }

    @Test
    public void theBackendRefusesAWrongCaptchaATakenPhoneAndAWrongSmsCode() {
        RegisterActivity register = register(user.start());
        loaded();
        String shown = accounts.imageCode();
        type(register, R.id.et_telephone_num, user.freePhone());
        // Types a four-digit code that is sure to differ from the one shown.
        type(register, R.id.et_image_captcha, shown.equals("0000") ? "1111" : "0000");
        Shown.click(register.findViewById(R.id.phone_code));
        Shown.await(() -> "图形验证码错误".equals(Shown.toast()));
        // A wrong picture code empties the picture-code field.
        assertEquals("", text(register, R.id.et_image_captcha));

        type(register, R.id.et_telephone_num, merchant().userName);
        // Waits for loading again before reading the picture code for this attempt.
        loaded();
        type(register, R.id.et_image_captcha, accounts.imageCode());
        Shown.click(register.findViewById(R.id.phone_code));
        Shown.await(() -> "该手机号已注册".equals(Shown.toast()));

        String phone = user.freePhone();
        type(register, R.id.et_telephone_num, phone);
        String sent = askSms(register, phone);
        // As above, a six-digit code that is sure to differ from the one sent.
        type(register, R.id.et_captcha, sent.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_new_pass, "abc12345");
        type(register, R.id.et_submit_pass, "abc12345");
        Shown.click(register.findViewById(R.id.btn_submit));
        Shown.await(() -> "短信验证码错误".equals(Shown.toast()));
        // The wrong SMS code leaves no account behind for the phone.
        assertNull(accounts.byName.get(phone));
    }

    @Test
    public void aForgottenPasswordNeedsARegisteredPhone() {
        LoginActivity login = user.start();
        Shown.click(login.findViewById(R.id.btn_forget));
        ResetPassActivity reset = user.next(ResetPassActivity.class);
        type(reset, R.id.et_telephone_num, user.freePhone());
        loaded();
        type(reset, R.id.et_image_captcha, accounts.imageCode());
        Shown.click(reset.findViewById(R.id.phone_code));
        Shown.await(() -> "该手机号未注册".equals(Shown.toast()));
    }

    @Test
    public void changePasswordChecks() {
        SettingActivity settings = settings(user.login());
        Shown.click(settings.findViewById(R.id.layout_modify_pass));
        ModifyPassActivity modify = user.next(ModifyPassActivity.class);
        // Checks run in this order: old password filled, new filled, new length, confirmation
        // filled, confirmation length, the two match, and new differs from old. Only after all of
        // them does the backend refuse the wrong old password, and the stored password stays
        // 123456.
        assertEquals("旧密码不能为空", tap(modify, R.id.btn_submit));
        type(modify, R.id.et_old_pass, "1234567");
        assertEquals("请输入6-20位新密码", tap(modify, R.id.btn_submit));
        type(modify, R.id.et_new_pass, "12345");
        assertEquals("新密码不能小于6位", tap(modify, R.id.btn_submit));
        type(modify, R.id.et_new_pass, "1234567");
        assertEquals("请输入6-20位确认密码", tap(modify, R.id.btn_submit));
        type(modify, R.id.et_submit_pass, "12345");
        assertEquals("确认密码不能小于6位", tap(modify, R.id.btn_submit));
        type(modify, R.id.et_submit_pass, "1234568");
        assertEquals("两次密码输入不一致", tap(modify, R.id.btn_submit));
        type(modify, R.id.et_submit_pass, "1234567");
        assertEquals("新旧密码不能一样！", tap(modify, R.id.btn_submit));
        type(modify, R.id.et_new_pass, "7654321");
        type(modify, R.id.et_submit_pass, "7654321");
        Shown.click(modify.findViewById(R.id.btn_submit));
        Shown.await(() -> "原密码错误".equals(Shown.toast()));
        assertEquals("123456", user.merchant.password);
    }

    @Test
    public void setPasswordBySmsChecks() {
        SettingActivity settings = settings(user.login());
        RegisterActivity.startAction(settings, 10003);
        RegisterActivity screen = user.next(RegisterActivity.class);
        // Opened with request code 10003, the first check on the SMS-code button is the picture
        // digits, not the phone.
        assertEquals("请先输入图中数字", tap(screen, R.id.phone_code));
        type(screen, R.id.et_captcha, "12345");
        type(screen, R.id.et_new_pass, "123456");
        type(screen, R.id.et_submit_pass, "123456");
        assertEquals("验证码为6位数字，请填写完整", tap(screen, R.id.btn_submit));
        type(screen, R.id.et_captcha, "123456");
        type(screen, R.id.et_new_pass, "12345");
        assertEquals("密码不能少于6位", tap(screen, R.id.btn_submit));
        type(screen, R.id.et_new_pass, "1234567");
        assertEquals("两次密码不一致", tap(screen, R.id.btn_submit));
    }

    @Test
    public void addAccountChecks() {
        Shown.click(switchAccount(user.login()).findViewById(R.id.btn_btn_new_account));
        SwitchNewAccountActivity add = user.next(SwitchNewAccountActivity.class);
        // Empty fields fail with one combined message before the phone format and the password
        // length are checked separately.
        assertEquals("请输入正确格式手机号和密码", tap(add, R.id.btn_switch_new_account_login));
        type(add, R.id.et_switch_new_account, "12800138000");
        type(add, R.id.et_switch_new_account_psd, "123456");
        assertEquals("请输入正确的手机号", tap(add, R.id.btn_switch_new_account_login));
        type(add, R.id.et_switch_new_account, "13800138000");
        type(add, R.id.et_switch_new_account_psd, "12345");
        assertEquals("密码不能少于6位", tap(add, R.id.btn_switch_new_account_login));
        // No refused attempt changes the logged-in user or adds a saved account.
        assertEquals(user.merchant.id, BaseApplication.getUserId_2());
        assertEquals(1, savedAccounts().size());
    }
}
