package com.pelvano.wangpay.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.ui.main.activity.CheckStandActivity;

import com.pelvano.wangpay.ui.Shown;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier keypad's amount entry.
 */
@RunWith(RobolectricTestRunner.class)
public class KeypadAmountTest {

    private CheckStandActivity activity;

    @Before
    public void setUp() {
        // The keypad's start-up requests go to a closed local port, never outside.
        HostType.SERVER_RELEASE = "http://127.0.0.1:9/";
        HostType.EASY_CITY_RELEASE = "http://127.0.0.1:9/";
        activity = Robolectric.buildActivity(CheckStandActivity.class).setup().get();
        ShadowToast.reset();
    }

    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    private void press(String keys) {
        for (char key : keys.toCharArray()) {
            int id = key == '+' ? R.id.button_plus : key == '.' ? R.id.button_point : DIGITS[key - '0'];
            click(id);
        }
    }

    private void click(int id) {
        Shown.click(activity.findViewById(id));
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void plusAddsTheEntriesUp() {
        press("12+3.5");
        assertEquals("12+3.5", ((TextView) activity.findViewById(R.id.tv_numbers)).getText().toString());
        assertEquals("=￥15.50", result());
    }

    @Test
    public void anEntryHasAtMostSixIntegerDigits() {
        press("9999999");
        assertTrue(ShadowToast.showedToast("最大金额不能超过100万元"));
        assertEquals("999999", result());
    }

    @Test
    public void anEntryHasAtMostTwoDecimalsAndOnePoint() {
        press("1.2.34");
        assertEquals("1.23", result());
    }

    @Test
    public void aLeadingPointBecomesZeroPoint() {
        press(".5");
        assertEquals("0.5", result());
    }

    @Test
    public void deleteRemovesTheCurrentEntryThenTheLastAddedOne() {
        press("12+3");
        click(R.id.btn_delete_num);
        assertEquals("=￥12.00", result());
        click(R.id.btn_delete_num);
        assertEquals("", result());
    }

    @Test
    public void submitNeedsAnAmountAboveZero() {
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
        press("5+");
        assertFalse(submit.isSelected());
        assertEquals(activity.getString(R.string.equals), submit.getText().toString());
        click(R.id.btn_submit);
        assertTrue(submit.isSelected());
        assertEquals(activity.getString(R.string.submit_gathering), submit.getText().toString());
        assertFalse(ShadowToast.showedToast("支付金额必须大于0小于100万元"));
    }
}
