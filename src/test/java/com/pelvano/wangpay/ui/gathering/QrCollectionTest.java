/*
 * Collects by QR code on two pay channels. Channel 200 shows an order QR code on the two-tab
 * screen; channel 300 opens a list of wallet codes from the scan screen. Each test reads the
 * code's pixels back as a wallet would, has the simulated customer pay, and waits for the polling
 * screens to close before checking the backend order. main is kept so the @After method can stop
 * the polls the main screen started.
 */
package com.pelvano.wangpay.ui.gathering;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Collecting by showing a payment QR code until the customer pays, which the polling of the
 * order shows; the official channel's WeChat and Alipay codes.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCollectionTest {

    @Rule
    public final AppUser user = new AppUser();
    private MainActivity main;

    /**
     * Runs even when a test fails; stopPolls does nothing if login never set main.
     */
    @After
    public void stopPolls() {
        Checkout.stopPolls(main);
    }

    @Test
    public void aShownCodePaidByTheCustomerClosesTheScreen() {
        main = Checkout.login(user, 200);
        PolyCaptureActivity screen = Checkout.collect(user, Checkout.keypad(user, main), "30", PolyCaptureActivity.class);
        Shown.click(screen.findViewById(R.id.btn_payment_code));
        ImageView code = screen.findViewById(R.id.iv_qr_code);
        Shown.await(() -> code.getDrawable() != null);
        Map<String, Object> order = user.backend.orders.orders.get(0);
        // The order exists at status 10 before anyone pays.
        assertEquals(10, order.get("orderStatus"));

        // Party 3 pays the decoded content; the screen closes and the order reaches status 40 with
        // the 30 that was typed.
        user.backend.payments.customerPays(screen, Checkout.read(code), 3);
        Shown.await(screen::isFinishing);
        assertEquals(40, order.get("orderStatus"));
        assertEquals(30.0, order.get("payMoney"));
        assertEquals(3, order.get("payInterfacePartyType"));
    }

    @Test
    public void theOfficialChannelShowsAWalletsOwnCodeAndClosesBothScreensOncePaid() {
        main = Checkout.login(user, 300);
        CaptureActivity scan = Checkout.collect(user, Checkout.keypad(user, main), "8", CaptureActivity.class);
        Shown.click(scan.findViewById(R.id.btn_wx_code));
        GatheringActivity cards = user.next(GatheringActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // Waits until the first card's image is more than 200 pixels wide before decoding it.
        Shown.await(() -> list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(R.id.imageView)).getDrawable().getIntrinsicWidth() > 200);
        String content = Checkout.read(list.getChildAt(0).findViewById(R.id.imageView));

        user.backend.payments.customerPays(cards, content, 2);
        Shown.await(cards::isFinishing);
        // The card screen's result goes back to the scan screen, which then closes too; the order
        // records party 3 on channel 300.
        user.returnResult(scan, cards);
        Shown.await(scan::isFinishing);
        Map<String, Object> order = user.backend.orders.orders.get(0);
        assertEquals(3, order.get("payInterfacePartyType"));
        assertEquals(300, order.get("payInterfaceChannelType"));
    }
}
