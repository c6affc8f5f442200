/*
 * Drives the member screens under Robolectric as a logged-in merchant and checks each rule by the
 * toast, dialog text or field the app shows, then by what the backend kept. Each test logs in
 * through the AppUser rule and steps from screen to screen with user.next. Most tests first set up
 * the card 金卡 and one member through the Members helpers. Taps go through Shown, and checks that
 * wait on asynchronous replies use Shown.await before asserting.
 */
package com.pelvano.wangpay.ui.vip;

import static com.pelvano.wangpay.ui.vip.Members.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.Screens;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules the member jobs rest on: the member forms' checks, disabled cards, points that can't
 * go below zero, cards held by members, the recharge amount and its bonus tier, the activity form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MemberRulesTest {

    /**
     * The member's eleven-digit phone; the ten-digit value typed in the first test is what fails
     * the phone check.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public final AppUser user = new AppUser();

    /**
     * Unlike Members.type, which appends key by key, this replaces the whole text with setText, so
     * the field's filters see the complete string at once and a repeated call on one field
     * overwrites rather than appends.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads the message view of the most recent dialog, so it must be called after the tap that
     * shows the confirmation.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(com.veldeza.commonlib.R.id.tv_message)).getText().toString();
    }

    /**
     * The phone is checked first, an existing phone jumps to that member, and the next form checks
     * the name before the card.
     */
    @Test
    public void theMemberFormsCheckPhoneNameAndCard() {
        VipMemberManageActivity list = Members.withMembers(user, user.login(), PHONE, "张三");
        Shown.click(list.findViewById(R.id.btn_fab));
        AddVipUserActivity first = user.next(AddVipUserActivity.class);
        // Ten digits, one short, gives the phone-format toast.
        type(first, R.id.et_phone_num, "1380000000");
        Shown.click(first.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的手机号", Shown.toast());
        // A member's phone opens the member.
        type(first, R.id.et_phone_num, PHONE);
        Shown.click(first.findViewById(R.id.btn_submit));
        assertEquals("张三", Members.text(user.next(VipUserDetailActivity.class), R.id.tv_vip_name));

        // A phone with no member goes on to the registration form instead of the detail screen.
        type(first, R.id.et_phone_num, "13800000002");
        Shown.click(first.findViewById(R.id.btn_submit));
        AddVipUserNextActivity form = user.next(AddVipUserNextActivity.class);
        // The title bar's right button submits the form; with no name typed, the name check fires
        // first.
        Shown.clickRightTitle(form);
        assertEquals("请输入会员姓名", Shown.toast());
        type(form, R.id.et_member_name, "李四");
        Shown.clickRightTitle(form);
        assertEquals("请选择开通的会员卡", Shown.toast());
        // The backend must hold no member for the new phone after both failed submits.
        assertNull(backend().member(user.merchant.id, "13800000002"));
    }

    @Test
    public void aCardWithMembersIsNotDeletedAndADisabledCardIsNotPicked() {
        MainActivity main = user.login();
        VipMemberManageActivity list = Members.withMembers(user, main, PHONE, "张三");
        VipCardManageActivity cards = Members.cards(user, main);
        // Waits for the 金卡 card that withMembers created, the only row.
        Shown.await(() -> Members.rows(cards) == 1);
        VipCardDetailActivity.startAction(cards, Members.listed(cards, 0));
        VipCardDetailActivity detail = user.next(VipCardDetailActivity.class);
        // Deleting a card the member holds is refused: the detail stays open and the backend still
        // has the one card.
        Shown.click(detail.findViewById(R.id.btn_delete));
        Members.confirm();
        Shown.settle();
        assertFalse(detail.isFinishing());
        assertEquals(1, Members.cardsOf(user).size());
        Shown.click(detail.findViewById(R.id.btn_forbidden));
        Members.confirm();
        Shown.await(detail::isFinishing);

        // Row 0 of the picker is now the disabled card; picking it gives a toast and the picker
        // stays open, so pickCard returns no result to the form.
        VipCardManageActivity picker = Members.pickCard(user,
                Members.lookUp(user, list, "13800000002", AddVipUserNextActivity.class), 0);
        assertEquals("该会员卡已停用", Shown.toast());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void pointsCannotBeDeductedBelowZero() {
        // A new member starts at 0 points, so deducting 5 must fail.
        VipUserDetailActivity detail = Members.detail(user, Members.withMembers(user, user.login(), PHONE, "张三"), 0);
        Shown.click(detail.findViewById(R.id.btn_subtract_score));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) window.getContentView().findViewById(R.id.et_score)).setText("5");
        Shown.click(window.getContentView().findViewById(R.id.btn_submit));
        Shown.await(() -> "会员积分不足".equals(Shown.toast()));
        // The backend score stays 0 after the refused deduction.
        assertEquals(0, (int) backend().member(user.merchant.id, PHONE).score);
    }

    @Test
    public void theRechargeAmountMustBeFilledInAndWellFormed() {
        Shown.click(Members.detail(user, Members.withMembers(user, user.login(), PHONE, "张三"), 0)
                .findViewById(R.id.btn_member_buy));
        MemberRechargeActivity recharge = user.next(MemberRechargeActivity.class);
        // With the amount empty, the cash button gives the empty-amount toast.
        Shown.click(recharge.findViewById(R.id.btn_cash_recharge));
        assertEquals("请填写充值送金额", Shown.toast());
        // A trailing dot is refused as malformed on the scan button.
        type(recharge, R.id.et_recharge_money, "12.");
        Shown.click(recharge.findViewById(R.id.btn_scan_recharge));
        assertEquals("请填写正确的充值金额", Shown.toast());
        type(recharge, R.id.et_recharge_money, "12.345");
        // The test expects three decimals to leave the field empty, the whole value refused rather
        // than cut to 12.34.
        assertEquals("", Members.text(recharge, R.id.et_recharge_money));
        // No bill may be recorded for this merchant after the refused recharges.
        assertEquals(0, backend().bills.stream().filter(b -> b.get("merchantId").equals(user.merchant.id)).count());
    }

    @Test
    public void aRechargeGetsTheBonusOfTheHighestTierReached() {
        MainActivity main = user.login();
        VipMemberManageActivity list = Members.withMembers(user, main, PHONE, "张三");
        PubRechargePresentActivity.startAction(main);
        PubRechargePresentActivity form = user.next(PubRechargePresentActivity.class);
        type(form, R.id.et_active_name, "充值送");
        // Fills the 200→20 tier; tapping the row's right button then adds a blank row on top,
        // which becomes row 0 and takes 500→80.
        Members.tier(form, 0, "200", "20");
        Shown.click(((ViewGroup) form.findViewById(R.id.layout_input_recharge_items)).getChildAt(0)
                .findViewById(R.id.btn_right));
        Members.tier(form, 0, "500", "80");
        Members.pickCards(user, form, 0);
        Shown.click(form.findViewById(R.id.btn_submit));
        Shown.await(form::isFinishing);

        Shown.click(Members.detail(user, list, 0).findViewById(R.id.btn_member_buy));
        MemberRechargeActivity recharge = user.next(MemberRechargeActivity.class);
        // The tiers shown are the three largest of the default 30, 50, 100 and the activity's.
        Shown.await(() -> Members.rows(recharge) == 3 && "500.0元\n送80.0元".equals(Members.row(recharge, 2, R.id.tv_filtrate_name)));
        assertEquals("100.0元", Members.row(recharge, 0, R.id.tv_filtrate_name));
        // 60 reaches no activity tier (the lowest is 200), so the dialog shows 60 arriving with no
        // bonus.
        type(recharge, R.id.et_recharge_money, "60");
        Shown.settle();
        Shown.click(recharge.findViewById(R.id.btn_cash_recharge));
        assertEquals("确认现金充值 60.0 元，到账 60.0 元？", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        // 250 reaches the 200 tier but not the 500 tier, so the bonus is 20: 250 + 20 = 270.
        type(recharge, R.id.et_recharge_money, "250");
        // The cash button was tapped less than a second ago; without the wait the next tap is
        // ignored.
        Members.later();
        Shown.click(recharge.findViewById(R.id.btn_cash_recharge));
        assertEquals("确认现金充值 250.0 元，到账 270.0 元？", dialogMessage());
        Members.confirm();
        Shown.await(recharge::isFinishing);
        // The wallet holds the 270 credited, recharge plus bonus.
        assertEquals(270, backend().member(user.merchant.id, PHONE).wallet, 0);
    }

    @Test
    public void theActivityCannotStartAfterItEnds() {
        MainActivity main = user.login();
        PubRechargePresentActivity.startAction(main);
        PubRechargePresentActivity form = user.next(PubRechargePresentActivity.class);
        // Choosing a set time fills start and end with the same day, today.
        Shown.click(form.findViewById(R.id.radio_set_time));
        String today = Members.text(form, R.id.tv_start_date);
        assertEquals(today, Members.text(form, R.id.tv_end_date));
        Shown.click(form.findViewById(R.id.tv_start_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.getDatePicker().updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH),
                tomorrow.get(Calendar.DAY_OF_MONTH));
        // Confirming tomorrow as the start would put it after the end, so it is refused and the
        // start keeps today.
        Shown.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("结束时间不能小于开始时间,请重新设置", Shown.toast());
        assertEquals(today, Members.text(form, R.id.tv_start_date));
    }

    @Test
    public void theActivityFormChecksItsFields() {
        MainActivity main = user.login();
        // A card exists, so the only thing left missing at the last submit is that none is picked.
        Members.cards(user, main, "金卡");
        PubRechargePresentActivity.startAction(main);
        PubRechargePresentActivity form = user.next(PubRechargePresentActivity.class);
        Shown.click(form.findViewById(R.id.btn_submit));
        assertEquals("活动名称不能为空", Shown.toast());
        type(form, R.id.et_active_name, "充值送");
        Members.later();
        Shown.click(form.findViewById(R.id.btn_submit));
        // The name is filled but the tier row is blank, so the bonus check fires.
        assertEquals("请填写正确的赠送金额", Shown.toast());
        Members.tier(form, 0, "200", "");
        Members.later();
        Shown.click(form.findViewById(R.id.btn_submit));
        // The row's own message, and then the form's.
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The blank bonus makes the row show its own toast and then the form its own; the
        // second-to-last toast is the row's.
        assertEquals("请填写完整或者充值送金额", ((TextView) toasts.get(toasts.size() - 2).getView()
                .findViewById(com.veldeza.commonlib.R.id.tv_message)).getText().toString());
        Members.tier(form, 0, "200", "20");
        Members.later();
        Shown.click(form.findViewById(R.id.btn_submit));
        assertEquals("请至少选择1张会员卡", Shown.toast());
        ViewGroup rows = form.findViewById(R.id.layout_input_recharge_items);
        // Six taps on one row's add button start from one row, and the count stops at six with a
        // toast.
        for (int i = 0; i < 6; i++) {
            Shown.click(rows.getChildAt(0).findViewById(R.id.btn_right));
        }
        assertEquals(6, rows.getChildCount());
        assertEquals("最多只能添加6条", Shown.toast());
        // None of the failed submits may save an activity for this shop.
        assertEquals(0, backend().activities.stream().filter(a -> a.shopId == user.merchant.id).count());
    }
}
