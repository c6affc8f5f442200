/*
 * Builds AddCouponActivity directly with Robolectric, with no logged-in user or backend. open
 * passes a coupon as an extra, or null for a new coupon. submit settles pending work, clicks the
 * submit button and returns the latest toast, so each assertion reads the message the form
 * answered with.
 */
package com.pelvano.wangpay.ui.coupon;

import static com.pelvano.wangpay.ui.Shown.toast;
import static com.pelvano.wangpay.ui.Shown.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The red-packet form: the fields a new coupon needs, in the order the screen checks
 * them, and the coupons that can no longer be stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponFormTest {

    private static AddCouponActivity open(CashCoupon coupon) {
        // The cast makes the call resolve to putExtra(String, Parcelable), also when coupon is
        // null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCouponActivity.class)
                .putExtra("extra_cash_coupon", (Parcelable) coupon);
        return Robolectric.buildActivity(AddCouponActivity.class, intent).setup().get();
    }

    private static CashCoupon coupon(String expireDay, int status) {
        // Only the expiry and orderStatus vary. The rest is a fixed batch of 100 coupons giving 5
        // off at 50, one per customer.
        return new Gson().fromJson("{\"cashCouponBatchOrderId\":8,\"title\":\"满50减5\",\"expireDay\":\"" + expireDay
                + "\",\"totalCount\":100,\"price\":5,\"minUsePrice\":50,\"receiveMaxCount\":1,\"orderStatus\":" + status + "}", CashCoupon.class);
    }

    private static void fill(AddCouponActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String submit(AddCouponActivity activity) {
        settle();
        activity.findViewById(R.id.btn_submit).performClick();
        return toast();
    }

    @Test
    public void newCouponFieldsAreCheckedInOrder() {
        AddCouponActivity activity = open(null);
        // Each submit names the first empty field, and filling that field moves the message on to
        // the next one.
        assertEquals("请输入红包活动名称", submit(activity));
        fill(activity, R.id.et_coupon_title, "周末红包");
        assertEquals("请输入红包有效期", submit(activity));

        settle();
        // Accepting the date dialog's default fills in the expiry.
        activity.findViewById(R.id.tv_end_date).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("请输入红包数量", submit(activity));
        fill(activity, R.id.et_coupon_total, "100");
        assertEquals("请填写满减金额", submit(activity));
        fill(activity, R.id.et_coupon_money, "5");
        assertEquals("请填写红包使用金额", submit(activity));
        fill(activity, R.id.et_need_money, "50");
        // Every field but the per-customer limit is filled, so the limit is the last check shown.
        assertEquals("请填写用户最多可领取数", submit(activity));
    }

    @Test
    public void countsCannotStartWithZero() {
        AddCouponActivity activity = open(null);
        // A count starting with 0 is wiped: "05" and "0" both leave the field empty.
        fill(activity, R.id.et_coupon_total, "05");
        fill(activity, R.id.et_coupon_max_get, "0");
        assertEquals("", ((EditText) activity.findViewById(R.id.et_coupon_total)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_coupon_max_get)).getText().toString());
    }

    @Test
    public void expiredOrStoppedCouponCannotBeStopped() {
        // A past expiry disables the button and labels it expired, even with status 1.
        Button expired = open(coupon("2000-01-01 00:00:00", 1)).findViewById(R.id.btn_submit);
        assertFalse(expired.isEnabled());
        assertEquals("优惠券已过期", expired.getText().toString());

        // With a future expiry, status 4 gives the stopped label and a disabled button.
        Button stopped = open(coupon("2999-01-01 00:00:00", 4)).findViewById(R.id.btn_submit);
        assertFalse(stopped.isEnabled());
        assertEquals("优惠券已停用", stopped.getText().toString());
    }
}
