/*
 * Drives the settings screen and the screens around it against the backend held by the AppUser
 * rule: logging out, the navigation of each row, the upgrade check, the agreement links at start,
 * login and registration, the voice switches and the push tip. Most tests reach settings through
 * settings(), which opens the Mine tab and taps its title bar's right image. Many checks read
 * started Intents from the shadow application, so a launching tap is preceded by clearing that
 * queue. The releases list is emptied after each test.
 */
package com.pelvano.wangpay.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.feedback.AddFeedBackActivity;
import com.pelvano.wangpay.ui.feedback.FeedBackListActivity;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.login.ModifyPassActivity;
import com.pelvano.wangpay.ui.login.RegisterActivity;
import com.pelvano.wangpay.ui.main.Screens;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.push.PushTipActivity;
import com.pelvano.wangpay.ui.user.SwitchAccountActivity;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import backend.AccountPaths.Merchant;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings hub and what it leads to: logging out, the upgrade check, the agreements; the
 * voice settings and the push setup tips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SettingTest {

    @Rule
    public final AppUser user = new AppUser();
    /**
     * The Robolectric application, used for preferences and for its shadow, which records started
     * activities and popup windows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void withdrawReleases() {
        // Removes the releases the upgrade test adds, so a later check starts from none.
        user.backend.main.releases.clear();
    }

    /**
     * Mine tab first, then the right image of its title bar; returns the SettingActivity that tap
     * started, as taken from user.next.
     */
    private SettingActivity settings(MainActivity main) {
        Shown.click(main.findViewById(R.id.mine_layout));
        Shown.click(Screens.mine(main).getView().findViewById(R.id.title_bar).findViewById(R.id.image_right));
        return user.next(SettingActivity.class);
    }

    /** Taps the row; the Intent of the screen it opened, checked to be of the type. */
    private Intent opens(Class<?> screen, View row) {
        // Clearing first makes getNextStartedActivity return the Intent of this tap rather than
        // one left by an earlier launch.
        shadowOf(app).clearNextStartedActivities();
        Shown.click(row);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Compared by the class name in the Intent's component, so the row must start an explicit
        // Intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void loggingOutEndsTheSessionClearsItsDataAndLeadsBackIn() {
        Merchant merchant = Screens.merchant(user);
        // The review is set on the backend before login; the badge wait below expects the
        // authenticated text.
        user.backend.main.review(merchant.id, 200);
        MainActivity main = Screens.logIn(user, merchant);
        // Waits for the effects of logging in, can_pay set to 1 and device data stored under the
        // merchant id, so the logout checks below have something to see cleared.
        Shown.await(() -> PreferenceUtil.readIntValue(app, "can_pay") == 1
                && DataHelper.getDeviceData(app, String.valueOf(merchant.id)) != null);
        SettingActivity settings = settings(main);
        TextView badge = Screens.mine(main).getView().findViewById(R.id.tv_user_id);
        Shown.await(() -> "已认证".equals(badge.getText().toString()));
        assertEquals(merchant.userName, ((TextView) settings.findViewById(R.id.tv_phone_num)).getText().toString());

        Shown.click(settings.findViewById(R.id.btn_submit));
        user.next(LoginActivity.class);
        // Logging out must reset every piece the session left: the session id, can_pay back to 0,
        // the pay channel, the device data and the cached shop list.
        assertNull(merchant.sessionId);
        assertEquals(0, PreferenceUtil.readIntValue(app, "can_pay"));
        assertNull(PreferenceUtil.readObject(app, "extra_pay_channel"));
        assertNull(DataHelper.getDeviceData(app, String.valueOf(merchant.id)));
        assertNull(WangApplication.getApp().getCommonData("cache_shop_list"));

        // Relaunching through the launcher Intent must lead to the login screen again, and the
        // same credentials must still log in.
        user.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        user.logIn(user.next(LoginActivity.class), merchant.userName, merchant.password);
    }

    @Test
    public void eachRowOpensItsScreenOrPage() {
        SettingActivity settings = settings(user.login());
        // The phone row opens registration with extra_mode 10004; getIntExtra's default of 0 is
        // what a missing extra would give.
        assertEquals(10004, opens(RegisterActivity.class, settings.findViewById(R.id.layout_set_phone)).getIntExtra("extra_mode", 0));
        opens(ModifyPassActivity.class, settings.findViewById(R.id.layout_modify_pass));
        opens(SettingMusicActivity.class, settings.findViewById(R.id.layout_set_music));
        opens(SwitchAccountActivity.class, settings.findViewById(R.id.layout_switch_account));
        opens(FeedBackListActivity.class, settings.findViewById(R.id.layout_feed_back));
        // The layout_delete row opens the feedback form with position 2; -1 is what a missing
        // extra would give.
        assertEquals(2, opens(AddFeedBackActivity.class, settings.findViewById(R.id.layout_delete)).getIntExtra("position", -1));
        Intent privacy = opens(WebActivity.class, settings.findViewById(R.id.layout_rule));
        // Privacy and terms pages both use the release host and institution number 848856, with
        // their titles passed as extra_title.
        assertEquals(HostType.SERVER_RELEASE + "api/SundryWeb_shoperPrivacyProtocol?oemInstitutionNo=848856", privacy.getStringExtra("extra_url"));
        assertEquals("隐私政策", privacy.getStringExtra("extra_title"));
        Intent terms = opens(WebActivity.class, settings.findViewById(R.id.layout_register_rule));
        assertEquals(HostType.SERVER_RELEASE + "api/SundryWeb_shoperRegProtocol?oemInstitutionNo=848856", terms.getStringExtra("extra_url"));
        assertEquals("用户注册协议", terms.getStringExtra("extra_title"));

        Shown.click(settings.findViewById(R.id.layout_about_us));
        // About us shows an AlertDialog whose message carries the version name.
        assertEquals("版本 1.0", ((TextView) ((AlertDialog) ShadowDialog.getLatestDialog())
                .findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theUpgradeCheckTellsOfANewerReleaseElseThatTheAppIsCurrent() {
        SettingActivity settings = settings(user.login());
        View check = settings.findViewById(R.id.layout_check_upgrade);
        // The row is GONE on screen, yet its click is still triggered below, so the listener is
        // exercised regardless of visibility.
        assertEquals(View.GONE, check.getVisibility());
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.tv_version_code)).getText().toString());

        // A release at 0.9, older than the installed 1.0, must give the up-to-date toast, not a
        // dialog.
        user.backend.main.releases.add(Map.of("device", "android", "fullVersion", "0.9", "upgradeType", 1,
                "upgradeContent", "旧版", "upgradeUrl", "https://apps.example/0.9.apk", "isMustUpgrade", 0));
        Shown.click(check);
        Shown.await(() -> "已经是最新版本！".equals(Shown.toast()));

        // The 1.1 release is added after the 0.9 one; the dialog must show its upgradeContent, so
        // the newer entry is the one chosen.
        user.backend.main.releases.add(Map.of("device", "android", "fullVersion", "1.1", "upgradeType", 1,
                "upgradeContent", "修复收款播报", "upgradeUrl", "https://apps.example/1.1.apk", "isMustUpgrade", 0));
        Shown.click(check);
        Shown.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复收款播报", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        shadowOf(app).clearNextStartedActivities();
        // The positive button must start an Intent whose data is the release's upgradeUrl.
        Shown.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("https://apps.example/1.1.apk", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void theAgreementsOpenFromTheStartPopupLoginAndRegistration() {
        user.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Idling the main looper 200 ms after launch lets the start-up popup appear; its content
        // view holds the agreement links.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        Shown.click(popup.findViewById(R.id.tv_rule_1));
        Intent terms = shadowOf(app).getNextStartedActivity();
        // Each entry point builds the agreement URL on its own host, so the popup, login and
        // registration links are checked separately.
        assertEquals("https://www.agreement-host.example/api/SundryWeb_shoperRegProtocol?oemInstitutionNo=848856", terms.getStringExtra("extra_url"));
        assertEquals("用户注册协议", terms.getStringExtra("extra_title"));
        Shown.click(popup.findViewById(R.id.tv_rule_2));
        assertEquals("隐私政策", shadowOf(app).getNextStartedActivity().getStringExtra("extra_title"));

        // Confirming the popup moves on to the login screen, whose bottom text opens the privacy
        // page.
        Shown.click(popup.findViewById(R.id.tv_sure));
        LoginActivity login = user.next(LoginActivity.class);
        Shown.click(login.findViewById(R.id.bottom));
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://www.server.example/api/SundryWeb_shoperPrivacyProtocol?oemInstitutionNo=848856", privacy.getStringExtra("extra_url"));

        Shown.click(login.findViewById(R.id.btn_register));
        RegisterActivity register = user.next(RegisterActivity.class);
        Shown.click(register.findViewById(R.id.xieyi));
        Intent registration = shadowOf(app).getNextStartedActivity();
        assertEquals("https://www.merchant.example/api/SundryWeb_shoperRegProtocol?oemInstitutionNo=848856", registration.getStringExtra("extra_url"));
        assertEquals("用户注册协议", registration.getStringExtra("extra_title"));
    }

    @Test
    public void voiceSettingsKeepServerFunctionsAndLocalChoices() {
        Merchant merchant = Screens.merchant(user);
        // Function type 13 is seeded with status 20 under the merchant-id:type key that status()
        // reads, so the cloud voice switch should open checked.
        user.backend.main.userFuncs.put(merchant.id + ":13", new HashMap<>(Map.of("userFuncType", 13, "userFuncStatus", 20)));
        MainActivity main = Screens.logIn(user, merchant);
        Shown.click(main.findViewById(R.id.mine_layout));
        Screens.tapRow(Screens.mine(main).getView().findViewById(R.id.recycler_view_marketing_manager), 0);
        SettingMusicActivity voice = user.next(SettingMusicActivity.class);
        Shown.await(() -> ((Switch) voice.findViewById(R.id.sw_cloud_voice)).isChecked());
        // A further 300 ms of wall time lets any reply to opening the screen arrive; the status
        // must still be 20, so opening alone writes nothing.
        long replied = System.currentTimeMillis() + 300;
        Shown.await(() -> System.currentTimeMillis() > replied);
        assertEquals(20, status(merchant, 13));

        // Five choices changed; only the function statuses are awaited, type 11 ending at 30 and
        // type 13 at 10, while the other choices are read from preferences below.
        Shown.click(voice.findViewById(R.id.sw_cloud_voice));
        Shown.click(voice.findViewById(R.id.sw_code_vip));
        Shown.click(voice.findViewById(R.id.sw_voice));
        Shown.click(voice.findViewById(R.id.sw_escaped_prevent));
        Shown.click(voice.findViewById(R.id.tv_default_voice));
        Shown.await(() -> status(merchant, 11) == 30 && status(merchant, 13) == 10);
        assertEquals(1, PreferenceUtil.readIntValue(app, "music"));
        assertEquals(1, PreferenceUtil.readIntValue(app, "ESCAPED_PREVENT"));
        assertEquals(0, PreferenceUtil.readIntValue(app, "voice_contrast"));

        // A new voice screen must restore every choice: the server-backed switches from functions,
        // the local toggles and default voice from preferences.
        SettingMusicActivity.startAction(main);
        SettingMusicActivity again = user.next(SettingMusicActivity.class);
        Shown.await(() -> ((Switch) again.findViewById(R.id.sw_code_vip)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.sw_cloud_voice)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.sw_voice)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.sw_escaped_prevent)).isChecked());
        assertTrue(again.findViewById(R.id.tv_default_voice).isSelected());
    }

    /**
     * Reads userFuncStatus under the key id:type, e.g. merchant 42 and type 13 read key 42:13; a
     * missing entry counts as 0.
     */
    private int status(Merchant merchant, int type) {
        Map<String, Object> function = user.backend.main.userFuncs.get(merchant.id + ":" + type);
        return function == null ? 0 : (Integer) function.get("userFuncStatus");
    }

    @Test
    public void pushTipsLeadToTheNotificationSettings() {
        MainActivity main = user.login();
        // Notifications are disabled on the shadow manager so the tip's button asks to open the
        // system settings.
        shadowOf(main.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        PushTipActivity.startAction(main);
        PushTipActivity tips = user.next(PushTipActivity.class);
        assertEquals("推送设置", ((TextView) tips.findViewById(R.id.tv_title)).getText().toString());

        Shown.click(tips.findViewById(R.id.btn_submit));
        // This dialog is the platform AlertDialog, not the androidx one used elsewhere in this
        // class, hence the full class name.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("开启通知", shadowOf(dialog).getTitle().toString());
        shadowOf(app).clearNextStartedActivities();
        Shown.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(app).getNextStartedActivity();
        // The started Intent targets the app notification settings and names this package.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
