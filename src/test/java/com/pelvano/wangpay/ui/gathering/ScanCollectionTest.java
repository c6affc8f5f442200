package com.pelvano.wangpay.ui.gathering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.FakeBackend;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.activity.CheckStandActivity;

import com.pelvano.wangpay.bean.PayChannel;
import com.veldeza.commonlib.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Collecting 25 yuan by scanning the customer's code: the cashier keypad opens the scan screen of
 * the shop's pay channel, and what is scanned decides how it is charged.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanCollectionTest {

    private static final String OK = "{\"code\":1,\"msg\":\"ok\",\"data\":";

    private final Application app = RuntimeEnvironment.getApplication();
    private FakeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new FakeBackend()
                .reply("api/Shoper_checkShopPay", OK + "true}")
                .reply("api/StoreOrder_saleWorkers", OK + "[]}");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Types 25 on the keypad of a shop on the given channel and submits it.
     */
    private Intent collect(int channel) {
        backend.reply("api/Shoper_payChannel", OK + "{\"payInterfaceChannelType\":" + channel + "}}");
        Activity keypad = Robolectric.buildActivity(CheckStandActivity.class).setup().get();
        Shown.await(() -> backend.request("api/Shoper_checkShopPay") != null
                && BaseApplication.getApp().getCommonData("extra_pay_channel") instanceof PayChannel
                && ((PayChannel) BaseApplication.getApp().getCommonData("extra_pay_channel")).getPayInterfaceChannelType() == channel);
        Shown.click(keypad.findViewById(R.id.button2));
        Shown.click(keypad.findViewById(R.id.button5));
        Shown.click(keypad.findViewById(R.id.btn_submit));
        Intent scan = shadowOf(keypad).getNextStartedActivity();
        assertEquals(25.0, scan.getDoubleExtra("extra_pay_money", 0), 0);
        return scan;
    }

    private CaptureActivity scanScreen() {
        Intent scan = collect(300);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        assertEquals("需支付 ¥25.0", ((TextView) capture.findViewById(R.id.tv_need_money)).getText().toString());
        return capture;
    }

    private static Result code(String text) {
        return new Result(text, null, null, BarcodeFormat.CODE_128);
    }

    @Test
    public void otherChannelsScanOnTheTwoTabScreen() {
        assertEquals(PolyCaptureActivity.class.getName(), collect(200).getComponent().getClassName());
    }

    @Test
    public void aWalletCodeIsChargedAsAnOrderOnTheShopsChannel() {
        backend.reply("api/StoreOrder_createf2fOrder", OK
                + "{\"tradeNo\":\"C25\",\"orderStatus\":40,\"payMoney\":25,\"payInterfacePartyType\":3}}");
        CaptureActivity capture = scanScreen();
        capture.handleDecode(code("134567890123456789"), null);
        Shown.await(capture::isFinishing);
        String request = backend.request("api/StoreOrder_createf2fOrder");
        assertTrue(request, request.contains("payInterfaceChannelType=300") && request.contains("orderCategory=2"));
        assertTrue(request, request.contains("payMoney=25.0") && request.contains("authCode=134567890123456789"));
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals("C25", shadowOf(capture).getResultIntent().getStringExtra("tradeNo"));
    }

    @Test
    public void aTwentyCharacterCodeIsAMemberCode() {
        backend.reply("api/ShopMember_payByShopMemberCode", OK
                + "{\"totalTurnoverPrice\":22.5,\"shopPromotionStr\":\"会员9折\"}}");
        CaptureActivity capture = scanScreen();
        capture.handleDecode(code("12345678901234567890"), null);
        Shown.await(capture::isFinishing);
        String request = backend.request("api/ShopMember_payByShopMemberCode");
        assertTrue(request, request.contains("payMoney=25.0") && request.contains("shopMemberCode=12345678901234567890"));
        assertEquals(null, backend.request("api/StoreOrder_createf2fOrder"));
    }

    @Test
    public void anUnpaidOrderWaitsAndTheNextScanPaysIt() {
        backend.reply("api/StoreOrder_createf2fOrder", OK
                + "{\"tradeNo\":\"C26\",\"orderStatus\":10,\"payMoney\":25,\"payInterfacePartyType\":3}}");
        CaptureActivity capture = scanScreen();
        capture.handleDecode(code("134567890123456789"), null);
        Shown.await(() -> "等待用户支付".equals(Shown.toast()));
        assertTrue(!capture.isFinishing());
        backend.reply("api/StoreOrder_payByF2F", OK
                + "{\"tradeNo\":\"C26\",\"orderStatus\":10,\"payMoney\":25,\"payInterfacePartyType\":3}}");
        capture.handleDecode(code("134567890123456790"), null);
        Shown.await(() -> backend.request("api/StoreOrder_payByF2F") != null);
        assertTrue(backend.request("api/StoreOrder_payByF2F").contains("tradeNo=C26"));
        // The poller reports the order paid.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("back_to_main").putExtra("tranNo", "C26"));
        Shown.await(capture::isFinishing);
    }
}
