package com.pelvano.wangpay.ui.vip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CardColor;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.ui.FakeBackend;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * Member cards: the colour a card is drawn in, its validity text, the card form and the validity
 * screen. The shop's card colours are the ones the app caches at start: 3 (#112233 to #445566)
 * and 5 (start "red", which is not a #-colour, to #778899).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {

    private static final int C3_START = 0xFF112233, C3_END = 0xFF445566, C5_END = 0xFF778899;

    private final Application app = RuntimeEnvironment.getApplication();
    private FakeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new FakeBackend();
        HashMap<Long, VipCardConfig> colours = new HashMap<>();
        colours.put(3L, new VipCardConfig(colour(3L, "#112233", "#445566")));
        colours.put(5L, new VipCardConfig(colour(5L, "red", "#778899")));
        PreferenceUtil.saveObject(app, "extra_card_color", colours);
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static CardColor colour(long id, String start, String end) {
        CardColor colour = new CardColor();
        colour.setShopMemberCardColorId(id);
        colour.setStartValue(start);
        colour.setEndValue(end);
        colour.setTextColor("#FFFFFF");
        return colour;
    }

    private static MemberCard card(long id, long colourId, int enable, int expireType, Integer days, String end) {
        MemberCard card = new MemberCard();
        card.setShopMemberCardId(id);
        card.setCardName("卡" + id);
        card.setCardSlogan("标语");
        card.setDiscount(0.9f);
        card.setShopMemberCardColorId(colourId);
        card.setIsEnable(enable);
        card.setExpireType(expireType);
        card.setExpireDayNum(days);
        card.setEndTime(end);
        return card;
    }

    private static int[] colours(View cardView) {
        return ((GradientDrawable) cardView.getBackground()).getColors();
    }

    private static String expire(VipCardViewLayout cardView) {
        return ((TextView) cardView.getChildAt(3)).getText().toString();
    }

    private AddVipCardActivity openForm(MemberCard card) {
        Intent intent = new Intent(app, AddVipCardActivity.class).putExtra("extra_member_card", card);
        return Robolectric.buildActivity(AddVipCardActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String keys) {
        EditText field = activity.findViewById(id);
        for (char key : keys.toCharArray()) {
            field.getText().append(String.valueOf(key));
        }
    }

    private static void submit(Activity activity) {
        Shown.click(activity.findViewById(R.id.btn_submit));
    }

    @Test
    public void listedCardsShowTheirValidityAndColour() {
        backend.reply("api/ShopMemberCard_shopMemberCardList", "{\"code\":1,\"msg\":\"ok\",\"data\":["
                + "{\"shopMemberCardId\":1,\"cardName\":\"A\",\"shopMemberCardColorId\":3,\"isEnable\":1,\"expireType\":1,\"expireDayNum\":30},"
                + "{\"shopMemberCardId\":2,\"cardName\":\"B\",\"shopMemberCardColorId\":9,\"isEnable\":1,\"expireType\":2,\"endTime\":\"2030-12-31\"},"
                + "{\"shopMemberCardId\":3,\"cardName\":\"C\",\"shopMemberCardColorId\":3,\"isEnable\":0,\"expireType\":0},"
                + "{\"shopMemberCardId\":4,\"cardName\":\"D\",\"shopMemberCardColorId\":5,\"isEnable\":1,\"expireType\":0}]}");
        Intent intent = new Intent(app, VipCardManageActivity.class).putExtra("extra_mode", 0);
        Activity activity = Robolectric.buildActivity(VipCardManageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Shown.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        VipCardViewLayout[] cards = new VipCardViewLayout[4];
        for (int i = 0; i < 4; i++) {
            cards[i] = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.card_view_manager);
        }
        assertEquals("领卡后30天内有效", expire(cards[0]));
        assertArrayEquals(new int[]{C3_START, C3_END}, colours(cards[0]));
        assertEquals("2030-12-31过期", expire(cards[1]));
        // A colour the shop does not have leaves the default dark card.
        assertArrayEquals(new int[]{0xFF4A4A4A, 0xFF2B2B2B}, colours(cards[1]));
        assertEquals("已禁用", expire(cards[2]));
        assertArrayEquals(new int[]{0xFFBBBBBB, 0xFF999999}, colours(cards[2]));
        assertEquals("永久有效", expire(cards[3]));
        assertArrayEquals(new int[]{0, C5_END}, colours(cards[3]));
    }

    @Test
    public void aNewCardTakesTheFirstColourAndAnEditedOneKeepsItsOwn() {
        AddVipCardActivity created = openForm(null);
        assertArrayEquals(new int[]{C3_START, C3_END}, colours(created.findViewById(R.id.vip_card_view_layout)));

        AddVipCardActivity edited = openForm(card(8, 5, 1, 1, 15, null));
        assertArrayEquals(new int[]{0, C5_END}, colours(edited.findViewById(R.id.vip_card_view_layout)));
        assertEquals("领卡后 15 天内有效", ((TextView) edited.findViewById(R.id.tv_card_expire_time)).getText().toString());
        assertEquals("停用", ((TextView) edited.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("激活", ((TextView) openForm(card(9, 3, 0, 0, null, null)).findViewById(R.id.tv_right)).getText().toString());
    }

    @Test
    public void theDiscountIsTypedAsAFraction() {
        AddVipCardActivity form = openForm(null);
        type(form, R.id.et_discount, "85");
        assertEquals("0.85", ((EditText) form.findViewById(R.id.et_discount)).getText().toString());
        ((EditText) form.findViewById(R.id.et_discount)).getText().clear();
        type(form, R.id.et_discount, "1");
        assertEquals("1.00", ((EditText) form.findViewById(R.id.et_discount)).getText().toString());
    }

    @Test
    public void theCardFormChecksEachField() {
        AddVipCardActivity form = openForm(null);
        submit(form);
        assertEquals("请填写会员卡名称", Shown.toast());
        type(form, R.id.et_card_name, "金卡");
        submit(form);
        assertEquals("请填写会员卡标语", Shown.toast());
        type(form, R.id.et_card_pop, "欢迎");
        submit(form);
        assertEquals("请填写会员折扣", Shown.toast());
        type(form, R.id.et_discount, "0");
        submit(form);
        assertEquals("请输入正确的折扣金额", Shown.toast());
        type(form, R.id.et_discount, "8");
        submit(form);
        assertEquals("请填写客服电话", Shown.toast());
        type(form, R.id.et_service_phone, "12345");
        submit(form);
        assertEquals("请填写合法客服电话", Shown.toast());
        ((EditText) form.findViewById(R.id.et_service_phone)).setText("13800138000");
        submit(form);
        assertEquals("请填写使用须知", Shown.toast());
        assertEquals(null, backend.request("api/ShopMemberCard_createShopMemberCard"));
    }

    @Test
    public void theValidityChosenOnItsScreenIsSentWithTheCard() {
        backend.reply("api/ShopMemberCard_createShopMemberCard", "{\"code\":1,\"msg\":\"ok\",\"data\":null}");
        AddVipCardActivity form = openForm(null);
        Shown.click(form.findViewById(R.id.layout_card_expire_time));
        Intent pick = shadowOf(form).getNextStartedActivity();
        Activity validity = Robolectric.buildActivity(ValidTimeActivity.class, pick).setup().get();
        Shown.click(validity.findViewById(R.id.layout_by_time));
        Shown.click(validity.findViewById(R.id.tv_right));
        assertEquals("请选择结束日期", Shown.toast());
        Shown.click(validity.findViewById(R.id.layout_by_date));
        Shown.click(validity.findViewById(R.id.tv_right));
        assertEquals("请输入天数", Shown.toast());
        ((EditText) validity.findViewById(R.id.tv_end_date)).setText("30");
        Shown.click(validity.findViewById(R.id.tv_right));
        assertTrue(validity.isFinishing());
        shadowOf(form).receiveResult(pick, shadowOf(validity).getResultCode(), shadowOf(validity).getResultIntent());
        assertEquals("领卡后 30 天内有效", ((TextView) form.findViewById(R.id.tv_card_expire_time)).getText().toString());

        type(form, R.id.et_card_name, "金卡");
        type(form, R.id.et_card_pop, "欢迎");
        type(form, R.id.et_discount, "8");
        type(form, R.id.et_service_phone, "13800138000");
        type(form, R.id.et_use_notice, "全场通用");
        submit(form);
        Shown.await(form::isFinishing);
        assertEquals("会员卡添加成功", Shown.toast());
        String request = backend.request("api/ShopMemberCard_createShopMemberCard");
        assertTrue(request, request.contains("cardName=金卡") && request.contains("discount=0.8"));
        assertTrue(request, request.contains("expireType=1") && request.contains("expireDayNum=30"));
        assertTrue(request, request.contains("shopMemberCardColorId=3"));
    }
}
