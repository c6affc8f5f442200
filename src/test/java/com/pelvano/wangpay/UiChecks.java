package com.pelvano.wangpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.shadows.ShadowToast;

/**
 * Test support: reads what a screen shows (plain or image toasts, snackbars) and picks a row of
 * the common list picker.
 */
public final class UiChecks {
    private UiChecks() {
    }

    /**
     * Runs what the main looper has due (dialogs, snackbars) after some time, and re-arms
     * ButterKnife's click debouncing, which a test that ended right after a click leaves off.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(com.veldeza.commonlib.R.id.tv_message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static String snackbar(Activity activity) {
        settle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Picks row {@code position} of the SelectStringDialog the screen has opened. */
    public static void pick(FragmentActivity activity, int position) {
        settle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectStringDialog");
        RecyclerView list = dialog.getDialog().findViewById(com.veldeza.commonlib.R.id.recycler_view);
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
}
