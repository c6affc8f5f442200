/*
 * Starts the app through the launch intent that the manifest resolves to, and follows
 * LoadingActivity past the privacy popup. Each test builds the activity with launch, which idles
 * the main looper for 200 ms before the popup or the next started activity is looked up. Accepting
 * the popup stores a read flag and opens login, while declining finishes with nothing started. A
 * merchant already logged in goes straight to the main screen, and that test never looks for the
 * popup.
 */
package com.pelvano.wangpay.ui.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher entry of the manifest: privacy agreement, then the login screen or, with a saved
 * session, the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final AppUser user = new AppUser();
    private final Application app = RuntimeEnvironment.getApplication();

    private LoadingActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails as soon as the launcher entry stops resolving to LoadingActivity.
        assertEquals(LoadingActivity.class.getName(), launcher.getComponent().getClassName());
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        // Idles the main looper for 200 ms, so work posted with a delay of up to that time has run
        // before the test looks for the popup or the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    @Test
    public void acceptingThePrivacyAgreementLeadsToTheLoginScreen() {
        assertTrue(app instanceof WangApplication);
        LoadingActivity activity = launch();

        PopupWindow rule = shadowOf(app).getLatestPopupWindow();
        rule.getContentView().findViewById(R.id.tv_sure).performClick();

        // Accepting stores 1 under isReadRule in preferences before the activity moves on.
        assertEquals(1, PreferenceUtil.readIntValue(app, "isReadRule"));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login is started with the first extra set to true.
        assertTrue(next.getBooleanExtra("first", false));

        // A user name stored before LoginActivity is built shows up in its user-name field.
        DataHelper.setStringSF(app, "userName", "13800138000");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("13800138000", ((EditText) login.findViewById(R.id.et_user_name)).getText().toString());
    }

    @Test
    public void decliningThePrivacyAgreementClosesTheApp() {
        LoadingActivity activity = launch();

        shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_cancel).performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLoggedInMerchantGoesStraightToTheMainScreen() {
        // Logging in first leaves a saved session, so launching skips login.
        user.login();

        LoadingActivity activity = launch();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
