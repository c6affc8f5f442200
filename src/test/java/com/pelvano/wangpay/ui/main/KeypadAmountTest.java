/*
 * Drives the cashier keypad through Robolectric. setUp logs in, opens a store with a salesperson
 * and a cashier in the fake backend, and opens the keypad. Each test then types keys, taps views
 * and checks the texts shown, the toasts and the orders the backend records. The three helpers act
 * on the keypad activity held in the activity field, so they rely on setUp having run. The
 * collection tests hand the typed amount to the scan screen and feed it a code before they read
 * the order.
 */
package com.pelvano.wangpay.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.gathering.CaptureActivity;
import com.pelvano.wangpay.ui.gathering.Checkout;
import com.pelvano.wangpay.ui.main.activity.CheckStandActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier keypad, opened from the main screen, adds up the amount and starts its
 * collection; its rules on the amount typed.
 */
@RunWith(RobolectricTestRunner.class)
public class KeypadAmountTest {

    @Rule
    public final AppUser user = new AppUser();
    private CheckStandActivity activity;

    /** The merchant's shop has a salesperson and a cashier; the keypad is open. */
    @Before
    public void setUp() {
        MainActivity main = Checkout.login(user, 300);
        // The store and both workers are added after login and before Checkout.keypad opens the
        // keypad.
        user.backend.stores.openStore(user.merchant.id, "南门店", "南门路1号");
        // The store's id is read from the last entry of the backend's store list, taken as the
        // store that openStore just added.
        Object store = user.backend.stores.stores.get(user.backend.stores.stores.size() - 1).get("shopStoreId");
        for (int type : new int[]{101, 102}) {
            Map<String, Object> worker = new LinkedHashMap<>();
            // A worker id is 90000 plus ten times the merchant id plus the type, so the two
            // workers differ: for merchant id 7 they are 90171 and 90172.
            worker.put("shopWorkerUserId", 90000L + user.merchant.id * 10 + type);
            worker.put("shopStoreId", store);
            // Type 102 gets the salesperson's name, the one the salesperson test later picks; 101
            // gets the cashier's.
            worker.put("fullName", type == 102 ? "李销售" : "王收银");
            worker.put("workerType", type);
            worker.put("workerStatus", 2);
            worker.put("merchantId", user.merchant.id);
            user.backend.stores.workers.add(worker);
        }
        activity = Checkout.keypad(user, main);
        // Clears toasts left over from login, so the toast checks see only the test's own.
        ShadowToast.reset();
    }

    private void press(String keys) {
        Checkout.type(activity, keys);
    }

