package com.pelvano.wangpay.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.ui.FakeBackend;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * Recharging member 88 (card 7), whose card has the activity "200 gets 20, 500 gets 80": the
 * amount checks, the bonus tier reached and the cash and scan ways to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRechargeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity host;
    private FakeBackend backend;
    private MemberRechargeActivity activity;

    @Before
    public void setUp() throws Exception {
        host = Shown.host();
        backend = new FakeBackend()
                .reply("api/ShopMemberActivity_shopMemberActivityList", "{\"code\":1,\"msg\":\"ok\",\"data\":[{\"itemContent\":"
                        + "\"[{\\\"rechargeMoney\\\":200,\\\"handselMoney\\\":20},{\\\"rechargeMoney\\\":500,\\\"handselMoney\\\":80}]\"}]}")
                .reply("api/ShopMemberCard_findShopMemberCard", "{\"code\":1,\"msg\":\"ok\",\"data\":"
                        + "{\"shopMemberCardId\":7,\"cardName\":\"金卡\",\"discount\":0.9,\"expireType\":0}}");
        // The card colours the app caches at start.
        PreferenceUtil.saveObject(app, "extra_card_color", new HashMap<Long, VipCardConfig>());
        MemberRechargeActivity.startAction(host, 88L, 7L, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(MemberRechargeActivity.class, intent).setup().get();
        Shown.await(() -> backend.request("api/ShopMemberActivity_shopMemberActivityList") != null);
        Shown.await(() -> backend.request("api/ShopMemberCard_findShopMemberCard") != null);
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void amount(String money) {
        ((EditText) activity.findViewById(R.id.et_recharge_money)).setText(money);
    }

    private String cashConfirmation() {
        Shown.click(activity.findViewById(R.id.btn_cash_recharge));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(com.veldeza.commonlib.R.id.tv_message)).getText().toString();
    }

    @Test
    public void theAmountMustBeFilledInAndWellFormed() {
        Shown.click(activity.findViewById(R.id.btn_cash_recharge));
        assertEquals("请填写充值送金额", Shown.toast());
        amount("12.");
        Shown.click(activity.findViewById(R.id.btn_scan_recharge));
        assertEquals("请填写正确的充值金额", Shown.toast());
        amount("12.345");
        assertEquals("", ((EditText) activity.findViewById(R.id.et_recharge_money)).getText().toString());
        assertEquals(null, backend.request("api/ShopMember_shopMemberRecharge"));
    }

    @Test
    public void theHighestTierReachedAddsItsBonus() {
        amount("250");
        assertEquals("确认现金充值 250.0 元，到账 270.0 元？", cashConfirmation());
    }

    @Test
    public void belowTheLowestShownTierThereIsNoBonus() {
        // Only the three largest tiers (100, 200, 500) are kept.
        amount("60");
        assertEquals("确认现金充值 60.0 元，到账 60.0 元？", cashConfirmation());
    }

    @Test
    public void aConfirmedCashRechargeIsSent() {
        backend.reply("api/ShopMember_shopMemberRecharge", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"orderStatus\":40}}");
        amount("500");
        cashConfirmation();
        Shown.click(ShadowDialog.getLatestDialog().findViewById(com.veldeza.commonlib.R.id.btn_submit));
        Shown.await(activity::isFinishing);
        assertEquals("充值成功", Shown.toast());
        String request = backend.request("api/ShopMember_shopMemberRecharge");
        assertTrue(request, request.contains("shopMemberId=88") && request.contains("payMoney=500.0")
                && request.contains("receiptType=1"));
    }

    @Test
    public void aScanRechargeOpensTheScanScreenForItsOrder() {
        backend.reply("api/ShopMember_shopMemberRecharge", "{\"code\":1,\"msg\":\"ok\",\"data\":"
                + "{\"orderStatus\":10,\"wfTradeNo\":\"W300\"}}");
        amount("300");
        Shown.click(activity.findViewById(R.id.btn_scan_recharge));
        Shown.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(backend.request("api/ShopMember_shopMemberRecharge").contains("receiptType=2"));
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("W300", scan.getStringExtra("tradeNo"));
        assertEquals(1, scan.getIntExtra("extra_mode", 0));
        assertEquals(300.0, scan.getDoubleExtra("extra_pay_money", 0), 0);
    }
}
