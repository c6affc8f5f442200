package com.pelvano.wangpay.ui.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.FakeBackend;
import com.pelvano.wangpay.ui.Shown;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Refunding a paid order of 50 yuan from its detail screen: the amount and password checks of
 * the refund window.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity host;
    private FakeBackend backend;
    private DealDetailActivity activity;
    private View window;

    @Before
    public void setUp() throws Exception {
        host = Shown.host();
        backend = new FakeBackend().reply("api/StoreOrder_singleOrder", "{\"code\":1,\"msg\":\"ok\",\"data\":"
                + "{\"tradeNo\":\"T50\",\"payMoney\":50,\"orderStatus\":40,\"orderCategory\":2,\"payInterfacePartyType\":3}}");
        DealDetailActivity.startAction(host, "T50");
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(DealDetailActivity.class, intent).setup().get();
        View refund = activity.findViewById(R.id.btn_refund);
        Shown.await(() -> refund.getVisibility() == View.VISIBLE);
        Shown.click(refund);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        window = popup.getContentView();
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private EditText amount() {
        return window.findViewById(R.id.et_input_money);
    }

    private void submit() {
        Shown.click(window.findViewById(R.id.btn_submit_refund));
    }

    @Test
    public void typingAboveThePaidAmountIsRefused() {
        amount().getText().append("5");
        amount().getText().append("0");
        assertEquals("50", amount().getText().toString());
        amount().getText().append("1");
        assertEquals("最大退款金额不能超过50.0元", Shown.toast());
        assertEquals("50", amount().getText().toString());
    }

    @Test
    public void theAmountMustBeFilledInAndNotZero() {
        submit();
        assertEquals("请输入正确的退款金额", Shown.toast());
        amount().getText().append("0");
        submit();
        assertEquals("退款金额不能为0", Shown.toast());
        assertEquals(View.VISIBLE, window.findViewById(R.id.layout_input_money).getVisibility());
    }

    @Test
    public void aRefundNeedsThePassword() {
        backend.reply("api/StoreOrder_createReundOrder", "{\"code\":1,\"msg\":\"ok\",\"data\":null}")
                .reply("api/StoreOrder_singleOrder", "{\"code\":1,\"msg\":\"ok\",\"data\":"
                        + "{\"tradeNo\":\"T50\",\"payMoney\":50,\"orderStatus\":-50,\"orderCategory\":2}}");
        amount().getText().append("20.5");
        submit();
        assertEquals(View.VISIBLE, window.findViewById(R.id.layout_input_psd).getVisibility());
        assertEquals("20.5", ((TextView) window.findViewById(R.id.tv_money)).getText().toString());
        submit();
        assertEquals("请输入密码", Shown.toast());
        ((EditText) window.findViewById(R.id.et_input_psd)).setText("123456");
        submit();
        Shown.await(() -> "退款成功".equals(Shown.toast()));
        String request = backend.request("api/StoreOrder_createReundOrder");
        assertTrue(request, request.contains("tradeNo=T50") && request.contains("payMoney=20.5"));
        assertTrue(request, request.contains("passWord=E10ADC3949BA59ABBE56E057F20F883E"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_refund).getVisibility());
    }

    @Test
    public void aRefusedRefundKeepsTheWindowOpen() {
        backend.reply("api/StoreOrder_createReundOrder", "{\"code\":0,\"msg\":\"密码错误\",\"data\":null}");
        amount().getText().append("10");
        submit();
        ((EditText) window.findViewById(R.id.et_input_psd)).setText("654321");
        submit();
        Shown.await(() -> "退款失败".equals(Shown.toast()));
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_refund).getVisibility());
    }
}