    private void click(int id) {
        Shown.click(activity.findViewById(id));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anAmountTypedIsCollectedAndTheResultShown() {
        ((TextView) activity.findViewById(R.id.et_remark)).setText("午餐");
        // The remark set above should reach the order's orderMark. collect hands the amount 25 to
        // the scan screen, which shows it with one decimal.
        CaptureActivity scan = Checkout.collect(user, activity, "25", CaptureActivity.class);
        assertEquals("需支付 ¥25.0", ((TextView) scan.findViewById(R.id.tv_need_money)).getText().toString());
        // Decoding the code from Checkout.WECHAT completes the payment. The scan screen then
        // finishes, and its result is passed back to the keypad, which shows the result dialog.
        scan.handleDecode(Checkout.code(Checkout.WECHAT), null);
        Shown.await(scan::isFinishing);
        user.returnResult(activity, scan);

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("25.0", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("收款成功", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        // After a successful collection, the keypad's total and remark are both emptied.
        assertEquals("", text(R.id.tv_result));
        assertEquals("", text(R.id.et_remark));
        Map<String, Object> order = user.backend.orders.orders.get(0);
        assertEquals(user.merchant.id, order.get("merchantId"));
        assertEquals(25.0, order.get("payMoney"));
        assertEquals("午餐", order.get("orderMark"));
        assertEquals(40, order.get("orderStatus"));
        assertEquals(3, order.get("payInterfacePartyType"));
    }

    @Test
    public void theSalespersonPickedIsKeptOnTheOrder() {
        // The keypad is taken as the activity's first fragment; its child fragment manager holds
        // the picker dialog.
        Fragment keypad = activity.getSupportFragmentManager().getFragments().get(0);
        // The click is retried on each await pass until the SelectStringDialog is attached, rather
        // than clicked only once.
        Shown.await(() -> {
            click(R.id.layout_sale);
            return keypad.getChildFragmentManager().findFragmentByTag("SelectStringDialog") != null;
        });
        // Row 0 of the picker is the salesperson, as the next assertion shows.
        Shown.pick(activity, 0);
        assertEquals("李销售", text(R.id.tv_jurisdiction));
        CaptureActivity scan = Checkout.collect(user, activity, "9", CaptureActivity.class);
        assertEquals("销售员：李销售", ((TextView) scan.findViewById(R.id.tv_salesman)).getText().toString());
        scan.handleDecode(Checkout.code(Checkout.ALIPAY), null);
        Shown.await(scan::isFinishing);
        Map<String, Object> order = user.backend.orders.orders.get(0);
        // The chosen salesperson's name and the store's name both travel to the order.
        assertEquals("李销售", order.get("saleFullName"));
        assertEquals("南门店", order.get("storeName"));
    }

    @Test
    public void plusAddsTheEntriesUp() {
        // 12 plus 3.5 is 15.5, shown after = with two decimals. While no plus has been typed, the
        // result view shows the bare entry instead, as the tests below check.
        press("12+3.5");
        assertEquals("12+3.5", text(R.id.tv_numbers));
        assertEquals("=￥15.50", text(R.id.tv_result));
    }

    @Test
    public void aTotalBelowOneShowsItsLeadingZero() {
        // A trailing plus is enough to show the running total: 0.2 becomes =￥0.20, with the zero
        // kept before the point.
        press("0.2+");
        assertEquals("0.2+", text(R.id.tv_numbers));
        assertEquals("=￥0.20", text(R.id.tv_result));
    }

    @Test
    public void anEntryHasAtMostSixIntegerDigits() {
        // With seven nines, the seventh digit is refused with a toast, leaving the six-digit entry
        // 999999.
        press("9999999");
        assertTrue(ShadowToast.showedToast("最大金额不能超过100万元"));
        assertEquals("999999", text(R.id.tv_result));
    }

    @Test
    public void anEntryHasAtMostTwoDecimalsAndOnePoint() {
        // Keys 1, point, 2 give 1.2. The second point is ignored, 3 gives 1.23, and 4 would be a
        // third decimal, so it is dropped.
        press("1.2.34");
        assertEquals("1.23", text(R.id.tv_result));
    }

    @Test
    public void aLeadingPointBecomesZeroPoint() {
        // A point typed first is shown as 0., so the entry reads 0.5.
        press(".5");
        assertEquals("0.5", text(R.id.tv_result));
    }

    @Test
    public void deleteRemovesTheCurrentEntryThenTheLastAddedOne() {
        press("12+3");
        // The first delete removes the whole current entry 3, not one digit, leaving the total
        // 12.00. The second delete removes the 12 added before it.
        click(R.id.btn_delete_num);
        assertEquals("=￥12.00", text(R.id.tv_result));
        click(R.id.btn_delete_num);
        assertEquals("", text(R.id.tv_result));
    }

    @Test
    public void submitNeedsAnAmountAboveZero() {
        // With nothing typed, submit only shows the amount toast; 0.00 is refused the same way.
        click(R.id.btn_submit);
        assertTrue(ShadowToast.showedToast("支付金额必须大于0小于100万元"));

        ShadowToast.reset();
        press("0.00");
        click(R.id.btn_submit);
        assertTrue(ShadowToast.showedToast("支付金额必须大于0小于100万元"));
    }

    @Test
    public void afterPlusTheSubmitKeyFirstActsAsEquals() {
        TextView submit = activity.findViewById(R.id.btn_submit);
        // After 5+, the submit key shows the equals label and is not selected.
        press("5+");
        assertFalse(submit.isSelected());
        assertEquals(activity.getString(R.string.equals), submit.getText().toString());
        // The first tap only totals: the key switches to the collect label and becomes selected,
        // and no amount toast is shown.
        click(R.id.btn_submit);
        assertTrue(submit.isSelected());
        assertEquals(activity.getString(R.string.submit_gathering), submit.getText().toString());
        assertFalse(ShadowToast.showedToast("支付金额必须大于0小于100万元"));
    }
}
