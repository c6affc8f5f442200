/*
 * Drives the pre-authorization screens for a logged-in merchant whose back office already holds
 * three pre-authorized deposits. The keypad is opened either as a new freeze (type 1) or as the
 * completion of one deposit (type 2). The list is reached through the keypad's title button, and a
 * detail through a list row. Lists are read as trade numbers, so tests can wait for an exact
 * sequence of orders. Tests then check the screens' texts and toasts, and the back office's order
 * maps, which change as the app completes or revokes a deposit.
 */
package com.pelvano.wangpay.ui.authorized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.device.PrinterManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.gathering.CaptureActivity;
import com.pelvano.wangpay.ui.gathering.Checkout;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import backend.OrderPaths;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Pre-authorization: freezing an amount by scanning, the list with its frozen totals, search,
 * details, completion and revocation, with the keypad's and the password windows' checks.
 */
@RunWith(RobolectricTestRunner.class)
public class PreAuthorizationTest {

    /**
     * The rule gives each test its own app user and back office; every helper below reads the
     * merchant and orders from it.
     */
    @Rule
    public final AppUser user = new AppUser();
    /**
     * The main screen returned by the login, used as the screen that starts each keypad.
     */
    private MainActivity main;
    /**
     * The back office's own order maps: the completing, revoking and wrong-password tests assert
     * their changed status and refund fields on them after the app acts.
     */
    private Map<String, Object> frozen, small, done;

    /** A merchant whose customers' deposits are frozen (one of them completed already). */
    @Before
    public void openTheApp() {
        // Every test starts from this logged-in main screen, so the deposits below belong to the
        // logged-in merchant.
        main = Checkout.login(user, 300);
        // Each deposit has its own pay party type (1, 2 and 3) and day (1, 2 and 3 days ago); the
        // list tests expect them in the order frozen, small, done.
        frozen = deposit(100, 3, 1);
        // The only deposit with party type 2: the search test expects just this one after picking
        // the search screen's second row.
        small = deposit(30.5, 2, 2);
        done = deposit(80, 3, 3);
        // Status 40 marks done as completed, the status a completion also writes, so only frozen
        // and small count as frozen: two deposits, 100 + 30.5 = 130.50.
        done.put("orderStatus", 40);
        // The amount a completion gave back, the same field that completing 30 of 100 sets to
        // 70.0.
        done.put("refundMoney", 30.0);
    }

    private Map<String, Object> deposit(double money, int party, int daysAgo) {
        // The day is computed in milliseconds as a long. For daysAgo 2 it is the date two days
        // before now, to which a time of 10:00 is added.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
        // The back office records the deposit as a paid pre-authorization of the merchant; the
        // returned map is what the later asserts read.
        Map<String, Object> order = user.backend.orders.paid(user.merchant.id, OrderPaths.PRE_AUTH, money, day + " 10:00:00");
        order.put("payInterfacePartyType", party);
        return order;
    }

    /** The keypad of the main screen's entry 预授权 (type 1), or of a detail's 完成 (type 2). */
    private Activity keypad(int type, double money, String tradeNo) {
        // Type 1 only asks for a new amount. Type 2 also passes the frozen amount and the trade
        // number, and the keypad then caps the entry at that amount.
        if (type == 1) {
            AuthorizedActivity.startAction(main, 1);
        } else {
            AuthorizedActivity.startAction(main, 2, money, tradeNo);
        }
        return user.next(AuthorizedActivity.class);
    }

