/*
 * Collects by scanning a customer's wallet code on the two-tab screen for channel 200 merchants,
 * and checks the refusals: a merchant whose payment is not opened, a code no wallet issued, and a
 * code used twice. scanScreen logs in, opens the keypad and submits the amount. It keeps main for
 * stopping the polls in @After and keeps the keypad so its result line can be read. A waiting
 * payment stays at status 10 until the simulated customer pays, and a rescan charges the same
 * order.
 */
package com.pelvano.wangpay.ui.gathering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.activity.CheckStandActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Collecting by scanning the customer's payment code on the two-tab screen (pay channels other
 * than the official one); the codes the backend refuses and the payment waiting for the customer.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCollectionTest {

    @Rule
    public final AppUser user = new AppUser();
    private MainActivity main;
    private CheckStandActivity keypad;

    @After
    public void stopPolls() {
        Checkout.stopPolls(main);
    }

    /**
     * The order of steps matters: the keypad needs the main screen, and the capture screen needs a
     * typed amount.
     */
    private PolyCaptureActivity scanScreen(String amount) {
        main = Checkout.login(user, 200);
        keypad = Checkout.keypad(user, main);
        return Checkout.collect(user, keypad, amount, PolyCaptureActivity.class);
    }

    /**
     * Index 0 of the backend's order list, which in these tests is the order the scan created.
     */
    private Map<String, Object> latestOrder() {
        return user.backend.orders.orders.get(0);
    }

    @Test
    public void aScannedWalletCodePaysTheAmount() {
        PolyCaptureActivity screen = scanScreen("25");
        assertEquals("需支付 ¥25.0", ((TextView) screen.findViewById(R.id.tv_need_money)).getText().toString());
        Checkout.scan(screen, Checkout.ALIPAY);
        Shown.await(screen::isFinishing);
        // After the screen closes, the keypad's result line is empty.
        assertEquals("", ((TextView) keypad.findViewById(R.id.tv_result)).getText().toString());
        Map<String, Object> order = latestOrder();
        assertEquals(user.merchant.id, order.get("merchantId"));
        assertEquals(25.0, order.get("payMoney"));
        assertEquals(40, order.get("orderStatus"));
        // The Alipay code is recorded as party 2 on the merchant's channel 200.
        assertEquals(2, order.get("payInterfacePartyType"));
        assertEquals(200, order.get("payInterfaceChannelType"));
    }

    @Test
    public void aMerchantWhosePaymentIsNotOpenedCannotScan() {
        // This merchant is not set up through Checkout.login, so the plain capture screen opens
        // and refuses the scan with a toast.
        main = user.login();
        CaptureActivity screen = Checkout.collect(user, Checkout.keypad(user, main), "25", CaptureActivity.class);
        screen.handleDecode(Checkout.code(Checkout.WECHAT), null);
        assertEquals("请先认证再使用扫码功能", Shown.toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aCodeNoWalletIssuedIsRefused() {
        PolyCaptureActivity screen = scanScreen("25");
        // "123456" matches neither wallet code, so a dialog refuses it.
        Checkout.scan(screen, "123456");
        Shown.await(() -> Checkout.dialogText(R.id.tv_message) != null);
        assertEquals("无效的付款码", Checkout.dialogText(R.id.tv_message));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLargeAmountWaitsForTheCustomersPasswordAndARescanChargesTheSameOrder() {
        PolyCaptureActivity screen = scanScreen("1500");
        // 1500 paid with the WeChat code waits for the customer, and the order stays at status 10.
        Checkout.scan(screen, Checkout.WECHAT);
        Shown.await(() -> "等待用户支付".equals(Shown.toast()));
        Map<String, Object> order = latestOrder();
        assertEquals(10, order.get("orderStatus"));

        // A code pays only once, so scanning it again brings up the used-code dialog.
        Checkout.scan(screen, Checkout.WECHAT);
        Shown.await(() -> Checkout.dialogText(R.id.tv_message) != null);
        assertEquals("付款码已使用，请顾客刷新付款码", Checkout.dialogText(R.id.tv_message));

        // A fresh Alipay code moves the same order to party 2.
        Checkout.scan(screen, Checkout.ALIPAY);
        Shown.settle();
        Shown.await(() -> order.get("payInterfacePartyType").equals(2));
        assertEquals(order, latestOrder());
        // The customer's payment completes the order at status 40, and then the screen closes.
        user.backend.payments.customerPays(screen, Checkout.ALIPAY, 0);
        assertEquals(40, order.get("orderStatus"));
        Shown.await(screen::isFinishing);
    }
}
