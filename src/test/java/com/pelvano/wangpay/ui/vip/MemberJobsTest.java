/*
 * Runs the member and card jobs end to end from a logged-in main screen: registering, searching,
 * editing and crediting members, binding WeChat, recharging in cash or by scan, managing cards,
 * publishing recharge activities and reading the member statistics. Helpers chain screens through
 * user.next, which returns the activity the last action started. Stored results are checked on the
 * backend's copy of the member, looked up by merchant id and phone. Screens that no visible entry
 * opens are started through their static startAction. Paging tests use one item more than
 * MemberPaths.PAGE_SIZE, so the last row appears only after a second page loads.
 */
package com.pelvano.wangpay.ui.vip;

import static com.pelvano.wangpay.ui.vip.Members.backend;
import static com.pelvano.wangpay.ui.vip.Members.confirm;
import static com.pelvano.wangpay.ui.vip.Members.row;
import static com.pelvano.wangpay.ui.vip.Members.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CardRight;
import com.pelvano.wangpay.ui.Shop;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.gathering.Checkout;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.main.Screens;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;

import backend.MemberPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The member and member-card jobs and the member statistics, each from the app's
 * start: cards and members made on the app's forms, the customer's side done by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MemberJobsTest {

    /**
     * The phone of the member most tests register; kept looks the member up by this number.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public final AppUser user = new AppUser();
    /**
     * The Robolectric application. Its shadow supplies the latest popup window, the next started
     * activity and granted permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A merchant logged in from the start, with the card 金卡 and the member 张三; the member list. */
    private VipMemberManageActivity oneMember(MainActivity main) {
        return Members.withMembers(user, main, PHONE, "张三");
    }

    /**
     * Reads the member as the backend stores it for the logged-in merchant, so it reflects every
     * save made through the screens.
     */
    private MemberPaths.Member kept() {
        return backend().member(user.merchant.id, PHONE);
    }

    /** The recharge screen the member's detail opens, with the amount typed. */
    private MemberRechargeActivity recharge(VipMemberManageActivity list, String amount) {
        // Opens the detail of row 0 and taps its buy button, which starts the recharge screen. The
        // amount is then written straight into the field.
        Shown.click(Members.detail(user, list, 0).findViewById(R.id.btn_member_buy));
        MemberRechargeActivity recharge = user.next(MemberRechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.et_recharge_money)).setText(amount);
        return recharge;
    }

    /**
     * A cash recharge runs only after the confirmation dialog is accepted. Waiting for the screen
     * to finish means the caller checks the balance only after the screen closes.
     */
    private void cashRecharge(VipMemberManageActivity list, String amount) {
        MemberRechargeActivity recharge = recharge(list, amount);
        Shown.click(recharge.findViewById(R.id.btn_cash_recharge));
        confirm();
        Shown.await(recharge::isFinishing);
    }

    /** Changes the member's points on the detail screen's add (or subtract) window. */
    private void points(VipUserDetailActivity detail, int button, String points) {
        Shown.click(detail.findViewById(button));
        // The window is taken as the latest popup the app showed, so it must be read right after
        // the click that opens it and before any other popup appears.
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        ((EditText) window.getContentView().findViewById(R.id.et_score)).setText(points);
        Shown.click(window.getContentView().findViewById(R.id.btn_submit));
    }

    private String started() {
        // Takes the next queued activity intent and returns its class name. Each call removes one
        // intent from the queue, so calls must follow the taps in the same order.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** Scrolls the list to its last row, as a finger does, so the rows near its end are shown. */
    private static void toEnd(Activity screen) {
        // Scrolls to the adapter's last position. Because the item count grows as pages arrive,
        // callers run this inside an await loop to reach each new end.
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void browsesAndSearchesMembers() {
        // With two members, row 0 shows the second one registered, 13800000002.
        VipMemberManageActivity list = Members.withMembers(user, user.login(), PHONE, "张三", "13800000002", "李四");
        assertEquals("13800000002", row(list, 0, R.id.tv_vip_tel));
        EditText search = list.findViewById(R.id.et_search_code);
        // Searching for the fragment 0001 matches only 张三's phone 13800000001, which leaves one
        // row.
        search.setText("0001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shown.await(() -> Members.rows(list) == 1);
        assertEquals("张三", row(list, 0, R.id.tv_vip_name));

        // Scanning the other member's code replaces the search result with that member alone,
        // still one row.
        Shown.click(list.findViewById(R.id.btn_capture));
        Shop.scan(user, list, backend().member(user.merchant.id, "13800000002").code);
        Shown.await(() -> "李四".equals(row(list, 0, R.id.tv_vip_name)));
        assertEquals(1, Members.rows(list));
    }

    @Test
    public void aSearchThatFindsNoMemberEmptiesTheList() {
        VipMemberManageActivity list = oneMember(user.login());
        EditText search = list.findViewById(R.id.et_search_code);
        // An unknown phone must empty the list rather than keep the earlier rows.
        search.setText("13999999999");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shown.await(() -> Members.rows(list) == 0);
    }

    @Test
    public void registersAMember() {
        MainActivity main = user.login();
        // Two cards are made first. Registering with card index 1 must bind the member to the
        // second card the backend lists.
        Members.cards(user, main, "银卡", "金卡");
        MemberRechargeActivity recharge = Members.register(user, Members.members(user, main), PHONE, "张三", 1);
        // After registering, the recharge screen opens with 跳过 as its title action, so the
        // recharge step can be skipped.
        assertEquals("跳过", text(recharge, R.id.tv_right));
        // Waits until the step view has been laid out before reading the stored member.
        Shown.await(() -> recharge.findViewById(R.id.step_view).getWidth() > 0);
        assertEquals("张三", kept().fullName);
        assertEquals(Members.cardsOf(user).get(1).shopMemberCardId, kept().shopMemberCardId);
    }

    @Test
    public void showsAMembersProfileAndCoupons() {
        VipUserDetailActivity detail = Members.detail(user, oneMember(user.login()), 0);
        assertEquals("张三", text(detail, R.id.tv_vip_name));
        assertEquals(PHONE, text(detail, R.id.tv_vip_tel));
        // The card label shows the card name with its discount. The card from Members.withMembers
        // is shown as 9.0, the form a 0.9 discount takes on this screen.
        assertEquals("金卡（9.0折）", text(detail, R.id.tv_vip_card));
        // The coupon count arrives after the screen opens, so it is awaited as 0张.
        Shown.await(() -> "0张".equals(text(detail, R.id.tv_vip_user_coupon)));
    }

    @Test
    public void editsAMember() {
        VipUserDetailActivity detail = Members.detail(user, oneMember(user.login()), 0);
        // The detail's title action opens the edit form, prefilled with the member's name.
        Shown.clickRightTitle(detail);
        AddVipUserNextActivity form = user.next(AddVipUserNextActivity.class);
        assertEquals("张三", text(form, R.id.et_member_name));
        ((EditText) form.findViewById(R.id.et_member_name)).setText("张三丰");
        Shown.clickRightTitle(form);
        Shown.await(form::isFinishing);
        assertEquals("会员信息修改成功", Shown.toast());
        // The form's result is handed back to the detail, which then shows the new name. The
        // backend keeps the new name as well.
        user.returnResult(detail, form);
        Shown.await(() -> "张三丰".equals(text(detail, R.id.tv_vip_name)));
        assertEquals("张三丰", kept().fullName);
    }

    @Test
    public void addsAndDeductsPoints() {
        VipUserDetailActivity detail = Members.detail(user, oneMember(user.login()), 0);
        // Adding 50 and then subtracting 20 must leave 30, both on screen and on the backend. Each
        // change is awaited before the next one starts.
        points(detail, R.id.btn_add_score, "50");
        Shown.await(() -> "50".equals(text(detail, R.id.tv_current_score)));
        points(detail, R.id.btn_subtract_score, "20");
        Shown.await(() -> "30".equals(text(detail, R.id.tv_current_score)));
        assertEquals(30, (int) kept().score);
    }

    @Test
    public void showsThePointsHistory() {
        VipMemberManageActivity list = oneMember(user.login());
        VipUserDetailActivity detail = Members.detail(user, list, 0);
        points(detail, R.id.btn_add_score, "50");
        points(detail, R.id.btn_subtract_score, "20");
        Shown.await(() -> "30".equals(text(detail, R.id.tv_current_score)));
        // The list's right button opens the statistics screen, which is the way into the points
        // history.
        Shown.click(list.findViewById(R.id.btn_right));
        Shown.click(user.next(MemberConsumeActivity.class).findViewById(R.id.layout_member_score_history));
        MemberHistoryScoreActivity history = user.next(MemberHistoryScoreActivity.class);
        // The newest change comes first: row 0 is -20, row 1 is +50 and carries the member's name.
        Shown.await(() -> Members.rows(history) == 2);
        assertEquals("-20", row(history, 0, R.id.tv_score));
        assertEquals("+50", row(history, 1, R.id.tv_score));
        assertEquals("张三", row(history, 1, R.id.tv_member_name));
    }

    @Test
    public void thePointsHistoryShowsEveryPageAsItScrolls() {
        VipMemberManageActivity list = oneMember(user.login());
        VipUserDetailActivity detail = Members.detail(user, list, 0);
        // One change more than a page: if PAGE_SIZE were 10, eleven history rows are expected, and
        // the eleventh appears only after the second page loads.
        int changes = MemberPaths.PAGE_SIZE + 1;
        for (int i = 1; i <= changes; i++) {
            points(detail, R.id.btn_add_score, "1");
            String total = String.valueOf(i);
            // total is a fresh copy on each pass, so the lambda can capture it. Waiting for each
            // total keeps the point changes from overlapping.
            Shown.await(() -> total.equals(text(detail, R.id.tv_current_score)));
        }
        Shown.click(list.findViewById(R.id.btn_right));
        Shown.click(user.next(MemberConsumeActivity.class).findViewById(R.id.layout_member_score_history));
        MemberHistoryScoreActivity history = user.next(MemberHistoryScoreActivity.class);
        // Each poll scrolls to the current end, which may load another page, until every change is
        // listed.
        Shown.await(() -> {
            toEnd(history);
            return Members.rows(history) == changes;
        });
        // The last row holds the oldest change, the first +1.
        assertEquals("+1", row(history, changes - 1, R.id.tv_score));
    }

    @Test
    public void bindsAMemberToWeChat() {
        VipUserDetailActivity detail = Members.detail(user, oneMember(user.login()), 0);
        MemberPaths.Member member = kept();
        // The detail screen hides its binding row: the screen runs through the row's own call.
        MemberBindWXActivity.startAction(detail, member.shopMemberId, member.shopMemberCardId);
        MemberBindWXActivity bind = user.next(MemberBindWXActivity.class);
        // The QR code arrives after the screen opens; the await waits for its drawable.
        Shown.await(() -> ((ImageView) bind.findViewById(R.id.iv_bind_qr_code)).getDrawable() != null);
        // Confirming before the customer has scanned is refused with 请先绑定微信.
        Shown.clickRightTitle(bind);
        Shown.await(() -> "请先绑定微信".equals(Shown.toast()));
        // After the backend records a scan of the member's bind code, confirming opens recharge
        // for this member's id and the stored member has isBindWx 1.
        backend().customerScans(member.bindCode);
        Shown.clickRightTitle(bind);
        MemberRechargeActivity recharge = user.next(MemberRechargeActivity.class);
        assertEquals((long) member.shopMemberId, recharge.getIntent().getLongExtra("extra_member", 0));
        assertEquals(1, (int) kept().isBindWx);
    }

    @Test
    public void rechargesInCash() {
        VipMemberManageActivity list = oneMember(user.login());
        cashRecharge(list, "300");
        assertEquals("充值成功", Shown.toast());
        // The backend balance becomes 300, and the member row shows it as 余额 ¥300.0.
        assertEquals(300, kept().wallet, 0);
        Shown.await(() -> "余额 ¥300.0".equals(row(list, 0, R.id.tv_vip_info)));
    }

    @Test
    public void rechargesByScan() {
        // The scan screen is reached only with the camera permission granted on the application
        // shadow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MemberRechargeActivity recharge = recharge(oneMember(Checkout.login(user, 200)), "200");
        Shown.click(recharge.findViewById(R.id.btn_scan_recharge));
        PolyCaptureActivity scan = user.next(PolyCaptureActivity.class);
        // The balance is still 0 while the scan screen is open, so the 200 afterwards comes only
        // from the scan.
        assertEquals(0, kept().wallet, 0);
        Members.scan(scan, Checkout.WECHAT);
        Shown.await(recharge::isFinishing);
        assertEquals("充值成功", Shown.toast());
        assertEquals(200, kept().wallet, 0);
    }

    @Test
    public void managesCardsAndSavesACardCode() {
        MainActivity main = user.login();
        CreateShopActivity.startAction(main);
        user.next(CreateShopActivity.class);
        // Creates a shop first and waits until the wallet record of this merchant has one, before
        // the cards are made.
        Shown.await(() -> user.backend.wallet.records.get(user.merchant.id).shop != null);
        VipCardManageActivity list = Members.cards(user, main, "金卡", "银卡");
        assertEquals("银卡", Members.cardText(row(list, 1).findViewById(R.id.card_view_manager), 0));
        // The download folder is made first so the code image can be written as download/银卡.png,
        // named after the card in row 1.
        new File(Environment.getExternalStorageDirectory(), "download").mkdirs();
        Shown.tap(row(list, 1).findViewById(R.id.btn_provide_code));
        Shown.click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_save_code));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "download/银卡.png").exists());
    }

    @Test
    public void createsEditsAndDisablesACard() {
        VipCardManageActivity list = Members.cards(user, user.login(), "金卡");
        assertEquals("会员卡添加成功", Shown.toast());
        MemberPaths.Card card = Members.cardsOf(user).get(0);
        // The card made by Members.cards is stored with discount 0.9.
        assertEquals(0.9f, card.discount, 0);
        Screens.tapRow(list.findViewById(R.id.recycler_view), 0);
        AddVipCardActivity form = user.next(AddVipCardActivity.class);
        ((EditText) form.findViewById(R.id.et_card_name)).setText("钻石卡");
        Shown.click(form.findViewById(R.id.btn_submit));
        Shown.await(form::isFinishing);
        assertEquals("会员卡修改成功", Shown.toast());
        // The reference taken before the edit shows the new name, so the card object from cardsOf
        // is the one the backend changes.
        assertEquals("钻石卡", card.cardName);

        Screens.tapRow(list.findViewById(R.id.recycler_view), 0);
        AddVipCardActivity again = user.next(AddVipCardActivity.class);
        // On the edit form the title action disables the card after a confirmation. The row then
        // reads 已禁用 and the stored isEnable becomes 0.
        Shown.clickRightTitle(again);
        confirm();
        Shown.await(again::isFinishing);
        assertEquals("会员卡禁用成功", Shown.toast());
        assertEquals(0, (int) card.isEnable);
        Shown.await(() -> "已禁用".equals(Members.cardText(row(list, 0).findViewById(R.id.card_view_manager), 3)));
    }

    @Test
    public void showsACardAndDeletesOrDisablesIt() {
        VipCardManageActivity list = Members.cards(user, user.login(), "金卡", "银卡");
        // Nothing opens the card's detail screen: it runs through its own call, from the card list.
        VipCardDetailActivity.startAction(list, Members.listed(list, 0));
        VipCardDetailActivity detail = user.next(VipCardDetailActivity.class);
        assertEquals("金卡", text(detail, R.id.tv_vip_card_name));
        assertEquals("9.0", text(detail, R.id.tv_discount));
        // Disabling from the detail screen returns RESULT_OK. Deleting the second card afterwards
        // leaves one card, the disabled first.
        Shown.click(detail.findViewById(R.id.btn_forbidden));
        confirm();
        Shown.await(detail::isFinishing);
        assertEquals("会员卡禁用成功", Shown.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        VipCardDetailActivity.startAction(list, Members.listed(list, 1));
        VipCardDetailActivity other = user.next(VipCardDetailActivity.class);
        Shown.click(other.findViewById(R.id.btn_delete));
        confirm();
        Shown.await(other::isFinishing);
        assertEquals("会员卡删除成功", Shown.toast());
        assertEquals(1, Members.cardsOf(user).size());
        assertEquals(0, (int) Members.cardsOf(user).get(0).isEnable);
    }

    @Test
    public void publishesARechargeActivity() {
        MainActivity main = user.login();
        Members.cards(user, main, "金卡");
        PubRechargePresentActivity.startAction(main);
        PubRechargePresentActivity form = user.next(PubRechargePresentActivity.class);
        CompoundButton forever = form.findViewById(R.id.radio_forever);
        // A new activity starts with 永久有效 checked, and it is stored as expireType 0.
        assertEquals("永久有效", forever.getText().toString());
        assertEquals("指定时间", text(form, R.id.radio_set_time));
        assertTrue(forever.isChecked());
        ((EditText) form.findViewById(R.id.et_active_name)).setText("充值送");
        // One tier, recharge 200 with a gift of 20, is stored as a JSON list in itemContent with
        // both amounts as decimals.
        Members.tier(form, 0, "200", "20");
        Members.pickCards(user, form, 0);
        Shown.click(form.findViewById(R.id.btn_submit));
        Shown.await(form::isFinishing);
        assertEquals("活动发布成功", Shown.toast());
        MemberPaths.Active active = backend().activities.get(0);
        assertEquals("充值送", active.activityName);
        // The picked card ids are stored as a string; with one card picked it is just that card's
        // id.
        assertEquals(String.valueOf(Members.cardsOf(user).get(0).shopMemberCardId), active.shopMemberCardIds);
        assertEquals("[{\"rechargeMoney\":200.0,\"handselMoney\":20.0}]", active.itemContent);
        assertEquals(0, (int) active.expireType);
    }

    @Test
    public void theChosenCardsShowOnTheLabelFromTheMainThread() {
        MainActivity main = user.login();
        Members.cards(user, main, "金卡");
        PubRechargePresentActivity.startAction(main);
        PubRechargePresentActivity form = user.next(PubRechargePresentActivity.class);
        // Records the thread of every text change on the label. The list must end up holding only
        // the main looper's thread, exactly once.
        List<Thread> setters = new ArrayList<>();
        ((TextView) form.findViewById(R.id.tv_select_card)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setters.add(Thread.currentThread());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        Members.pickCards(user, form, 0);
        assertEquals("已选择1张会员卡", text(form, R.id.tv_select_card));
        assertEquals(List.of(Looper.getMainLooper().getThread()), setters);
    }

    @Test
    public void aCardPickedStaysPickedAsThePickersNextPageLoads() {
        MainActivity main = user.login();
        Members.cards(user, main, "金卡");
        // More cards than one page holds: copies of it, added to the backend.
        MemberPaths.Card first = Members.cardsOf(user).get(0);
        // PAGE_SIZE copies plus the original make one card more than a page. Each copy comes from
        // a Gson round trip, so it is a separate object. Ids are the first id times 1000 plus i,
        // for example 5001, 5002 and so on when the first id is 5.
        for (int i = 1; i <= MemberPaths.PAGE_SIZE; i++) {
            MemberPaths.Card more = user.backend.gson.fromJson(user.backend.gson.toJson(first), MemberPaths.Card.class);
            more.shopMemberCardId = first.shopMemberCardId * 1000 + i;
            more.cardName = "银卡" + i;
            backend().cards.add(more);
        }
        PubRechargePresentActivity.startAction(main);
        PubRechargePresentActivity form = user.next(PubRechargePresentActivity.class);
        Shown.click(form.findViewById(R.id.tv_select_card));
        VipCardManageActivity picker = user.next(VipCardManageActivity.class);
        Shown.await(() -> Members.rows(picker) > 0);
        // Row 0 is picked before the next page loads. Scrolling then loads all PAGE_SIZE + 1 rows,
        // and the pick must still count as one card.
        Screens.tapRow(picker.findViewById(R.id.recycler_view), 0);
        Shown.await(() -> {
            toEnd(picker);
            return Members.rows(picker) == MemberPaths.PAGE_SIZE + 1;
        });
        Shown.clickRightTitle(picker);
        assertEquals("已选择1张会员卡", text(form, R.id.tv_select_card));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theMarketingHubOpensItsFunctions() {
        // No entry of the main screen carries the hub's code: it runs through its own call.
        MemberMarketingActivity.startAction(user.login());
        MemberMarketingActivity hub = user.next(MemberMarketingActivity.class);
        Screens.tapRow(hub.findViewById(R.id.recycler_view), 0);
        // Hub row 0 starts the recharge-activity form and row 2 starts the coupon manager; each
        // started call takes one queued intent in order.
        assertEquals(PubRechargePresentActivity.class.getName(), started());
        Screens.tapRow(hub.findViewById(R.id.recycler_view), 2);
        assertEquals(CouponManagerActivity.class.getName(), started());
    }

    @Test
    public void setsACardsRights() {
        Shown.click(Members.cards(user, user.login()).findViewById(R.id.btn_fab));
        AddVipCardActivity form = user.next(AddVipCardActivity.class);
        // Nothing opens the rights screen: it runs through its own call, from the card form.
        MemberRightActivity.startAction(form, null);
        MemberRightActivity rights = user.next(MemberRightActivity.class);
        // A discount typed as 08 comes back as 0.8. With points switched on, 10 points per 100
        // spent are returned in extra_card_right with integralSwitch 1.
        Members.type(rights, R.id.et_discount, "08");
        ((CompoundButton) rights.findViewById(R.id.btn_open_score)).setChecked(true);
        Members.type(rights, R.id.et_integral, "10");
        Members.type(rights, R.id.et_full_consume, "100");
        Members.type(rights, R.id.et_integral_desc, "每消费100元积10分");
        Shown.clickRightTitle(rights);
        assertTrue(rights.isFinishing());
        CardRight right = shadowOf(rights).getResultIntent().getParcelableExtra("extra_card_right");
        assertEquals(0.8f, right.getDiscount(), 0);
        assertEquals(10, (int) right.getIntegral());
        assertEquals(100, right.getFullConsume(), 0);
        assertEquals(1, (int) right.getIntegralSwitch());
    }

    @Test
    public void addsUpMemberRechargesAndConsumption() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Checkout.login(user, 200);
        VipMemberManageActivity list = oneMember(main);
        // Worked figures: 300 is recharged in cash, and a payment of 100 at the 0.9 discount
        // spends 90. That leaves 300 - 90 = 210, with one member.
        cashRecharge(list, "300");
        // The member pays 100 at the cashier with the member code (card discount 0.9).
        PolyCaptureActivity cashier = Checkout.collect(user, Checkout.keypad(user, main), "100", PolyCaptureActivity.class);
        Members.scan(cashier, kept().code);
        Shown.await(cashier::isFinishing);

        Shown.click(list.findViewById(R.id.btn_right));
        MemberConsumeActivity statistics = user.next(MemberConsumeActivity.class);
        // The figures arrive after the screen opens, so the test waits on the cash recharge before
        // reading the others.
        Shown.await(() -> "300.00".equals(text(statistics, R.id.tv_cash_recharge)));
        assertEquals("300.00", text(statistics, R.id.tv_total_recharge));
        assertEquals("90.00", text(statistics, R.id.tv_total_member_use));
        assertEquals("210.00", text(statistics, R.id.tv_total_remain));
        assertEquals("1", text(statistics, R.id.tv_total_member_num));
        Shown.click(statistics.findViewById(R.id.layout_total_recharge));
        MemberOrderListActivity bills = user.next(MemberOrderListActivity.class);
        // Bills are listed newest first: the -90.00 member payment sits above the +300.00 cash
        // recharge.
        Shown.await(() -> Members.rows(bills) == 2);
        assertEquals("-90.00", row(bills, 0, R.id.tv_order_money));
        assertEquals("会员消费", row(bills, 0, R.id.tv_order_type));
        assertEquals("+300.00", row(bills, 1, R.id.tv_order_money));
        assertEquals("现金充值", row(bills, 1, R.id.tv_order_type));
    }
}
