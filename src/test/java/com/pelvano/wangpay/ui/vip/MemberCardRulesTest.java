/*
 * Checks the member-card form and the card list. It covers the refusal toast for each field in
 * order, how the discount field rewrites what is typed, and how the validity screen's result flows
 * back into the form and the saved card. It also checks the gradient colours drawn for new,
 * listed, edited and disabled cards. Every test starts through newCard, which logs in, opens the
 * card list, stores it in the list field and taps the add button. So list is always set before
 * listed reads a row. Colours are read from a card view's GradientDrawable and compared with the
 * fixed two-colour arrays.
 */
package com.pelvano.wangpay.ui.vip;

import static com.pelvano.wangpay.ui.vip.Members.text;
import static com.pelvano.wangpay.ui.vip.Members.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.Screens;

import backend.MemberPaths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Member cards: the card form's checks, the discount typed as a fraction, the validity chosen on
 * its screen, and the colour a card is drawn in (the colours the service offers, cached at start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MemberCardRulesTest {

    /** The first two colours the service offers (start and end of the gradient), and a disabled card's grey. */
    private static final int[] FIRST = {0xFFF5D27A, 0xFFE0A43A}, SECOND = {0xFF8EC5F5, 0xFF3F7FD8},
            GREY = {0xFFBBBBBB, 0xFF999999};

    @Rule
    public final AppUser user = new AppUser();
    /**
     * The card list opened by newCard. Tests read its rows after a form finishes, so each test
     * must call newCard before using listed.
     */
    private VipCardManageActivity list;

    /**
     * Opens the form from the list's floating add button; user.next returns the activity that this
     * click started.
     */
    private AddVipCardActivity newCard() {
        list = Members.cards(user, user.login());
        Shown.click(list.findViewById(R.id.btn_fab));
        return user.next(AddVipCardActivity.class);
    }

    private static void submit(AddVipCardActivity form) {
        Shown.click(form.findViewById(R.id.btn_submit));
    }

    /**
     * The cast holds only while the card view's background is a GradientDrawable. getColors gives
     * the gradient's start and end colours, matching the two-element arrays above.
     */
    private static int[] colours(View card) {
        return ((GradientDrawable) card.getBackground()).getColors();
    }

    /**
     * Finds the card view inside the list row at the given position, where position 0 is the top
     * row.
     */
    private View listed(int position) {
        return Members.row(list, position).findViewById(R.id.card_view_manager);
    }

    @Test
    public void theCardFormChecksEachField() {
        // The form refuses each submit until its fields are filled in this order: name, slogan,
        // discount, service phone, usage notes. A discount of 0 and a five-digit phone each get
        // their own refusal.
        AddVipCardActivity form = newCard();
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
        // None of the refused submits may create a card on the backend.
        assertEquals(0, Members.cardsOf(user).size());
    }

    @Test
    public void theDiscountIsTypedAsAFraction() {
        AddVipCardActivity form = newCard();
        // Typing 85 leaves 0.85 in the field and typing 1 leaves 1.00, so the digits are shown as
        // a two-decimal fraction. The field is cleared in between so the second value is not
        // appended to the first.
        type(form, R.id.et_discount, "85");
        assertEquals("0.85", text(form, R.id.et_discount));
        ((EditText) form.findViewById(R.id.et_discount)).getText().clear();
        type(form, R.id.et_discount, "1");
        assertEquals("1.00", text(form, R.id.et_discount));
    }

    @Test
    public void theValidityChosenOnItsScreenIsKeptWithTheCard() {
        // The validity screen refuses to confirm in each mode until that mode's input is set:
        // layout_by_time asks for an end date and layout_by_date asks for a day count.
        AddVipCardActivity form = newCard();
        Shown.click(form.findViewById(R.id.layout_card_expire_time));
        ValidTimeActivity validity = user.next(ValidTimeActivity.class);
        Shown.click(validity.findViewById(R.id.layout_by_time));
        Shown.clickRightTitle(validity);
        assertEquals("请选择结束日期", Shown.toast());
        Shown.click(validity.findViewById(R.id.layout_by_date));
        Shown.clickRightTitle(validity);
        assertEquals("请输入天数", Shown.toast());
        ((EditText) validity.findViewById(R.id.tv_end_date)).setText("30");
        // With 30 days entered the screen finishes. returnResult hands its result to the form,
        // which shows it as text with spaces around the number.
        Shown.clickRightTitle(validity);
        assertTrue(validity.isFinishing());
        user.returnResult(form, validity);
        assertEquals("领卡后 30 天内有效", text(form, R.id.tv_card_expire_time));

        Members.fillCard(form, "金卡", "8");
        submit(form);
        Shown.await(form::isFinishing);
        // The saved card keeps the choice as expireType 1 and expireDayNum 30, and the list row
        // shows the same 30 days without spaces.
        MemberPaths.Card card = Members.cardsOf(user).get(0);
        assertEquals(1, (int) card.expireType);
        assertEquals(30, (int) card.expireDayNum);
        Shown.await(() -> Members.rows(list) == 1);
        assertEquals("领卡后30天内有效", Members.cardText(listed(0), 3));
    }

    @Test
    public void aCardIsDrawnInItsColourAndADisabledOneInGrey() {
        AddVipCardActivity form = newCard();
        // The first colour is chosen for a new card.
        assertArrayEquals(FIRST, colours(form.findViewById(R.id.vip_card_view_layout)));
        // Tapping colour row 1 redraws the preview card in the second gradient.
        Screens.tapRow(form.findViewById(R.id.color_recycler_view), 1);
        assertArrayEquals(SECOND, colours(form.findViewById(R.id.vip_card_view_layout)));
        Members.fillCard(form, "蓝卡", "9");
        submit(form);
        Shown.await(form::isFinishing);
        // A second card, 金卡 with discount 9, is added through the list. Row 0 keeps the blue card
        // in the second gradient, and row 1 shows the new card in the first.
        Members.card(user, list, "金卡", "9");
        Shown.await(() -> Members.rows(list) == 2);
        assertArrayEquals(SECOND, colours(listed(0)));
        assertArrayEquals(FIRST, colours(listed(1)));
        // The first child of a card drawn in the first gradient must use the text colour
        // 0xFF5B3A0E, checked on row 1.
        assertEquals(0xFF5B3A0E, ((TextView) ((ViewGroup) listed(1)).getChildAt(0)).getCurrentTextColor());
        assertEquals("永久有效", Members.cardText(listed(0), 3));

        // An edited card keeps its colour; disabling it greys it.
        Screens.tapRow(list.findViewById(R.id.recycler_view), 0);
        AddVipCardActivity edit = user.next(AddVipCardActivity.class);
        // The edit screen loads the card after it opens, so the test waits until the preview shows
        // the saved second colour instead of the default first.
        Shown.await(() -> colours(edit.findViewById(R.id.vip_card_view_layout))[0] == SECOND[0]);
        Shown.clickRightTitle(edit);
        // On an edit screen the title action disables the card after a confirmation. The row then
        // reads 已禁用 in grey, and reopening the card shows 激活 as the title action.
        Members.confirm();
        Shown.await(edit::isFinishing);
        Shown.await(() -> "已禁用".equals(Members.cardText(listed(0), 3)));
        assertArrayEquals(GREY, colours(listed(0)));
        Screens.tapRow(list.findViewById(R.id.recycler_view), 0);
        assertEquals("激活", text(user.next(AddVipCardActivity.class), R.id.tv_right));
    }
}
