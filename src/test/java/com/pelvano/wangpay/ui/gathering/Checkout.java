package com.pelvano.wangpay.ui.gathering;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.PollingUtils;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentCapture;
import com.pelvano.wangpay.ui.main.activity.CheckStandActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import io.reactivex.disposables.CompositeDisposable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Test support for the payment jobs: the cashier keypad opened from the main screen, amounts typed
 * and collected, codes scanned, and the services Android runs when the app starts them.
 */
public final class Checkout {

    /** Payment codes of a customer's wallets, as their apps show them (a code pays once at a merchant). */
    public static final String WECHAT = "134567890123456789", ALIPAY = "280123456789012345";

    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    private Checkout() {
    }

    /** A merchant of the pay channel whose payment is opened, logged in from the app's start. */
    public static MainActivity login(AppUser user, int channel) {
        user.merchant = user.backend.accounts.createMerchant(user.freePhone(), "123456");
        user.merchant.payChannelType = channel;
        user.backend.main.review(user.merchant.id, 200);
        return user.logIn(user.start(), user.merchant.userName, user.merchant.password);
    }

    /** Opens the cashier keypad from the main screen's top button. */
    public static CheckStandActivity keypad(AppUser user, MainActivity main) {
        Shown.await(() -> main.findViewById(R.id.btn_gathering) != null
                && main.findViewById(R.id.btn_gathering).hasOnClickListeners());
        Shown.click(main.findViewById(R.id.btn_gathering));
        return user.next(CheckStandActivity.class);
    }

    /** Presses the keypad's keys: digits, "+" and ".". */
    public static void type(Activity keypad, String keys) {
        for (char key : keys.toCharArray()) {
            Shown.click(keypad.findViewById(key == '+' ? R.id.button_plus : key == '.' ? R.id.button_point : DIGITS[key - '0']));
        }
    }

    /** Types the amount on the keypad, submits it (camera allowed) and opens the collection screen. */
    public static <T extends Activity> T collect(AppUser user, Activity keypad, String amount, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        type(keypad, amount);
        Shown.click(keypad.findViewById(R.id.btn_submit));
        return user.next(screen);
    }

    /** The scanner reads the code. */
    public static Result code(String text) {
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    /** The scan tab of the two-tab screen reads the code. */
    public static void scan(PolyCaptureActivity screen, String text) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof FragmentCapture) {
                ((FragmentCapture) page).handleDecode(code(text), null);
            }
        }
        Shown.settle();
    }

    /** What the customer's wallet reads from the payment QR code the view shows. */
    public static String read(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the view in the latest shown dialog that has it. */
    public static String dialogText(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView text = dialogs.get(i).findViewById(id);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return null;
    }

    /** Ends the payment polls the main screen started, as the app's process ends with the test. */
    public static void stopPolls(MainActivity main) {
        if (main == null) {
            return;
        }
        try {
            Field utils = MainActivity.class.getDeclaredField("mPollingUtils");
            Field polls = PollingUtils.class.getDeclaredField("mCompositeDisposable");
            utils.setAccessible(true);
            polls.setAccessible(true);
            ((CompositeDisposable) polls.get(utils.get(main))).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the services the app has started, as Android would: after what the main thread already
     * has queued, an IntentService's work on its own thread.
     */
    @SuppressWarnings("unchecked")
    public static void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }
}
