package com.pelvano.wangpay.ui.main;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.main.fragment.MineFragment;

import backend.AccountPaths.Merchant;
import backend.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The main screen's parts as a user reaches them: a merchant the backend holds, logged in from the
 * app's start; views found by the text they show; rows of lists that take taps by touch.
 */
public final class Screens {

    private Screens() {
    }

    /** A merchant of the backend, not yet logged in, so a test can set up its records first. */
    public static Merchant merchant(AppUser user) {
        return user.backend.accounts.createMerchant(user.freePhone(), "123456");
    }

    public static MainActivity logIn(AppUser user, Merchant merchant) {
        return user.logIn(user.start(), merchant.userName, merchant.password);
    }

    /** The main screen's Mine page. */
    public static MineFragment mine(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no Mine page");
    }

    /** A store of the merchant, as the store paths keep it. */
    public static Map<String, Object> store(Merchant merchant, long id, String name) {
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("shopStoreId", id);
        store.put("shoperUserId", merchant.id);
        store.put("storeName", name);
        store.put("storeAddress", name + "路1号");
        store.put("merchantId", merchant.id);
        Backend.start().stores.stores.add(store);
        return store;
    }

    /** The first shown view under root whose text is the text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text under root, or the nearest of its parents that takes taps. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Shown.click(view);
    }

    /** Taps (touch down and up) the middle of the list's row at the position. */
    public static void tapRow(RecyclerView list, int position) {
        Shown.settle();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shown.settle();
    }
}