    /**
     * The list has no direct entry in these tests; it is opened from a new keypad's right title.
     */
    private AuthorizedListActivity list() {
        Shown.clickRightTitle(keypad(1, 0, null));
        return user.next(AuthorizedListActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        List<Object> numbers = new ArrayList<>();
        // Only trade numbers are kept, so a screen's rows compare by equals with the expected
        // orders, in order.
        for (OrderInfo order : ((BaseQuickAdapter<OrderInfo, ?>) list.getAdapter()).getData()) {
            numbers.add(order.getTradeNo());
        }
        return numbers;
    }

    private static void awaitRows(Activity screen, Map<?, ?>... shown) {
        List<Object> numbers = new ArrayList<>();
        for (Map<?, ?> order : shown) {
            numbers.add(order.get("tradeNo"));
        }
        // Waits until the rows are exactly these orders in this order; a list still loading, or
        // holding extra rows, keeps it waiting until the 10 s timeout.
        Shown.await(() -> numbers.equals(rows(screen)));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View row(Activity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Settling inside the wait lets layout passes run between checks: a row has a view holder
        // only once it has been laid out.
        Shown.await(() -> {
            Shown.settle();
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The detail of the deposit, opened from the list's row. */
    private AuthorizedDetailActivity details(Map<String, Object> deposit) {
        AuthorizedListActivity list = list();
        awaitRows(list, frozen, small, done);
        // The row is found by the deposit's trade number, so the test does not depend on where the
        // list places it.
        Shown.tap(row(list, rows(list).indexOf(deposit.get("tradeNo"))));
        AuthorizedDetailActivity detail = user.next(AuthorizedDetailActivity.class);
        // The detail has loaded only once its trade number field shows this deposit's number.
        Shown.await(() -> deposit.get("tradeNo").equals(text(detail, R.id.tv_trade_num)));
        return detail;
    }

    /** The window the view opens, with its password typed; submits it. */
    private View password(View opener, String password) {
        Shown.click(opener);
        // The password window is a PopupWindow, found through the application's shadow as the
        // latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View window = popup.getContentView();
        // Submits once before typing, so every use first goes through the empty-field check; with
        // "" both submits are empty, which the password test relies on for 请填写密码.
        Shown.click(window.findViewById(R.id.btn_submit_refund));
        ((EditText) window.findViewById(R.id.et_input_psd)).setText(password);
        Shown.click(window.findViewById(R.id.btn_submit_refund));
        return window;
    }

    @Test
    public void scanningACustomersCodeFreezesTheAmount() {
        Activity keypad = keypad(1, 0, null);
        ((EditText) keypad.findViewById(R.id.et_remark)).setText("押金");
        CaptureActivity scan = Checkout.collect(user, keypad, "30.5", CaptureActivity.class);
        // The scan screen is started with category 20, the same value the order's category gets
        // below.
        assertEquals(20, scan.getIntent().getIntExtra("category", 0));
        scan.handleDecode(Checkout.code(Checkout.WECHAT), null);
        Shown.await(scan::isFinishing);
        // The scanned freeze is the back office's first order; status 20 is the frozen state the
        // wrong-password test also expects.
        Map<String, Object> order = user.backend.orders.orders.get(0);
        assertEquals(Arrays.asList(20, 20, 30.5, "押金"), Arrays.asList(order.get("orderCategory"),
                order.get("orderStatus"), order.get("payMoney"), order.get("orderMark")));
        // After the scan the keypad's amount is cleared.
        assertEquals("", text(keypad, R.id.tv_result));
    }

    @Test
    public void theListShowsWhatIsFrozen() {
        AuthorizedListActivity list = list();
        awaitRows(list, frozen, small, done);
        // Counts frozen and small only, since done has status 40; the total 100 + 30.5 shows as
        // 130.50.
        Shown.await(() -> "预授权冻结中2笔".equals(text(list, R.id.tv_freeze_count)));
        assertEquals("130.50", text(list, R.id.tv_freeze_money));
        Shown.click(list.findViewById(R.id.layout_authorized_freeze));
        // Tapping the frozen block opens a search list holding only the two frozen deposits.
        awaitRows(user.next(AuthorizedSearchListActivity.class), frozen, small);
    }

    @Test
    public void searchFiltersByPayType() {
        Shown.clickRightTitle(list());
        AuthorizedSearchActivity search = user.next(AuthorizedSearchActivity.class);
        Shown.tap(row(search, 1));
        Shown.click(search.findViewById(R.id.btn_submit));
        awaitRows(user.next(AuthorizedSearchListActivity.class), small);
    }

    @Test
    public void aPreAuthorizationsDetailsShowAndPrint() {
        AuthorizedDetailActivity detail = details(frozen);
        assertEquals(Arrays.asList("冻结中", "100.00", "微信支付"), Arrays.asList(text(detail, R.id.tv_status),
                text(detail, R.id.tv_money), text(detail, R.id.tv_pay_type)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_authorized).getVisibility());
        Shown.clickRightTitle(detail);
        // Runs the services the print button started, so the printer has a page to read.
        Checkout.runServices();
        List<List<String>> pages = PrinterManager.getPrintedPages();
        assertTrue(pages.get(pages.size() - 1).contains("销售单号：" + frozen.get("tradeNo")));
    }

    @Test
    public void completingCollectsTheAmountAndReturnsTheRest() {
        Shown.click(details(frozen).findViewById(R.id.tv_authorized_finish));
        Activity keypad = user.next(AuthorizedActivity.class);
        Checkout.type(keypad, "30");
        password(keypad.findViewById(R.id.btn_submit), "123456");
        Shown.await(() -> "完成预授权成功".equals(Shown.toast()));
        assertTrue(keypad.isFinishing());
        // Completing 30 of a 100 deposit sets status 40 and gives back 100 − 30 = 70.0.
        assertEquals(Arrays.asList(40, 70.0), Arrays.asList(frozen.get("orderStatus"), frozen.get("refundMoney")));

        // The detail is reopened by trade number so it loads the completed order afresh.
        AuthorizedDetailActivity.startAction(main, (String) frozen.get("tradeNo"));
        AuthorizedDetailActivity detail = user.next(AuthorizedDetailActivity.class);
        Shown.await(() -> "已完成 ¥30.00".equals(text(detail, R.id.tv_status)));
        assertEquals("+30.0元", ((TextView) row(detail, 0).findViewById(R.id.tv_deal_refund_money)).getText().toString());
    }

    @Test
    public void revokingUnfreezesTheWholeAmount() {
        AuthorizedDetailActivity detail = details(frozen);
        password(detail.findViewById(R.id.tv_authorized_revocation), "123456");
        Shown.await(() -> "撤销成功".equals(Shown.toast()));
        assertEquals(-50, frozen.get("orderStatus"));
        // The looper is moved on three seconds before waiting on the status, so work the screen
        // posted with a delay after the toast gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Shown.await(() -> "已撤销".equals(text(detail, R.id.tv_status)));
        // A revoked deposit hides the block holding the complete and revoke actions.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_authorized).getVisibility());
    }

    @Test
    public void aWrongPasswordRevokesNothing() {
        AuthorizedDetailActivity detail = details(frozen);
        password(detail.findViewById(R.id.tv_authorized_revocation), "654321");
        Shown.await(() -> "密码错误".equals(Shown.toast()));
        // Status 20 shows the deposit is still frozen.
        assertEquals(20, frozen.get("orderStatus"));
    }

    @Test
    public void theAmountMustBeAboveZero() {
        Activity keypad = keypad(1, 0, null);
        Shown.click(keypad.findViewById(R.id.btn_submit));
        // Both an empty amount and 0.00 are rejected with the same toast.
        assertEquals("支付金额必须大于0", Shown.toast());
        Checkout.type(keypad, "0.00");
        Shown.click(keypad.findViewById(R.id.btn_submit));
        assertEquals("支付金额必须大于0", Shown.toast());
    }

    /** The "+" key adds nothing; once cleared after a scan is left, the amount is 0 again. */
    @Test
    public void plusAddsNothingAndAClearedAmountIsNotTheLastOne() {
        Activity keypad = keypad(1, 0, null);
        Checkout.type(keypad, "12+");
        assertEquals("12", text(keypad, R.id.tv_result));
        Checkout.collect(user, keypad, "", CaptureActivity.class).onBackPressed();
        Shown.click(keypad.findViewById(R.id.btn_delete));
        // Old toasts and started screens are cleared, so the asserts below see only what the last
        // submit does.
        ShadowToast.reset();
        shadowOf(user.app).clearNextStartedActivities();
        Shown.click(keypad.findViewById(R.id.btn_submit));
        assertEquals("支付金额必须大于0", Shown.toast());
        // No scan screen is started for the cleared amount.
        assertNull(shadowOf(user.app).getNextStartedActivity());
    }

    @Test
    public void theAmountHasAtMostFifteenIntegerDigitsAndTwoDecimals() {
        Activity keypad = keypad(1, 0, null);
        Checkout.type(keypad, "1234567890123456");
        // Of the 16 typed digits only the first 15 are kept, and a toast says the amount is too
        // long.
        assertEquals("输入金额过长", Shown.toast());
        assertEquals("123456789012345", text(keypad, R.id.tv_result));
        Shown.click(keypad.findViewById(R.id.btn_delete));
        Checkout.type(keypad, "1.239");
        // A third decimal is dropped: 1.239 shows as 1.23.
        assertEquals("1.23", text(keypad, R.id.tv_result));
    }

    @Test
    public void completingCannotExceedTheFrozenAmount() {
        Activity keypad = keypad(2, 100, (String) frozen.get("tradeNo"));
        Checkout.type(keypad, "30");
        // For 30 of the frozen 100 the keypad shows 30.0 completed and 100 − 30 = 70.0 returned.
        assertEquals("完成 30.0 元，退回 70.0 元", text(keypad, R.id.tv_numbers));
        Shown.click(keypad.findViewById(R.id.btn_delete));
        Checkout.type(keypad, "150");
        assertEquals("最大退款金额不能超过100.0元", Shown.toast());
        // 150 is over the frozen 100, so the amount is capped at 100.0 and nothing is returned.
        assertEquals("100.0", text(keypad, R.id.tv_result));
        assertEquals("完成 100.0 元，退回 0.0 元", text(keypad, R.id.tv_numbers));
    }

    @Test
    public void completingNeedsTheMerchantsPassword() {
        Activity keypad = keypad(2, 100, (String) frozen.get("tradeNo"));
        Checkout.type(keypad, "30");
        // Cleared so the toasts read next come from the password window.
        ShadowToast.reset();
        View window = password(keypad.findViewById(R.id.btn_submit), "");
        assertEquals("请填写密码", Shown.toast());
        ((EditText) window.findViewById(R.id.et_input_psd)).setText("12345");
        Shown.click(window.findViewById(R.id.btn_submit_refund));
        assertEquals("密码不能少于6位", Shown.toast());
        ((EditText) window.findViewById(R.id.et_input_psd)).setText("654321");
        // 654321 is a wrong password; the next submit with 123456 still succeeds.
        Shown.click(window.findViewById(R.id.btn_submit_refund));
        ((EditText) window.findViewById(R.id.et_input_psd)).setText("123456");
        Shown.click(window.findViewById(R.id.btn_submit_refund));
        Shown.await(() -> "完成预授权成功".equals(Shown.toast()));
        assertEquals(70.0, frozen.get("refundMoney"));
    }
}
