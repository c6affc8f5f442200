/*
 * Runs the app's start-up under Robolectric as a single test and prints the visible texts of each
 * screen reached. start boots the fake backend and builds the activity from the manifest's launch
 * intent. If a popup shows, it is printed and confirmed. Each activity the last screen started is
 * then built in turn until none is started. main runs this test through JUnitCore, so it can be
 * launched as a plain program.
 */
package com.pelvano.wangpay.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command. Starts the app as Android does, under Robolectric: the Application that
 * the manifest names, then the launcher activity, and prints what each screen shows as it comes up.
 * On a first start the agreement popup shows; the launcher taps its confirm button as a user
 * would, and the app goes on to its next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Prints each failure's stack trace and exits with 0 on success and 1 otherwise, so a shell
     * can test the result.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        // The backend is started before any activity, so the screens have something to reach.
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume until visible, so the view
        // tree is filled before it is printed.
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        show(activity);
        // Runs main-thread work posted with a delay of up to 500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Skipped when no popup was ever shown or the latest one is already dismissed.
        if (popup != null && popup.isShowing()) {
            System.out.println("== popup");
            print(popup.getContentView(), "  ");
            System.out.println("(tapping confirm)");
            popup.getContentView().findViewById(com.pelvano.wangpay.R.id.tv_sure).performClick();
            // Runs the work the click posted, so a resulting activity start is recorded.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric records activity starts instead of performing them, so the loop builds each
        // recorded start by hand.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Stops at an intent without an explicit component, because no class name could be loaded
        // from it.
        while (next != null && next.getComponent() != null) {
            Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            show(screen);
            // Only the starts of the screen just built are followed, so a screen that starts none
            // ends the walk.
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Loads the component's class name as an activity class. An unknown name fails the run
            // with IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) {
        System.out.println("== screen " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, as a user would see it.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is the same at every depth, so the output is a flat list of texts.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
