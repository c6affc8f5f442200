package com.pelvano.wangpay.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvano.wangpay.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the user sees and does: the latest toast's text (plain or with an image), snackbars, taps,
 * picking a row of the common list picker, and waiting for replies.
 */
public final class Shown {

    private Shown() {
    }

    /**
     * A plain screen to start the app's screens from, as the screens before them do.
     */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Taps the view and lets the main thread run what the tap posted. ButterKnife takes a tap only
     * after the runnable its previous tap posted has run; one posted in an earlier test and dropped
     * with that test's looper never runs, so its gate is reopened first.
     */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        openGate();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void openGate() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs what the main looper has due (dialogs, snackbars) after some time, and reopens
     * ButterKnife's click gate, which a test that ended right after a click leaves shut.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        openGate();
    }

    public static String snackbar(Activity activity) {
        settle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Picks row {@code position} of the SelectStringDialog the screen has opened.
     */
    /** The picker a screen or one of its fragments has opened. */
    private static DialogFragment picker(androidx.fragment.app.FragmentManager manager) {
        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag("SelectStringDialog");
        for (int i = 0; dialog == null && i < manager.getFragments().size(); i++) {
            dialog = picker(manager.getFragments().get(i).getChildFragmentManager());
        }
        return dialog;
    }

    public static void pick(FragmentActivity activity, int position) {
        settle();
        DialogFragment dialog = picker(activity.getSupportFragmentManager());
        RecyclerView list = dialog.getDialog().findViewById(com.veldeza.commonlib.R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    public static void clickRightTitle(Activity activity) {
        activity.findViewById(R.id.title_bar).findViewById(R.id.tv_right).performClick();
        settle();
    }

    /**
     * Touches the view (down and up at the centre of its shown part) as a finger does, so listeners
     * that watch a list's touches (row taps) see it too. A frame is drawn first, which ends scrolls
     * (a pager's page change) that Android completes while drawing; a view out of sight is scrolled
     * into it.
     */
    public static void tap(View view) {
        settle();
        View root = view.getRootView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            view.getGlobalVisibleRect(shown);
        }
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    public static void back(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView text = toast.getView().findViewById(com.veldeza.commonlib.R.id.tv_message);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs the main looper until the condition holds (at most 10 s). Its clock moves on as it
     * waits, so a pending layout pass (which holds back posted replies) gets done.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
