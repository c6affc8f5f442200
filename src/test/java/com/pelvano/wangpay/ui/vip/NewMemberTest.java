package com.pelvano.wangpay.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.ui.FakeBackend;
import com.pelvano.wangpay.ui.Shown;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Registering a member: the phone lookup, then the member form (name, card) that asks for
 * the WeChat binding code and goes on to the recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMemberTest {

    private Activity host;
    private FakeBackend backend;

    @Before
    public void setUp() throws Exception {
        host = Shown.host();
        backend = new FakeBackend()
                .reply("api/ShopMember_findShopMember", "{\"code\":-2,\"msg\":\"会员不存在\",\"data\":null}")
                .reply("api/ShopMember_getBindWxQrValue", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"shopMemberId\":88}}");
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Looks the phone up on the first screen; an unknown member opens the form.
     */
    private AddVipUserNextActivity lookUp(String phone) {
        AddVipUserActivity.startAction(host);
        Activity first = Robolectric.buildActivity(AddVipUserActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        type(first, R.id.et_phone_num, phone);
        Shown.click(first.findViewById(R.id.btn_submit));
        Shown.await(first::isFinishing);
        Intent form = shadowOf(first).getNextStartedActivity();
        assertEquals(AddVipUserNextActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(AddVipUserNextActivity.class, form).setup().get();
    }

    private static void next(Activity form) {
        Shown.click(form.findViewById(R.id.tv_right));
    }

    @Test
    public void thePhoneMustBeAMobileNumber() {
        AddVipUserActivity.startAction(host);
        Activity activity = Robolectric.buildActivity(AddVipUserActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        type(activity, R.id.et_phone_num, "1380013800");
        Shown.click(activity.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的手机号", Shown.toast());
        assertEquals(null, backend.request("api/ShopMember_findShopMember"));
    }

    @Test
    public void theFormNeedsNameAndCard() {
        AddVipUserNextActivity form = lookUp("13800138000");
        assertEquals("13800138000", ((TextView) form.findViewById(R.id.et_member_tel)).getText().toString());
        next(form);
        assertEquals("请输入会员姓名", Shown.toast());
        type(form, R.id.et_member_name, "张三");
        next(form);
        assertEquals("请选择开通的会员卡", Shown.toast());
        assertEquals(null, backend.request("api/ShopMember_getBindWxQrValue"));
    }

    @Test
    public void aCompleteFormGoesOnToTheRecharge() {
        AddVipUserNextActivity form = lookUp("13800138000");
        type(form, R.id.et_member_name, "张三");
        Shown.click(form.findViewById(R.id.layout_member_card));
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(VipCardManageActivity.class.getName(), picker.getComponent().getClassName());
        MemberCard card = new MemberCard();
        card.setShopMemberCardId(7L);
        card.setCardName("金卡");
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_member_card", card));
        next(form);
        Shown.await(form::isFinishing);
        String request = backend.request("api/ShopMember_getBindWxQrValue");
        assertTrue(request, request.contains("fullName=张三") && request.contains("phoneNum=13800138000"));
        assertTrue(request, request.contains("shopMemberCardId=7") && request.contains("sex=1"));
        Intent recharge = shadowOf(form).getNextStartedActivity();
        assertEquals(MemberRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(88L, recharge.getLongExtra("extra_member", 0));
        assertEquals(7L, recharge.getLongExtra("extra_member_card", 0));
    }
}
