/*
 * Drives the gold-ore screen through Robolectric. A merchant with two takings opens it from the
 * Mine page and answers the question whether to open mining. Accepting leads to checks on the
 * coins shown, on collecting one and on the link to the coin mall. Declining must leave the wallet
 * record unchanged. The ore helper brings the screen up and waits for the question; answer must
 * come after it, because it reads whichever dialog is latest.
 */
package com.pelvano.wangpay.ui.goldore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shown;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.widget.CustomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The gold-ore job: mining opened, the coins the takings mined collected, the coin mall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoldOreJobsTest {

    /**
     * A fresh AppUser for each test; its next method picks up each activity that a click starts.
     */
    @Rule
    public final AppUser user = new AppUser();

    /** Gold ore opened from the Mine page of a merchant with takings of 120 and 30; its opening question. */
    private GoldOreActivity ore(Merchant merchant) {
        merchant.paid(120, -1);
        merchant.paid(30, 0);
        merchant.mine();
        Shown.click(merchant.main.findViewById(R.id.layout_gold_coin));
        GoldOreActivity ore = user.next(GoldOreActivity.class);
        // The question appears asynchronously, so answering before this wait would find no
        // CustomDialog as the latest dialog.
        Shown.await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        return ore;
    }

    private static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is checked first so that the click below cannot land on the same-id button of
        // some other dialog.
        assertEquals("是否开通挖矿", ((TextView) dialog.findViewById(com.veldeza.commonlib.R.id.tv_title)).getText().toString());
        Shown.click(dialog.findViewById(button));
    }

    @Test
    public void mineCollectCoinsAndOpenTheMall() {
        Merchant merchant = Merchant.login(user, 200, 200);
        GoldOreActivity ore = ore(merchant);
        answer(com.veldeza.commonlib.R.id.btn_submit);
        // Waits for the 11.95 coin. The 2.98 coin is then asserted without a wait, so both must
        // already be in the custom view by this point.
        Shown.await(() -> Merchant.find(ore.mCustomView, "11.95") != null);
        assertNotNull(Merchant.find(ore.mCustomView, "2.98"));
        Shown.click(Merchant.find(ore.mCustomView, "11.95"));
        // Collecting a coin adds a +11.95 record to the list, and the total field then reads 12.
        Shown.await(() -> Merchant.find(ore.mRecyclerView, "+11.95") != null);
        Shown.await(() -> "12".equals(((TextView) ore.findViewById(R.id.tv_total_gold_num)).getText().toString()));

        Shown.click(ore.findViewById(R.id.layout_gold_info));
        WebActivity mall = user.next(WebActivity.class);
        // The mall URL is built from the release server host plus a fixed path.
        assertEquals(HostType.SERVER_RELEASE + "api/GoldCoinMall_indexPage", mall.getIntent().getStringExtra("extra_url"));
        assertEquals("金币商城", mall.getIntent().getStringExtra("extra_title"));
    }

    @Test
    public void miningStaysClosedWhenDeclined() {
        Merchant merchant = Merchant.login(user, 200, 200);
        GoldOreActivity ore = ore(merchant);
        answer(com.veldeza.commonlib.R.id.btn_cancel);
        // Lets pending work finish, so the backend checks below would see any call that cancelling
        // had made.
        Shown.settle();
        assertFalse(Merchant.backend().wallet.records.get(merchant.account.id).mining);
        assertTrue(Merchant.backend().wallet.records.get(merchant.account.id).coins.isEmpty());
        // When mining is declined, no coin views are added to the custom view.
        assertEquals(0, ore.mCustomView.getChildCount());
    }
}
