/*
 * Runs the coupon screens against the coupon part of the in-process backend from Backend.start().
 * The tests cover publishing on the form, stopping and deleting from the edit screen, customers
 * claiming on the backend side, writing off codes, and reading claim lists, write-off records and
 * market statistics. Each test first sets main with user.login(), directly or through
 * twoWriteOffs, because the coupons, verification and statistics helpers start their activity from
 * it. Lists are read through their BaseQuickAdapter's data and view holders, with Shown.await
 * polling for asynchronous replies. The statistics date picker is driven by turning its
 * NumberPicker wheels and firing their listener by hand.
 */
package com.pelvano.wangpay.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shop;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.market.MarketSearchActivity;
import com.pelvano.wangpay.ui.market.MarketStatisticsActivity;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;

import backend.Backend;
import backend.CouponPaths;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The red-packet jobs and their marketing statistics: coupons published, stopped and
 * deleted on the app's screens, claimed by customers at the far side, written off by code.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    @Rule
    public final AppUser user = new AppUser();
    private MainActivity main;

    private static CouponPaths backend() {
        return Backend.start().coupons;
    }

    private CouponManagerActivity coupons() {
        CouponManagerActivity.startAction(main);
        return user.next(CouponManagerActivity.class);
    }

    /** Publishes a coupon (price off minUse, 10 of them, 2 a customer) on the form the list opens. */
    private CouponPaths.Batch publish(CouponManagerActivity list, String title, String price, String minUse) {
        // The list's right title opens the form. The date dialog's positive button accepts its
        // default expiry, which publishesCoupon finds to be the next day ending at 23:59:59.
        Shown.clickRightTitle(list);
        AddCouponActivity form = user.next(AddCouponActivity.class);
        type(form, R.id.et_coupon_title, title);
        Shown.click(form.findViewById(R.id.tv_end_date));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(form, R.id.et_coupon_total, "10");
        type(form, R.id.et_coupon_money, price);
        type(form, R.id.et_need_money, minUse);
        type(form, R.id.et_coupon_max_get, "2");
        // The batch count taken before submitting is the index the new batch takes, since batches
        // are appended in order.
        int published = backend().batches.size();
        Shown.click(form.findViewById(R.id.btn_submit));
        Shown.await(form::isFinishing);
        // Hands the form's result back to the list so the list can show the new batch.
        user.returnResult(list, form);
        return backend().batches.get(published);
    }

    private AddCouponActivity edit(CouponManagerActivity list, int position) {
        // Tapping a row opens the same form in edit mode for that coupon.
        Shown.tap(row(list, position));
        return user.next(AddCouponActivity.class);
    }

    /** Types the code on the write-off screen, taps its button and waits for the answer's toast. */
    private static void writeOff(VerificationActivity screen, String code) {
        // Counting toasts, rather than comparing their text, lets a call wait even when the answer
        // repeats the previous toast, as the two write-offs of one code do.
        int toasts = ShadowToast.shownToastCount();
        type(screen, R.id.et_coupon_code, code);
        Shown.click(screen.findViewById(R.id.btn_submit));
        Shown.await(() -> ShadowToast.shownToastCount() > toasts);
    }

    private VerificationActivity verification() {
        VerificationActivity.startAction(main);
        return user.next(VerificationActivity.class);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    private static View row(Activity screen, int position) {
        // Waits for the data to hold the row, then scrolls and settles so its view holder exists.
        // A row off screen would otherwise give null.
        Shown.await(() -> shown(screen).size() > position);
        list(screen).scrollToPosition(position);
        Shown.settle();
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Two coupons published, one of each written off today: 5 off 50, 3 off 30. */
    private CouponPaths.Batch[] twoWriteOffs() throws Exception {
        // Leaves 2 write-offs today worth 5 + 3 = 8, and returns the batches in the order they
        // were published.
        main = user.login();
        CouponManagerActivity list = coupons();
        CouponPaths.Batch five = publish(list, "满50减5", "5", "50");
        CouponPaths.Batch three = publish(list, "满30减3", "3", "30");
        VerificationActivity screen = verification();
        writeOff(screen, backend().claim(five.cashCouponBatchOrderId, "顾客甲").code);
        writeOff(screen, backend().claim(three.cashCouponBatchOrderId, "顾客乙").code);
        return new CouponPaths.Batch[]{five, three};
    }

    private MarketStatisticsActivity statistics() {
        MarketStatisticsActivity.startAction(main);
        return user.next(MarketStatisticsActivity.class);
    }

    /** The date picker the screen's title opens: its content, and its wheels (year, month, day). */
    private static View picker(Activity screen) {
        // The title's right button opens the picker in a popup window, and the latest popup is
        // taken.
        Shown.clickRightTitle(screen);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Turns the picker's wheel (0 year, 1 month, 2 day) by the steps, as a finger does. */
    private static void turn(View picker, int wheel, int steps) {
        // The wheels are found as the parent of the first NumberPicker, so the wheel index counts
        // that picker's siblings.
        ViewGroup wheels = (ViewGroup) first(picker).getParent();
        NumberPicker turned = (NumberPicker) wheels.getChildAt(wheel);
        int old = turned.getValue();
        // setValue does not notify the listener, so the change is reported by hand. With 0 steps,
        // this only makes the screen read the wheel's current value.
        turned.setValue(old + steps);
        shadowOf(turned).getOnValueChangeListener().onValueChange(turned, old, old + steps);
    }

    private static NumberPicker first(View view) {
        // Searches depth-first over child views in order, and returns null when the tree holds no
        // NumberPicker.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            NumberPicker found = child instanceof NumberPicker ? (NumberPicker) child : first(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<?> shown(Activity screen) {
        // Returns the adapter's data rather than the visible rows, so counts include rows not yet
        // laid out.
        return ((BaseQuickAdapter<?, ?>) list(screen).getAdapter()).getData();
    }

    @Test
    public void publishesCoupon() {
        main = user.login();
        CouponManagerActivity list = coupons();
        Shown.clickRightTitle(list);
        AddCouponActivity adding = user.next(AddCouponActivity.class);
        // A new coupon's form has no use-detail button. This form is closed unpublished before
        // publish opens another.
        assertFalse(adding.findViewById(R.id.btn_see_use_detail).isShown());
        adding.finish();
        CouponPaths.Batch batch = publish(list, "周末红包", "5", "50");
        assertEquals("发布成功", Shown.toast());
        assertEquals(user.merchant.id, batch.merchantId);
        // substring(0, 10) keeps the date part of the day, and the form stores the end of that
        // day.
        assertEquals(Merchant.day(1).substring(0, 10) + " 23:59:59", batch.expireDay);
        assertEquals(10, (int) batch.totalCount);
        assertEquals(5, batch.price, 0);
        assertEquals(50, batch.minUsePrice, 0);
        assertEquals(2, (int) batch.receiveMaxCount);
        assertEquals("周末红包", text(row(list, 0), R.id.tv_coupon_name));
        assertTrue(edit(list, 0).findViewById(R.id.btn_see_use_detail).isShown());
    }

    @Test
    public void listsCouponsAndSavesItsQrCode() throws Exception {
        main = user.login();
        // A shop is created and awaited first, because saving the code needs mShopInfo, which is
        // awaited below.
        CreateShopActivity.startAction(main);
        user.next(CreateShopActivity.class);
        Shown.await(() -> Backend.start().wallet.records.get(user.merchant.id).shop != null);
        CouponManagerActivity list = coupons();
        CouponPaths.Batch first = publish(list, "满50减5", "5", "50");
        publish(list, "满30减3", "3", "30");
        backend().claim(first.cashCouponBatchOrderId, "顾客甲");
        CouponManagerActivity again = coupons();
        // The list shows the newest batch first.
        assertEquals("满30减3", text(row(again, 0), R.id.tv_coupon_name));
        View row = row(again, 1);
        assertEquals("满50减5", text(row, R.id.tv_coupon_name));
        // The one claim on the older batch appears through the coupon_get string.
        assertEquals(again.getString(R.string.coupon_get, 1), text(row, R.id.tv_coupon_get_num));

        Shown.await(() -> again.mShopInfo != null);
        Shown.tap(row(again, 1).findViewById(R.id.btn_save_code));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("满50减5", text(popup.getContentView(), R.id.tv_coupon_name));
        // The download directory is created so the image can be written there, in a file named
        // after the coupon title.
        new File(Environment.getExternalStorageDirectory(), "download").mkdirs();
        Shown.click(popup.getContentView().findViewById(R.id.btn_save_code));
        File saved = new File(Environment.getExternalStorageDirectory(), "download/满50减5.png");
        assertEquals("图片成功保存在" + saved.getAbsolutePath(), Shown.toast());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void stopsCoupon() {
        main = user.login();
        CouponManagerActivity list = coupons();
        publish(list, "周末红包", "5", "50");
        AddCouponActivity edit = edit(list, 0);
        assertEquals("停用红包", ((Button) edit.findViewById(R.id.btn_submit)).getText().toString());
        Shown.click(edit.findViewById(R.id.btn_submit));
        // The confirm button comes from the common library's dialog layout.
        Shown.click(ShadowDialog.getLatestDialog().findViewById(com.veldeza.commonlib.R.id.btn_submit));
        Shown.await(edit::isFinishing);
        assertEquals("优惠券已暂停领取", Shown.toast());
        user.returnResult(list, edit);
        // Once the returned list reloads, the batch shows status 4, which the stopped label below
        // follows.
        Shown.await(() -> ((CashCoupon) shown(list).get(0)).getOrderStatus() == 4);
        Button stopped = edit(list, 0).findViewById(R.id.btn_submit);
        assertFalse(stopped.isEnabled());
        assertEquals("优惠券已停用", stopped.getText().toString());
    }

    /** Deleting drops the coupon from the list and its write-offs from the statistics. */
    @Test
    public void deletesExpiredCoupon() throws Exception {
        CouponPaths.Batch expired = twoWriteOffs()[0];
        backend().expire(expired.cashCouponBatchOrderId);
        CouponManagerActivity list = coupons();
        // Position 1, because the 3-off batch, published later, sits first.
        AddCouponActivity edit = edit(list, 1);
        assertEquals("优惠券已过期", ((Button) edit.findViewById(R.id.btn_submit)).getText().toString());
        Shown.clickRightTitle(edit);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shown.await(edit::isFinishing);
        assertEquals("删除红包成功", Shown.toast());
        user.returnResult(list, edit);
        Shown.await(() -> shown(list).size() == 1);
        // The backend flags the batch as deleted rather than dropping it, and the statistics leave
        // out its write-off.
        assertTrue(expired.deleted);
        MarketStatisticsActivity statistics = statistics();
        assertEquals("满30元减3", text(row(statistics, 0), R.id.market_coupon_tv_reduction));
        assertEquals(1, shown(statistics).size());
    }

    @Test
    public void showsWhoClaimedAndUsedCoupon() throws Exception {
        main = user.login();
        CouponManagerActivity list = coupons();
        CouponPaths.Batch batch = publish(list, "周末红包", "5", "50");
        backend().claim(batch.cashCouponBatchOrderId, "顾客甲");
        String used = backend().claim(batch.cashCouponBatchOrderId, "顾客乙").code;
        writeOff(verification(), used);
        Shown.click(edit(coupons(), 0).findViewById(R.id.btn_see_use_detail));
        CouponGetListActivity claims = user.next(CouponGetListActivity.class);
        TabLayout tabs = claims.findViewById(R.id.recycler_tab_layout);
        // The tab titles carry counts: 2 claimed and 1 used. The newest claim is listed first.
        Shown.await(() -> "已领取(2)".contentEquals(tabs.getTabAt(0).getText()));
        assertEquals("已使用(1)", tabs.getTabAt(1).getText().toString());
        assertEquals("顾客乙", text(row(claims, 0), R.id.tv_get_phone));
        assertEquals("顾客甲", text(row(claims, 1), R.id.tv_get_phone));
        // the next page's empty answer ends the list before the other tab is chosen
        Shown.await(() -> {
            // Scrolling to the end on each poll asks for the next page until the list reports that
            // there is no more data.
            list(claims).scrollToPosition(shown(claims).size());
            return Merchant.find(list(claims), "没有更多数据了") != null;
        });

        tabs.getTabAt(1).select();
        Shown.await(() -> shown(claims).size() == 1);
        // The used tab's row names the merchant's user as the one who wrote the coupon off.
        assertTrue(text(row(claims, 0), R.id.tv_get_msg).startsWith("核销:" + user.merchant.userName));
    }

    @Test
    public void writesOffCouponByCode() throws Exception {
        main = user.login();
        CouponPaths.Batch batch = publish(coupons(), "周末红包", "5", "50");
        CouponPaths.Claim claim = backend().claim(batch.cashCouponBatchOrderId, "顾客甲");
        VerificationActivity screen = verification();
        writeOff(screen, claim.code);
        assertEquals("优惠券核销成功", Shown.toast());
        // A successful write-off clears the code field, marks the claim with usedStatus 2 and
        // records the operator.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_coupon_code)).getText().toString());
        assertEquals(2, (int) claim.usedStatus);
        assertEquals(user.merchant.userName, claim.operateUserName);
    }

    @Test
    public void writeOffRefusesMissingUnknownAndUsedCodes() throws Exception {
        main = user.login();
        CouponPaths.Batch batch = publish(coupons(), "周末红包", "5", "50");
        String code = backend().claim(batch.cashCouponBatchOrderId, "顾客甲").code;
        VerificationActivity screen = verification();
        // A code made of only a space counts as missing.
        writeOff(screen, " ");
        assertEquals("请输入券码", Shown.toast());
        writeOff(screen, "000000000000");
        assertEquals("券码不存在", Shown.toast());
        // The first write-off succeeds, and the second one of the same code is refused as already
        // used.
        writeOff(screen, code);
        writeOff(screen, code);
        assertEquals("该优惠券已使用", Shown.toast());
    }

    @Test
    public void writesOffScannedCoupon() throws Exception {
        main = user.login();
        CouponPaths.Batch batch = publish(coupons(), "周末红包", "5", "50");
        CouponPaths.Claim claim = backend().claim(batch.cashCouponBatchOrderId, "顾客甲");
        VerificationActivity screen = verification();
        Shown.click(screen.findViewById(R.id.iv_scan));
        // After the scan icon is tapped, Shop.scan hands the code to the screen as a scan result.
        Shop.scan(user, screen, claim.code);
        Shown.await(() -> "优惠券核销成功".equals(Shown.toast()));
        assertEquals(2, (int) claim.usedStatus);
    }

    @Test
    public void listsAndQueriesWriteOffRecords() throws Exception {
        main = user.login();
        CouponPaths.Batch batch = publish(coupons(), "周末红包", "5", "50");
        String first = backend().claim(batch.cashCouponBatchOrderId, "顾客甲").code;
        // 顾客乙's claim is never written off, so the records hold 2 rows, newest first.
        backend().claim(batch.cashCouponBatchOrderId, "顾客乙");
        String last = backend().claim(batch.cashCouponBatchOrderId, "顾客丙").code;
        VerificationActivity screen = verification();
        writeOff(screen, first);
        writeOff(screen, last);
        Shown.clickRightTitle(screen);
        VerificationRecordActivity records = user.next(VerificationRecordActivity.class);
        assertEquals("顾客丙", text(row(records, 0), R.id.tv_get_phone));
        assertEquals("顾客甲", text(row(records, 1), R.id.tv_get_phone));
        assertEquals(2, shown(records).size());

        // From the records, the right title opens VerificationActivity as a query screen whose
        // button reads 查询. Submitting a code there opens the records filtered to that code.
        Shown.clickRightTitle(records);
        VerificationActivity query = user.next(VerificationActivity.class);
        assertEquals("查询", ((Button) query.findViewById(R.id.btn_submit)).getText().toString());
        type(query, R.id.et_coupon_code, first);
        Shown.click(query.findViewById(R.id.btn_submit));
        VerificationRecordActivity found = user.next(VerificationRecordActivity.class);
        assertEquals("顾客甲", text(row(found, 0), R.id.tv_get_phone));
        Shown.settle();
        assertEquals(1, shown(found).size());
    }

    @Test
    public void marketStatisticsAddUpWriteOffsByDay() throws Exception {
        twoWriteOffs();
        MarketStatisticsActivity screen = statistics();
        // Row 0 is the latest write-off. Row 1 carries the day's summary tag, which may arrive
        // later, hence the wait.
        assertEquals("顾客乙", text(row(screen, 0), R.id.market_coupon_tv_phone));
        Shown.await(() -> ((CashCouponMarket) shown(screen).get(1)).getMarketStatisticsTag() != null);
        CashCouponMarket.MarketStatisticsTag today = ((CashCouponMarket) shown(screen).get(1)).getMarketStatisticsTag();
        assertEquals(Merchant.day(0).substring(0, 10), today.getTag());
        assertEquals(8, today.getTotalMoney(), 0);
        assertEquals(2, today.getCount());

        // Finishing the picker unchanged searches the default range, which holds both of today's
        // write-offs worth 8.00.
        Shown.click(picker(screen).findViewById(R.id.tv_finish));
        MarketSearchActivity search = user.next(MarketSearchActivity.class);
        Shown.await(() -> text(search.getWindow().getDecorView(), R.id.tv_total_num).equals("2"));
        assertEquals("8.00", text(search.getWindow().getDecorView(), R.id.tv_today_money));
        Shown.await(() -> shown(search).size() == 2);
    }

    @Test
    public void aFilteredRangeWithoutWriteOffsEmptiesTheResults() throws Exception {
        twoWriteOffs();
        Shown.click(picker(statistics()).findViewById(R.id.tv_finish));
        MarketSearchActivity search = user.next(MarketSearchActivity.class);
        Shown.await(() -> shown(search).size() == 2);
        Shown.await(() -> text(search.getWindow().getDecorView(), R.id.tv_total_num).equals("2"));

        View picker = picker(search);
        // Moves the start year back one, switches to the end date and reports its wheel unchanged.
        // The range searched then holds none of today's write-offs.
        turn(picker, 0, -1);
        Shown.click(picker.findViewById(R.id.pw_layout_end_data));
        turn(picker, 0, 0);
        Shown.click(picker.findViewById(R.id.tv_finish));
        Shown.await(() -> text(search.getWindow().getDecorView(), R.id.tv_total_num).equals("0"));
        Shown.await(() -> shown(search).isEmpty());
    }

    @Test
    public void marketSearchTakesRangesThatEndAfterTheyStart() throws Exception {
        twoWriteOffs();
        View picker = picker(statistics());
        // A start year one ahead of the end is refused with a toast.
        turn(picker, 0, 1);
        Shown.click(picker.findViewById(R.id.tv_finish));
        assertEquals("结束日期不能小于开始日期", Shown.toast());

        // Turning back 2 puts the start a year before the current one. The end is then set as in
        // the previous test, and the result is empty, with 0.00.
        turn(picker, 0, -2);
        Shown.click(picker.findViewById(R.id.pw_layout_end_data));
        turn(picker, 0, 0);
        Shown.click(picker.findViewById(R.id.tv_finish));
        MarketSearchActivity lastYear = user.next(MarketSearchActivity.class);
        Shown.await(() -> text(lastYear.getWindow().getDecorView(), R.id.tv_total_num).equals("0"));
        assertEquals("0.00", text(lastYear.getWindow().getDecorView(), R.id.tv_today_money));
        assertTrue(shown(lastYear).isEmpty());
    }
}
