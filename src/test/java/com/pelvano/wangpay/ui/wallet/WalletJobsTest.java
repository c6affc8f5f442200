/*
 * Runs the merchant wallet screens under Robolectric against the test backend. A merchant logs in
 * with takings paid yesterday and today, and the wallet opened from the Mine page shows the
 * balance the settled takings give. The withdraw helpers drive the withdraw form and return to the
 * wallet, while withdrawals reads the backend's live list for the account, which tests both
 * inspect and change (adding copies, paying out) before opening the list screens. Each check waits
 * with Shown.await for the asynchronous replies, then compares screen texts and backend records.
 */
package com.pelvano.wangpay.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shown;
import com.veldeza.commonlib.widget.CustomDialog;

import backend.WalletPaths;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The wallet jobs: the balance settled from the takings, its records, withdrawing to the
 * bound bank card with the amount checks, the withdrawals and their progress, the bank card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WalletJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    /** A merchant of the poly channel with takings of 150 yesterday and 50 today. */
    private Merchant withTakings() {
        Merchant merchant = Merchant.login(user, 200, 200);
        // Per the asserts, only yesterday's 150 reaches the balance, less 0.57, giving 149.43;
        // today's 50 is not counted.
        merchant.paid(150, -1);
        merchant.paid(50, 0);
        return merchant;
    }

    /** The wallet, opened from the Mine page, its balance shown. */
    private MineWalletActivity wallet(Merchant merchant) {
        merchant.mine();
        Shown.click(merchant.main.findViewById(R.id.layout_mine_wallet));
        MineWalletActivity wallet = user.next(MineWalletActivity.class);
        // mAmountAccount is set once the balance reply arrives; settle then lets the views show
        // it.
        Shown.await(() -> wallet.mAmountAccount != null);
        Shown.settle();
        return wallet;
    }

    private String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps the wallet entry and returns the screen it opens.
     */
    private <T extends android.app.Activity> T open(MineWalletActivity wallet, int entry, Class<T> screen) {
        Shown.click(wallet.findViewById(entry));
        return user.next(screen);
    }

    /** Types the amount into the withdraw screen and submits it. */
    private void submit(WithdrawActivity withdraw, String amount) {
        ((EditText) withdraw.findViewById(R.id.et_withdraw_money)).setText(amount);
        Shown.click(withdraw.findViewById(R.id.btn_submit));
        Shown.settle();
    }

    private List<Map<String, Object>> withdrawals(Merchant merchant) {
        // This is the backend's own list, so adding to it changes what the list screens load; new
        // withdrawals go at index 0.
        return Merchant.backend().wallet.records.get(merchant.account.id).withdrawals;
    }

    /** Withdraws the amount (a day's first: no fee) and returns to the wallet. */
    private void withdraw(MineWalletActivity wallet, String amount) {
        // Used only for a day's first withdrawal, which the dialog-free path relies on; later ones
        // need the fee confirmation.
        WithdrawActivity withdraw = open(wallet, R.id.layout_withdraw, WithdrawActivity.class);
        submit(withdraw, amount);
        Shown.await(withdraw::isFinishing);
        Shown.back(withdraw, wallet);
    }

    @Test
    public void balanceIsTheSettledTakings() {
        MineWalletActivity wallet = wallet(withTakings());
        assertEquals("149.43", text(wallet, R.id.tv_wallet_money));
    }

    @Test
    public void balanceRecordsListSettledTakingsAndWithdrawals() {
        MineWalletActivity wallet = wallet(withTakings());
        withdraw(wallet, "100");
        BalanceListActivity records = open(wallet, R.id.layout_balance_list, BalanceListActivity.class);
        // Two records: the settled takings and the withdrawal, newest first, so the withdrawal is
        // row 0.
        Shown.await(() -> records.mWithdrawListAdapter.getData().size() == 2);
        Shown.settle();
        assertNotNull(Merchant.find(records.getWindow().getDecorView(), "+149.43"));
        assertNotNull(Merchant.find(records.getWindow().getDecorView(), "-100.0"));
        assertEquals("提现", records.mWithdrawListAdapter.getData().get(0).getUseWay());
    }

    @Test
    public void withdrawToTheBoundCard() {
        Merchant merchant = withTakings();
        MineWalletActivity wallet = wallet(merchant);
        WithdrawActivity withdraw = open(wallet, R.id.layout_withdraw, WithdrawActivity.class);
        Shown.await(() -> text(withdraw, R.id.tv_bank_name).equals("招商银行(尾号5678)"));
        submit(withdraw, "100");
        Shown.await(withdraw::isFinishing);
        Shown.back(withdraw, wallet);
        // 149.43 − 100 = 49.43; the exact double compare is awaited until the refreshed balance
        // arrives.
        Shown.await(() -> wallet.mAmountAccount.getBalanceAmount() == 49.43);
        Shown.settle();
        assertEquals("49.43", text(wallet, R.id.tv_wallet_money));
        Map<String, Object> withdrawal = withdrawals(merchant).get(0);
        assertEquals(100.0, withdrawal.get("changeCashMoney"));
        // The day's first withdrawal carries no fee.
        assertEquals(0.0, withdrawal.get("feeMoney"));
        assertEquals("张三", withdrawal.get("bankAccountName"));
    }

    @Test
    public void withdrawAmountChecks() {
        WithdrawActivity withdraw = open(wallet(withTakings()), R.id.layout_withdraw, WithdrawActivity.class);
        EditText amount = withdraw.findViewById(R.id.et_withdraw_money);
        // A blank space counts as no amount.
        submit(withdraw, " ");
        assertEquals("请输入提现金额", Shown.toast());
        submit(withdraw, "0");
        Shown.await(() -> "提现金额必须大于0".equals(Shown.toast()));
        // An amount above the balance is cut to the balance, 149.43.
        amount.setText("999");
        assertEquals("149.43", amount.getText().toString());
        amount.setText("");
        // The all button fills in the whole balance.
        Shown.click(withdraw.findViewById(R.id.btn_all));
        assertEquals("149.43", amount.getText().toString());
    }

    @Test
    public void laterWithdrawalsOfADayPayTheFee() {
        Merchant merchant = withTakings();
        MineWalletActivity wallet = wallet(merchant);
        withdraw(wallet, "100");
        Shown.await(() -> wallet.mAmountAccount.getBalanceAmount() == 49.43);
        WithdrawActivity withdraw = open(wallet, R.id.layout_withdraw, WithdrawActivity.class);
        // 1.5 is below the 2.0 fee of a second withdrawal that day, so it is refused.
        submit(withdraw, "1.5");
        Shown.await(() -> "提现金额需大于手续费2.0元".equals(Shown.toast()));
        submit(withdraw, "40");
        Shown.await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("每日首笔提现免费,之后每笔2.0元,本次提现收取2.0元",
                ((TextView) dialog.findViewById(com.veldeza.commonlib.R.id.tv_message)).getText().toString());
        dialog.findViewById(com.veldeza.commonlib.R.id.btn_submit).performClick();
        Shown.await(withdraw::isFinishing);
        // Index 0 is the newest, the 40 withdrawal, of which 38 is paid after the 2.0 fee.
        Map<String, Object> withdrawal = withdrawals(merchant).get(0);
        assertEquals(40.0, withdrawal.get("changeCashMoney"));
        assertEquals(38.0, withdrawal.get("grantMoney"));
    }

    @Test
    public void withdrawalsAndTheirProgress() {
        Merchant merchant = withTakings();
        MineWalletActivity wallet = wallet(merchant);
        withdraw(wallet, "100");
        WithdrawListActivity list = open(wallet, R.id.layout_withdraw_list, WithdrawListActivity.class);
        // A withdrawal not yet paid out shows as settling.
        Shown.await(() -> Merchant.find(list.getWindow().getDecorView(), "结算中") != null);
        Shown.tap(Merchant.find(list.getWindow().getDecorView(), "招商银行(尾号5678)"));
        OrderDetailActivity detail = user.next(OrderDetailActivity.class);
        Shown.await(() -> text(detail, R.id.tv_money).equals("结算中"));
        assertEquals("正在处理中，请耐心等待", text(detail, R.id.tv_status));
        assertEquals("¥100.0", text(detail, R.id.tv_get_money));
        assertEquals("请耐心等待", text(detail, R.id.tv_finish_time));
    }

    @Test
    public void theWithdrawalsShowEveryPageAsTheyScroll() {
        Merchant merchant = withTakings();
        MineWalletActivity wallet = wallet(merchant);
        withdraw(wallet, "100");
        // Earlier withdrawals, kept by the backend as copies of this one.
        Map<String, Object> first = withdrawals(merchant).get(0);
        // PAGE_SIZE copies with distinct order numbers make PAGE_SIZE + 1 rows, more than one
        // page.
        for (int i = 0; i < WalletPaths.PAGE_SIZE; i++) {
            Map<String, Object> earlier = new LinkedHashMap<>(first);
            earlier.put("orderNumber", first.get("orderNumber") + "-" + i);
            withdrawals(merchant).add(earlier);
        }
        WithdrawListActivity list = open(wallet, R.id.layout_withdraw_list, WithdrawListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Shown.await(() -> {
            // Scrolling to the last row asks for the next page; the loop ends at the no-more
            // footer or the empty toast.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return Merchant.find(rows, "没有更多数据了") != null || "暂无数据".equals(Shown.toast());
        });
        // Ending on the empty toast would mean a page came back empty.
        assertNotEquals("暂无数据", Shown.toast());
        assertEquals(WalletPaths.PAGE_SIZE + 1, list.mWithdrawListAdapter.getData().size());
    }

    @Test
    public void aWithdrawalPaidOutShowsAsDone() {
        Merchant merchant = withTakings();
        MineWalletActivity wallet = wallet(merchant);
        withdraw(wallet, "100");
        // Marks the withdrawal paid out in the backend before the list loads.
        Merchant.backend().wallet.payOut(merchant.account.id, (String) withdrawals(merchant).get(0).get("orderNumber"));
        WithdrawListActivity list = open(wallet, R.id.layout_withdraw_list, WithdrawListActivity.class);
        Shown.await(() -> Merchant.find(list.getWindow().getDecorView(), "提现成功") != null);
        Shown.tap(Merchant.find(list.getWindow().getDecorView(), "招商银行(尾号5678)"));
        OrderDetailActivity detail = user.next(OrderDetailActivity.class);
        Shown.await(() -> text(detail, R.id.tv_money).equals("划款成功"));
        assertEquals("划款已成功,请注意查看您的银行卡月及流水记录", text(detail, R.id.tv_status));
    }

    @Test
    public void withdrawalBankCardScreen() {
        ChangeWithdrawBankActivity bank = open(wallet(withTakings()), R.id.layout_withdraw_bank, ChangeWithdrawBankActivity.class);
        assertEquals("提现银行卡", text(bank, R.id.tv_title));
        Shown.await(() -> text(bank, R.id.tv_bank_name).equals("招商银行(尾号5678)"));
        assertEquals("提现金额将转入此银行卡", text(bank, R.id.tv_withdraw_tip));
    }
}
