package com.pelvano.wangpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import backend.AccountPaths.Merchant;
import backend.Backend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test harness (a rule: {@code @Rule public final AppUser user = new AppUser();}): the app started
 * as a user starts it, against the backend stand-in: its launcher, the agreement popup accepted, a
 * merchant logged in through the login screen. After the test it closes the screens it opened,
 * as leaving the app does, so none of them takes events of later tests.
 */
public final class AppUser extends ExternalResource {

    public final Backend backend = Backend.start();
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** The merchant {@link #login()} logged in. */
    public Merchant merchant;

    /** A new merchant of the backend, logged in from the app's start; the main screen shows. */
    public MainActivity login() {
        merchant = backend.accounts.createMerchant(freePhone(), "123456");
        return logIn(start(), merchant.userName, merchant.password);
    }

    /** A mobile number no merchant has. */
    public String freePhone() {
        Map<String, Merchant> names = backend.accounts.byName;
        long phone = 13900000000L + names.size();
        while (names.containsKey(String.valueOf(phone))) {
            phone++;
        }
        return String.valueOf(phone);
    }

    /** Starts the app from its launcher and accepts the agreement popup; the login screen opens. */
    public LoginActivity start() {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Shown.click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        return next(LoginActivity.class);
    }

    /** Types the phone and password into the login screen and taps its button; the main screen. */
    public MainActivity logIn(LoginActivity login, String phone, String pass) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText(pass);
        Shown.click(login.findViewById(R.id.btn_login));
        return next(MainActivity.class);
    }

    /** Waits until the app starts an activity of the type, and opens it with that Intent. */
    public <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        List<Intent> others = new ArrayList<>();
        try {
            Shown.await(() -> {
                Intent intent = shadowOf(app).getNextStartedActivity();
                if (intent != null && intent.getComponent() != null
                        && type.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                } else if (intent != null) {
                    others.add(intent);
                }
                return started[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + type.getSimpleName() + " started, only " + others);
        }
        return type.cast(open(started[0]));
    }

    /** Opens the activity the Intent names, as Android does. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            opened.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result the finished screen set to the screen that started it for a result. */
    public void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : opened) {
            controller.close();
        }
    }
}
