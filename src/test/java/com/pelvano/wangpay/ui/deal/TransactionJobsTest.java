/*
 * Drives the merchant app's Search tab, filter screen, order details and refund popup against a
 * simulated backend, and checks what each screen shows and what the backend's order maps hold
 * afterwards. Setup creates a merchant with two stores and four paid orders, logs in and opens the
 * Search tab. Most tests go through details(), which taps the list's first order, and through
 * refund helpers that type into the popup and submit twice: once for the amount and once for the
 * password. The order maps from the backend are shared, so tests can change them before a screen
 * loads and can read refunds back from them.
 */
package com.pelvano.wangpay.ui.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.ui.Shop;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.search.SearchOrderActivity;

import backend.OrderPaths;

import java.text.SimpleDateFormat;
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
 * The transactions jobs: the list with each day's takings, search and filters, an order's
 * details, its refund (with the amount and password checks) and the refund's details.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh backend, merchant
     * and set of orders.
     */
    @Rule
    public final AppUser user = new AppUser();
    private OrderPaths orders;
    private MainActivity main;
    /**
     * The four orders created before each test; the list shows them as lunch, breakfast, dinner,
     * old, newest first, which awaitRows checks.
     */
    private Map<String, Object> lunch, breakfast, dinner, old;

    /** Two stores, and what their customers paid before the merchant opens the app's Search tab. */
    @Before
    public void openSearch() {
        orders = user.backend.orders;
        // The refund tests pass this same password, and one that uses 654321 fails.
        user.merchant = user.backend.accounts.createMerchant(user.freePhone(), "123456");
        user.backend.stores.openStore(user.merchant.id, "东店", "东路1号");
        user.backend.stores.openStore(user.merchant.id, "西店", "西路2号");
        // Amounts and days are chosen so yesterday holds two orders (50 + 7 = 57.0), two days ago
        // holds only dinner's 20.5, and old lies 100 days back. In the details, party 3 shows as
        // 微信支付 and party 2 as 支付宝.
        lunch = paid("东店", 50, 3, 1, "12:00:00");
        breakfast = paid("西店", 7, 3, 1, "08:00:00");
        dinner = paid("东店", 20.5, 2, 2, "19:00:00");
        old = paid("东店", 99, 3, 100, "12:00:00");
        main = user.logIn(user.start(), user.merchant.userName, "123456");
        // The Search tab must be open before searchTab() can find its fragment.
        Shown.click(main.findViewById(R.id.search_layout));
    }

    /**
     * Records a paid order at the given time, daysAgo days back, then adds the named store's id
     * and name and the pay party. A store name that matches no store leaves the order without
     * store fields; the map is the one the backend keeps, so these puts reach the app.
     */
    private Map<String, Object> paid(String store, double money, int party, int daysAgo, String time) {
        Map<String, Object> order = orders.paid(user.merchant.id, OrderPaths.PAYMENT, money, day(daysAgo) + " " + time);
        for (Map<String, Object> shop : user.backend.stores.stores) {
            if (store.equals(shop.get("storeName"))) {
                order.put("shopStoreId", shop.get("shopStoreId"));
                order.put("storeName", store);
            }
        }
        order.put("payInterfacePartyType", party);
        return order;
    }

    private static String day(int daysAgo) {
        // The L suffix keeps the multiplication in long, since 100 days is 8,640,000,000 ms and
        // does not fit in an int. The day is formatted in the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    private View searchTab() {
        // get() throws if the main screen has not yet created the SearchFragment.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.pelvano.wangpay.ui.main.fragment.SearchFragment).findFirst().get().getView();
    }

    /** The orders a list shows, and the view of its row. */
    @SuppressWarnings("unchecked")
    private static List<OrderInfo> rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Copies the adapter's data, so the caller gets a snapshot that later reloads do not
        // change.
        return new ArrayList<>(((BaseQuickAdapter<OrderInfo, ?>) list.getAdapter()).getData());
    }

    private static View row(View screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        // Lets pending work run on each poll until the holder at that position is laid out; while
        // the list is still loading, the lookup returns null and itemView would throw.
        Shown.await(() -> {
            Shown.settle();
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void awaitRows(View screen, Map<?, ?>... shown) {
        List<Object> numbers = new ArrayList<>();
        for (Map<?, ?> order : shown) {
            numbers.add(order.get("tradeNo"));
        }
        // Passes only when the list shows exactly these orders in this order, compared by trade
        // number; extra, missing or reordered rows keep it waiting.
        Shown.await(() -> numbers.equals(rows(screen).stream().map(OrderInfo::getTradeNo).collect(java.util.stream.Collectors.toList())));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private SearchOrderActivity filters() {
        Shown.click(searchTab().findViewById(R.id.tv_right));
        return user.next(SearchOrderActivity.class);
    }

    /** Taps the list's first order; its details open. */
    private DealDetailActivity details() {
        // Waiting for the full list first makes row 0 lunch, and the trade number check below
        // confirms that on the detail screen.
        awaitRows(searchTab(), lunch, breakfast, dinner, old);
        Shown.tap(row(searchTab(), R.id.recycler_view, 0));
        DealDetailActivity detail = user.next(DealDetailActivity.class);
        // Waits for the refund button to show before the details are read or the refund is opened.
        Shown.await(() -> detail.findViewById(R.id.btn_refund).getVisibility() == View.VISIBLE);
        assertEquals(lunch.get("tradeNo"), text(detail, R.id.tv_trade_num));
        return detail;
    }

    /** Taps the refund button; the refund window's view. */
    private View refundWindow(DealDetailActivity detail) {
        Shown.click(detail.findViewById(R.id.btn_refund));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Clears earlier toasts, so Shown.toast() afterwards reports only what the refund window
        // says.
        ShadowToast.reset();
        return popup.getContentView();
    }

    private static void type(View window, int field, String text) {
        ((EditText) window.findViewById(field)).getText().append(text);
    }

    private static void submit(View window) {
        Shown.click(window.findViewById(R.id.btn_submit_refund));
    }

    /** Refunds the money of the detail's order with the password; what the app says last. */
    private String refund(DealDetailActivity detail, String money, String password) {
        View window = refundWindow(detail);
        type(window, R.id.et_input_money, money);
        // The first submit checks the amount and moves on to the password step; the second submit
        // sends the refund.
        submit(window);
        type(window, R.id.et_input_psd, password);
        submit(window);
        // Waits for either outcome, so a failed refund returns 退款失败 instead of timing out.
        Shown.await(() -> "退款成功".equals(Shown.toast()) || "退款失败".equals(Shown.toast()));
        return Shown.toast();
    }

    @Test
    public void theListShowsEachDaysTakingsAndFiltersByStore() {
        awaitRows(searchTab(), lunch, breakfast, dinner, old);
        // Each row carries the tag of its day, which is filled in after the rows load; the test
        // waits until every row has one.
        Shown.await(() -> rows(searchTab()).stream().allMatch(o -> o.getTag() != null));
        // Row 1 is breakfast, whose day also holds lunch: 50 + 7 = 57.0 over 2 orders.
        OrderInfo.OrderTag yesterday = rows(searchTab()).get(1).getTag();
        assertEquals(Arrays.asList(day(1), 57.0, 2), Arrays.asList(yesterday.getTag(), yesterday.getTotalMoney(), yesterday.getCount()));
        // Dinner's day, two days back, holds only its own 20.5.
        assertEquals(20.5, rows(searchTab()).get(2).getTag().getTotalMoney(), 0);

        // Tapping the title opens the store picker; entry 2 leaves only 西店's breakfast, and its
        // day total drops to 7 because lunch belongs to 东店.
        Shown.click(searchTab().findViewById(R.id.tv_title));
        Shown.pick(main, 2);
        awaitRows(searchTab(), breakfast);
        Shown.await(() -> rows(searchTab()).get(0).getTag() != null && rows(searchTab()).get(0).getTag().getTotalMoney() == 7);
        assertEquals("西店", ((TextView) searchTab().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void searchFiltersByTimeStoreAndPayType() {
        SearchOrderActivity search = filters();
        // Row 1 of the store grid is 东店, as the title confirms later. Combined with the row 2
        // choice in the other list, only lunch remains of 东店's three orders, so the count is 1 and
        // the takings are 50.00.
        Shown.click(row(search.getWindow().getDecorView(), R.id.recycler_view_store, 1));
        Shown.tap(row(search.getWindow().getDecorView(), R.id.recycler_view, 2));
        Shown.click(search.findViewById(R.id.btn_submit));
        DealListActivity list = user.next(DealListActivity.class);
        awaitRows(list.getWindow().getDecorView(), lunch);
        Shown.await(() -> "1".equals(text(list, R.id.tv_total_num)));
        assertEquals("50.00", text(list, R.id.tv_today_money));
        assertEquals("东店", text(list, R.id.tv_title));
    }

    @Test
    public void theFiltersOfferTheBackOfficesStaffCodesAndTerminals() {
        // Workers of type 101 show in the cashier grid and type 102 in the sale grid, as the names
        // check proves; money codes and terminals fill their own grids.
        keep(user.backend.stores.workers, "shopWorkerUserId", 501L, "fullName", "小王", "workerType", 101);
        keep(user.backend.stores.workers, "shopWorkerUserId", 502L, "fullName", "小李", "workerType", 102);
        keep(user.backend.stores.moneyCodes, "moneyCodeId", 601L, "codeName", "前台码");
        keep(user.backend.stores.terminals, "posTerminalId", 701L, "posTerminalName", "一号机");
        // Set before the filter screen opens, so choosing 小王 as cashier leaves only breakfast.
        breakfast.put("cashierUserId", 501L);
        SearchOrderActivity search = filters();
        View screen = search.getWindow().getDecorView();
        List<String> names = new ArrayList<>();
        for (int grid : new int[]{R.id.recycler_view_cashier, R.id.recycler_view_sale, R.id.recycler_view_money_code, R.id.recycler_view_terminal}) {
            // Reads the name at position 1 of each grid, in the order cashier, sale, money code,
            // terminal.
            names.add(((TextView) row(screen, grid, 1).findViewById(R.id.tv_filtrate_name)).getText().toString());
        }
        assertEquals(Arrays.asList("小王", "小李", "前台码", "一号机"), names);
        Shown.click(row(screen, R.id.recycler_view_cashier, 1));
        Shown.click(search.findViewById(R.id.btn_submit));
        DealListActivity list = user.next(DealListActivity.class);
        awaitRows(list.getWindow().getDecorView(), breakfast);
        assertEquals("小王", text(list, R.id.tv_title));
    }

    /**
     * Builds a backend row from alternating key and value arguments and stamps it with the
     * merchant's id. An odd count throws ArrayIndexOutOfBoundsException, and a key that is not a
     * String throws ClassCastException.
     */
    private void keep(List<Map<String, Object>> rows, Object... fields) {
        Map<String, Object> row = new java.util.HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            row.put((String) fields[i], fields[i + 1]);
        }
        row.put("merchantId", user.merchant.id);
        rows.add(row);
    }

    @Test
    public void aScannedOrderNumberOpensThatOrder() {
        SearchOrderActivity search = filters();
        Shown.click(search.findViewById(R.id.btn_capture));
        // The scanned text is dinner's outTradeNo, but the detail is matched by its tradeNo;
        // dinner's party 2 shows as 支付宝.
        Shop.scan(user, search, (String) dinner.get("outTradeNo"));
        DealDetailActivity detail = user.next(DealDetailActivity.class);
        Shown.await(() -> dinner.get("tradeNo").equals(text(detail, R.id.tv_trade_num)));
        assertEquals("支付宝", text(detail, R.id.tv_pay_type));
    }

    @Test
    public void anOrdersDetailsShowWhatWasPaid() {
        DealDetailActivity detail = details();
        // Lunch, paid 50 by party 3 at 东店, shows with a plus sign and 微信支付.
        assertEquals(Arrays.asList("+50.00", "收款成功", "微信支付", "东店"), Arrays.asList(text(detail, R.id.tv_money),
                text(detail, R.id.tv_status), text(detail, R.id.tv_pay_type), text(detail, R.id.tv_shop_name)));
        // WeChat's rate on the merchant's channel (300) is 0.6%: 0.30 of the 50.00, 49.70 to the merchant
        assertEquals(Arrays.asList("手续费(0.60%)", "¥0.3", "¥49.7"), Arrays.asList(text(detail, R.id.tv_rate),
                text(detail, R.id.tv_rate_money), text(detail, R.id.tv_close_money)));
    }

    @Test
    public void aRefundIsKeptAndListedUnderTheOrder() {
        DealDetailActivity detail = details();
        // Refunds 20.5 of lunch's 50 with the merchant's password.
        assertEquals("退款成功", refund(detail, "20.5", "123456"));
        // The backend order goes from status 40 to -50 and records the refunded money.
        assertEquals(Arrays.asList(-50, 20.5), Arrays.asList(lunch.get("orderStatus"), lunch.get("refundMoney")));
        Shown.await(() -> ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter() != null);
        assertEquals("-20.5元", ((TextView) row(detail.getWindow().getDecorView(), R.id.recycler_view, 0)
                .findViewById(R.id.tv_deal_refund_money)).getText().toString());
        // After one partial refund the button is gone, even though 29.5 of the 50 remains, and the
        // status gains 有退款.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_refund).getVisibility());
        assertEquals("收款成功(有退款)", text(detail, R.id.tv_status));
    }

    @Test
    public void aRefundsDetailsLeadBackToItsOrder() {
        DealDetailActivity detail = details();
        // The refund of 20 shows on the refund detail as -¥20.0 and links back to lunch's trade
        // number.
        refund(detail, "20", "123456");
        Shown.await(() -> ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter() != null);
        Shown.click(row(detail.getWindow().getDecorView(), R.id.recycler_view, 0));
        RefundDetailActivity refund = user.next(RefundDetailActivity.class);
        Shown.await(() -> "退款成功".equals(text(refund, R.id.tv_refund_state)));
        assertEquals(Arrays.asList("-¥20.0", "微信支付退款", lunch.get("tradeNo")), Arrays.asList(text(refund, R.id.tv_money),
                text(refund, R.id.tv_status), text(refund, R.id.tv_refund_forme_num)));
        assertEquals(View.GONE, refund.findViewById(R.id.layout_original).getVisibility());
    }

    @Test
    public void theRefundAmountIsCheckedAsItIsTyped() {
        View window = refundWindow(details());
        EditText amount = window.findViewById(R.id.et_input_money);
        // Submitting an empty amount and then 0 gives two different toasts.
        submit(window);
        assertEquals("请输入正确的退款金额", Shown.toast());
        type(window, R.id.et_input_money, "0");
        submit(window);
        assertEquals("退款金额不能为0", Shown.toast());
        amount.setText("");
        type(window, R.id.et_input_money, "50");
        // Appending 1 would make 501, above the order's 50.0, so the toast shows and the text
        // stays 50.
        type(window, R.id.et_input_money, "1");
        assertEquals("最大退款金额不能超过50.0元", Shown.toast());
        assertEquals("50", amount.getText().toString());
        // A valid amount moves to the password step, which shows the amount as 50.0.
        submit(window);
        assertEquals(View.VISIBLE, window.findViewById(R.id.layout_input_psd).getVisibility());
        assertEquals("50.0", ((TextView) window.findViewById(R.id.tv_money)).getText().toString());
    }

    /** A digit put in front, or over a selection, is checked as the amount will then read. */
    @Test
    public void theRefundAmountIsCheckedWhereItIsEdited() {
        View window = refundWindow(details());
        EditText amount = window.findViewById(R.id.et_input_money);
        type(window, R.id.et_input_money, "5");
        amount.getText().insert(0, "4");
        // 45 is within 50.0, so the insert stands; replacing both digits with 3 is accepted as
        // well.
        assertEquals("45", amount.getText().toString());
        amount.getText().replace(0, 2, "3");
        assertEquals("3", amount.getText().toString());
    }

    @Test
    public void aRefundNeedsTheMerchantsPassword() {
        DealDetailActivity detail = details();
        View window = refundWindow(detail);
        type(window, R.id.et_input_money, "10");
        submit(window);
        // The first submit accepts the amount of 10; the second, sent with no password typed, is
        // refused.
        submit(window);
        assertEquals("请输入密码", Shown.toast());
        type(window, R.id.et_input_psd, "654321");
        submit(window);
        // A wrong password fails but leaves the popup open, the order at status 40 with no refund
        // money, and the refund button showing.
        Shown.await(() -> "退款失败".equals(Shown.toast()));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(Arrays.asList(40, null), Arrays.asList(lunch.get("orderStatus"), lunch.get("refundMoney")));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_refund).getVisibility());
    }
}
