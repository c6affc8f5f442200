package com.pelvano.wangpay.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.DisplayUtil;

import backend.AccountPaths;
import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test support for the wallet, statistics, rates, feedback, gold-ore, merchant-information and
 * shop jobs: a merchant logged in from the app's start, the Mine page's entries, photos picked.
 */
public final class Merchant {

    public final AppUser user;
    public final AccountPaths.Merchant account;
    public final MainActivity main;

    /** The account, logged in from the app's start. */
    public Merchant(AppUser user, AccountPaths.Merchant account) {
        this.user = user;
        this.account = account;
        this.main = user.logIn(user.start(), account.userName, account.password);
    }

    public static Backend backend() {
        return Backend.start();
    }

    /** {@link #account}, logged in from the app's start. */
    public static Merchant login(AppUser user, int channel, int status, String... fields) {
        return new Merchant(user, account(user, channel, status, fields));
    }

    /**
     * A merchant of the pay channel whose payment application stands at the status (0: none
     * sent; else sent with its bank card and reviewed, with the fields given as name, value).
     */
    public static AccountPaths.Merchant account(AppUser user, int channel, int status, String... fields) {
        AccountPaths.Merchant account = backend().accounts.createMerchant(user.freePhone(), "123456");
        account.payChannelType = channel;
        if (status != 0) {
            Map<String, Object> application = backend().main.review(account.id, status);
            application.put("businessSimpleName", "张记小馆");
            application.put("bankName", "招商银行");
            application.put("bankAccountName", "张三");
            application.put("bankAccountNo", "6225880112345678");
            for (int i = 0; i < fields.length; i += 2) {
                application.put(fields[i], fields[i + 1]);
            }
        }
        return account;
    }

    /** A day's date-time, days from today, as the backend stamps orders. */
    public static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    /** A collection the merchant's customer paid (WeChat) on the day. */
    public Map<String, Object> paid(double money, int days) {
        return backend().orders.paid(account.id, 2, money, day(days));
    }

    /**
     * Shows the Mine page, as its tab does (the pager's scroll runs as its frames are drawn), once
     * it has read the application's state that its entries check (its badge turns from the role
     * to that state).
     */
    public View mine() {
        Shown.click(main.findViewById(R.id.mine_layout));
        Shown.await(() -> !"店主".equals(((TextView) main.findViewById(R.id.tv_user_id)).getText().toString()));
        Shown.settle();
        main.findViewById(R.id.container).computeScroll();
        return main.findViewById(R.id.layout_mine_wallet).getRootView();
    }

    /** Taps the Mine page's entry with the name, and opens the screen it starts. */
    public <T extends Activity> T item(String name, Class<T> screen) {
        View root = mine();
        Shown.tap(find(root, name));
        return user.next(screen);
    }

    /**
     * Taps the home page's function with the name, and opens the screen it starts. The home page
     * reads the application's state the main screen keeps as it comes back to the front: the
     * user leaves and comes back once it is kept, grants what the main screen's permission request
     * asks, and taps once the function grid shows the function.
     */
    public <T extends Activity> T home(String name, Class<T> screen) {
        Shown.await(() -> DataHelper.getDeviceData(main, account.id + "") != null);
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        grantAsked();
        View window = main.getWindow().getDecorView();
        Shown.await(() -> find(window, name) != null);
        // the grid may be laid out again by a late reply: the function is found after that
        Shown.settle();
        Shown.tap(find(window, name));
        return user.next(screen);
    }

    /** Grants the permissions of the main screen's pending request (Android's dialog), as the user does. */
    private void grantAsked() {
        ShadowActivity.IntentForResult asked = shadowOf(main).peekNextStartedActivityForResult();
        if (asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction())) {
            String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(user.app).grantPermissions(names);
            shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        }
    }

    /** Swipes the wheel up by the rows, as a finger drags it, and lets it go. */
    public static void swipe(View wheel, int rows) {
        long time = SystemClock.uptimeMillis();
        float from = wheel.getHeight() / 2f, to = from - rows * DisplayUtil.dip2px(40);
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 10, to, 0));
    }

    /** The shown view with exactly the text. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A small picture file, as the gallery holds it. */
    public static File photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("JPEG " + name).getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * In the photo sheet the screen (or its page) has opened, picks the photos from the gallery,
     * and waits until the last one is uploaded.
     */
    public static void pickPhotos(FragmentActivity screen, Fragment page, File... photos) {
        Shown.settle();
        Fragment sheet = (page == null ? screen.getSupportFragmentManager() : page.getChildFragmentManager())
                .findFragmentByTag("TakePhotoPopFragment");
        Shown.click(((DialogFragment) sheet).getDialog().findViewById(com.veldeza.commonlib.R.id.item_popupwindows_photo));
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().setData(Uri.fromFile(photos[0]));
        ClipData clip = ClipData.newRawUri("photos", Uri.fromFile(photos[0]));
        for (int i = 1; i < photos.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(photos[i])));
        }
        picked.setClipData(clip);
        int uploads = backend().main.uploads.size();
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, picked);
        Shown.await(() -> backend().main.uploads.size() == uploads + photos.length);
        long replied = System.currentTimeMillis() + 300;
        Shown.await(() -> System.currentTimeMillis() > replied);
    }
}
