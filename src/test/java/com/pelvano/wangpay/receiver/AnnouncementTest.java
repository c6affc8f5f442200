/*
 * Drives the app end to end under Robolectric against the AppUser rule's fake backend. A merchant
 * logs in and opens the payment screen, the backend plays the customer, and the test then reads
 * SimpleExoPlayer.PLAYED, the Realm order table and the screens. The played field marks how many
 * clips existed before a payment, so checks count only the clips that payment added. Services run
 * by calling Checkout.runServices inside Shown.await loops.
 */
package com.pelvano.wangpay.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.gathering.Checkout;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.setting.SettingMusicActivity;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A payment the backend pushes is checked, spoken, shown and closes the payment screen; a
 * payment waiting for the customer is confirmed by polling. The voice settings decide what is said.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    /**
     * The user and fake backend each test drives. Its main, orders and payments parts are read
     * directly.
     */
    @Rule
    public final AppUser user = new AppUser();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read by trade number to see the status and poll time the app stored for an order.
     */
    private final TranOrderStatusDb db = new TranOrderStatusDb(Realm.getDefaultInstance());
    private MainActivity main;
    private PolyCaptureActivity screen;
    /**
     * Size of SimpleExoPlayer.PLAYED before the payment. Spoken clips are taken from this index
     * on.
     */
    private int played;

    @After
    public void stopPolls() {
        // Ends polling left running by a test, so it does not reach into the next one.
        Checkout.stopPolls(main);
    }

    /** Logs in; the app's push client id reaches the backend. */
    private void loginWithPush() {
        main = Checkout.login(user, 200);
        Shown.await(() -> {
            Checkout.runServices();
            // Done once the backend holds a push client for the merchant id, which the push of a
            // later payment depends on.
            return user.backend.main.pushClients.containsKey(user.merchant.id);
        });
    }

    /** Shows the payment QR code for the amount; its polling stops, so only a push tells of the payment. */
    private String shownCode(String amount) {
        screen = Checkout.collect(user, Checkout.keypad(user, main), amount, PolyCaptureActivity.class);
        Shown.click(screen.findViewById(R.id.btn_payment_code));
        ImageView code = screen.findViewById(R.id.iv_qr_code);
        Shown.await(() -> code.getDrawable() != null);
        Checkout.stopPolls(main);
        // Taken after setup, so clips played during login are not counted.
        played = SimpleExoPlayer.PLAYED.size();
        return Checkout.read(code);
    }

    /** Runs the services the app starts until the speaker has said the clips (default voice pack). */
    private void awaitSpoken(int... clips) {
        List<Uri> said = new ArrayList<>();
        for (int clip : clips) {
            said.add(RawResourceDataSource.buildRawResourceUri(clip));
        }
        Shown.await(() -> {
            Checkout.runServices();
            // Waits for at least as many new clips as expected. The equality check below then
            // catches wrong or extra clips, because the whole new range must match.
            return SimpleExoPlayer.PLAYED.size() - played >= clips.length;
        });
        List<Uri> spoken = new ArrayList<>();
        for (MediaSource source : SimpleExoPlayer.PLAYED.subList(played, SimpleExoPlayer.PLAYED.size())) {
            spoken.add(((ExtractorMediaSource) source).getUri());
        }
        assertEquals(said, spoken);
    }

    private String tradeNo() {
        // Trade number of the first order the backend recorded, used to find the app's stored
        // status.
        return (String) user.backend.orders.orders.get(0).get("tradeNo");
    }

    @Test
    public void aPushedPaymentIsCheckedSpokenShownAndClosesThePaymentScreen() {
        loginWithPush();
        String code = shownCode("12.5");
        // customerPays returns true here. It returns false in the polling test, where the order
        // waits for the customer.
        assertTrue(user.backend.payments.customerPays(app, code, 3));
        // 12.5 is spoken as receive, ten, 2, dot, 5, yuan. The leading one before ten is not read.
        awaitSpoken(R.raw.tts_g1_receive, R.raw.tts_g1_ten, R.raw.tts_g1_2, R.raw.tts_g1_dot, R.raw.tts_g1_5,
                R.raw.tts_g1_yuan);
        assertTrue(screen.isFinishing());
        TextView shown = null;
        for (Toast toast : shadowOf(app).getShownToasts()) {
            // Keeps the money text of the last toast that has a custom view, and skips toasts
            // without a view.
            shown = toast.getView() == null ? shown : toast.getView().findViewById(R.id.tv_money);
        }
        assertEquals("12.5", shown.getText().toString());
        // The app stores the confirmed payment with status 1, as the polling tests also expect.
        assertEquals(1, db.getSingleTranOrder(tradeNo()).getStatus());
        // Today's total shows 12.50 with two decimals, not the typed 12.5.
        Shown.await(() -> "12.50".equals(((TextView) main.findViewById(R.id.tv_today_money)).getText().toString()));
    }

    @Test
    public void theVoiceSettingsDecideWhatIsSaid() {
        loginWithPush();
        SettingMusicActivity.startAction(main);
        SettingMusicActivity settings = user.next(SettingMusicActivity.class);
        // After these two taps a cancel is still spoken, but the payment adds no clip, as the
        // checks below show.
        Shown.click(settings.findViewById(R.id.sw_voice));
        Shown.click(settings.findViewById(R.id.sw_escaped_prevent));
        String code = shownCode("20");

        assertTrue(user.backend.payments.customerCancels(app, code));
        awaitSpoken(R.raw.tts_g1_cancel);
        assertTrue(user.backend.payments.customerPays(app, code, 2));
        Shown.await(() -> {
            Checkout.runServices();
            // Waits until the screen closes and no started service is pending, so any announcement
            // would already be queued.
            return screen.isFinishing() && shadowOf(app).peekNextStartedService() == null;
        });
        Shown.settle();
        // Only the cancel clip was added, so the paid amount was not announced.
        assertEquals(played + 1, SimpleExoPlayer.PLAYED.size());
    }

    @Test
    public void aPaymentWaitingForTheCustomerIsConfirmedByPollingAndSpokenOnce() {
        main = Checkout.login(user, 200);
        screen = Checkout.collect(user, Checkout.keypad(user, main), "1500", PolyCaptureActivity.class);
        // The customer's WeChat code is scanned, so the order waits for the customer instead of
        // arriving by push.
        Checkout.scan(screen, Checkout.WECHAT);
        Shown.await(() -> db.getSingleTranOrder(tradeNo()) != null);
        played = SimpleExoPlayer.PLAYED.size();

        // customerPays returns false for this waiting order. The screen closing below shows the
        // app learned of the payment by polling.
        assertFalse(user.backend.payments.customerPays(app, Checkout.WECHAT, 0));
        Shown.await(screen::isFinishing);
        // 1500 is spoken as 1, thousand, 5, hundred, yuan, and the trailing zeros read nothing.
        awaitSpoken(R.raw.tts_g1_receive, R.raw.tts_g1_1, R.raw.tts_g1_thousand, R.raw.tts_g1_5,
                R.raw.tts_g1_hundred, R.raw.tts_g1_yuan);
        TranOrderStatus kept = db.getSingleTranOrder(tradeNo());
        assertEquals(1, kept.getStatus());
        // A positive poll time shows the status was reached by polling.
        assertTrue(kept.getPollTime() > 0);
        // Services keep running 3.5 seconds more to catch a repeated announcement.
        long later = System.currentTimeMillis() + 3500;
        Shown.await(() -> {
            Checkout.runServices();
            return System.currentTimeMillis() > later;
        });
        // The count is still exactly the six clips of one announcement.
        assertEquals(played + 6, SimpleExoPlayer.PLAYED.size());
    }

    @Test
    public void paymentsLeftWaitingArePolledAtTheNextStart() {
        // Empties the order table, so the start-up poll finds only this test's order.
        db.delete();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Checkout.login(user, 200);
        screen = Checkout.collect(user, Checkout.keypad(user, main), "1500", PolyCaptureActivity.class);
        Checkout.scan(screen, Checkout.WECHAT);
        Shown.await(() -> db.getSingleTranOrder(tradeNo()) != null);
        // Polling stops before the customer pays, so the order stays waiting in the table until
        // the app starts again.
        Checkout.stopPolls(main);
        user.backend.payments.customerPays(app, Checkout.WECHAT, 0);
        played = SimpleExoPlayer.PLAYED.size();

        // The app is launched again from its launcher intent. The main looper is idled 300 ms
        // before MainActivity is taken.
        user.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        main = user.next(MainActivity.class);
        awaitSpoken(R.raw.tts_g1_receive, R.raw.tts_g1_1, R.raw.tts_g1_thousand, R.raw.tts_g1_5,
                R.raw.tts_g1_hundred, R.raw.tts_g1_yuan);
        assertEquals(1, db.getSingleTranOrder(tradeNo()).getStatus());
    }
}
