package com.pelvano.wangpay.ui.authorized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.FakeBackend;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.gathering.CaptureActivity;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Pre-authorization: the amount keypad (freeze and complete), the completion password and the
 * scan that freezes the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class PreAuthorizationTest {

    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity host;
    private FakeBackend backend;

    @Before
    public void setUp() throws Exception {
        host = Shown.host();
        backend = new FakeBackend();
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Opens the screen by the intent AuthorizedActivity.startAction builds.
     */
    private Activity open(int type, double money, String tradeNo) {
        if (type == 1) {
            AuthorizedActivity.startAction(host, 1);
        } else {
            AuthorizedActivity.startAction(host, 2, money, tradeNo);
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AuthorizedActivity.class, intent).setup().get();
    }

    private static void press(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            Shown.click(activity.findViewById(key == '.' ? R.id.button_point : DIGITS[key - '0']));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theAmountMustBeAboveZero() {
        Activity activity = open(1, 0, null);
        Shown.click(activity.findViewById(R.id.btn_submit));
        assertEquals("支付金额必须大于0", Shown.toast());
        press(activity, "0.00");
        Shown.click(activity.findViewById(R.id.btn_submit));
        assertEquals("支付金额必须大于0", Shown.toast());
    }

    @Test
    public void theAmountHasAtMostFifteenIntegerDigitsAndTwoDecimals() {
        Activity activity = open(1, 0, null);
        press(activity, "1234567890123456");
        assertEquals("输入金额过长", Shown.toast());
        assertEquals("123456789012345", text(activity, R.id.tv_result));
        Shown.click(activity.findViewById(R.id.btn_delete));
        press(activity, "1.239");
        assertEquals("1.23", text(activity, R.id.tv_result));
    }

    @Test
    public void completingCannotExceedTheFrozenAmount() {
        Activity activity = open(2, 100, "P100");
        press(activity, "30");
        assertEquals("完成 30.0 元，退回 70.0 元", text(activity, R.id.tv_numbers));
        Shown.click(activity.findViewById(R.id.btn_delete));
        press(activity, "150");
        assertEquals("最大退款金额不能超过100.0元", Shown.toast());
        assertEquals("100.0", text(activity, R.id.tv_result));
        assertEquals("完成 100.0 元，退回 0.0 元", text(activity, R.id.tv_numbers));
    }

    @Test
    public void completingNeedsAPasswordOfSixCharacters() {
        backend.reply("api/StoreOrder_finishPreAuthOrder", "{\"code\":1,\"msg\":\"ok\",\"data\":true}");
        Activity activity = open(2, 100, "P100");
        press(activity, "30");
        Shown.click(activity.findViewById(R.id.btn_submit));
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue(window.isShowing());
        View content = window.getContentView();
        Shown.click(content.findViewById(R.id.btn_submit_refund));
        assertEquals(View.VISIBLE, content.findViewById(R.id.layout_authorized_psd).getVisibility());
        Shown.click(content.findViewById(R.id.btn_submit_refund));
        assertEquals("请填写密码", Shown.toast());
        ((EditText) content.findViewById(R.id.et_input_psd)).setText("12345");
        Shown.click(content.findViewById(R.id.btn_submit_refund));
        assertEquals("密码不能少于6位", Shown.toast());
        ((EditText) content.findViewById(R.id.et_input_psd)).setText("123456");
        Shown.click(content.findViewById(R.id.btn_submit_refund));
        Shown.await(() -> "完成预授权成功".equals(Shown.toast()));
        String request = backend.request("api/StoreOrder_finishPreAuthOrder");
        assertTrue(request, request.contains("tradeNo=P100") && request.contains("payMoney=30.0"));
        assertTrue(request, request.contains("passWord=E10ADC3949BA59ABBE56E057F20F883E"));
    }

    @Test
    public void aScannedCodeFreezesTheAmount() {
        backend.reply("api/StoreOrder_createf2fOrder", "{\"code\":1,\"msg\":\"ok\",\"data\":"
                + "{\"tradeNo\":\"P200\",\"orderStatus\":40,\"payMoney\":30.5,\"payInterfacePartyType\":3}}");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity keypad = open(1, 0, null);
        press(keypad, "30.5");
        ((EditText) keypad.findViewById(R.id.et_remark)).setText("押金");
        Shown.click(keypad.findViewById(R.id.btn_submit));
        Intent scan = shadowOf(keypad).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(20, scan.getIntExtra("category", 0));
        assertEquals(30.5, scan.getDoubleExtra("extra_pay_money", 0), 0);

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        assertEquals("需支付 ¥30.5", text(capture, R.id.tv_need_money));
        assertEquals(View.GONE, capture.findViewById(R.id.layout_hint_code).getVisibility());
        Result code = new Result("134567890123456789", null, null, BarcodeFormat.CODE_128);
        capture.handleDecode(code, null);
        assertEquals("请先认证再使用扫码功能", Shown.toast());

        PreferenceUtil.saveIntValue(app, "can_pay", 1);
        capture.handleDecode(code, null);
        Shown.await(capture::isFinishing);
        String request = backend.request("api/StoreOrder_createf2fOrder");
        assertNotNull(request);
        assertTrue(request, request.contains("orderCategory=20") && request.contains("payMoney=30.5"));
        assertTrue(request, request.contains("authCode=134567890123456789") && request.contains("orderMark=押金"));
        // The keypad got "authorized_success" and starts again from an empty amount.
        assertEquals("", text(keypad, R.id.tv_result));
    }
}
