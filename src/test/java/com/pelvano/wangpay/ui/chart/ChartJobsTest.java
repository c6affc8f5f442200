/*
 * Seeds takings through Merchant.paid, whose second argument is a day offset from today, then
 * reads the statistics screen's figures by their text. shows waits with Shown.await until a text
 * is rendered and returns its view, so a test can both check it and click it. The tests run on a
 * 2000dp-tall screen.
 */
package com.pelvano.wangpay.ui.chart;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shown;

import backend.AccountPaths;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The trade statistics job: the 30-day trend, the day or month summary and its pay types,
 * added up from the takings; one store's statistics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChartJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    /** Takings: WeChat 100 and Alipay 60 yesterday, WeChat 40 today, 500 forty days ago. */
    private static void takings(Merchant merchant) {
        merchant.paid(100, -1);
        // The order map that paid returns can be edited. Setting payInterfacePartyType to 2 files
        // the 60 under a second pay type.
        merchant.paid(60, -1).put("payInterfacePartyType", 2);
        merchant.paid(40, 0);
        merchant.paid(500, -40);
    }

    private static View shows(View screen, String text) {
        Shown.await(() -> Merchant.find(screen, text) != null);
        return Merchant.find(screen, text);
    }

    @Test
    public void trendAndSummariesAddUpTheTakings() {
        Merchant merchant = Merchant.login(user, 200, 200);
        takings(merchant);
        View screen = merchant.item("统计报表", ChartActivity.class).getWindow().getDecorView();
        // The 30-day trend counts 3 trades worth 100 + 60 + 40 = 200. The 500 at day -40 falls
        // outside that window.
        shows(screen, "3笔");
        assertNotNull(Merchant.find(screen, "200.00元"));
        // 160.00 is yesterday's 100 + 60 over 2 trades, which the rows below split by pay type.
        shows(screen, "160.00");
        assertNotNull(Merchant.find(screen, "交易 2 笔"));
        assertNotNull(Merchant.find(screen, "实收 ¥159.39"));
        shows(screen, "交易金额 ¥100.0");
        assertNotNull(Merchant.find(screen, "交易金额 ¥60.0"));

        Shown.click(screen.findViewById(R.id.btn_month));
        // Compares the year-month prefix of the two days. If yesterday shares today's month, the
        // month summary holds 200 over 3 trades; otherwise it holds only today's 40 over 1. The
        // order at -40 always lies in an earlier month.
        boolean sameMonth = Merchant.day(-1).startsWith(Merchant.day(0).substring(0, 7));
        shows(screen, sameMonth ? "200.00" : "40.00");
        assertNotNull(Merchant.find(screen, sameMonth ? "交易 3 笔" : "交易 1 笔"));
    }

    @Test
    public void oneStoresStatistics() {
        AccountPaths.Merchant account = Merchant.account(user, 200, 200);
        Merchant.backend().stores.openStore(account.id, "总店", "中山路1号");
        Merchant.backend().stores.openStore(account.id, "分店", "中山路2号");
        Merchant merchant = new Merchant(user, account);
        takings(merchant);
        // The branch was opened last, so it is the last store in the backend's list.
        long branch = (Long) Merchant.backend().stores.stores.get(Merchant.backend().stores.stores.size() - 1).get("shopStoreId");
        Map<String, Object> order = merchant.paid(25, -1);
        order.put("shopStoreId", branch);
        View screen = merchant.item("统计报表", ChartActivity.class).getWindow().getDecorView();
        // Across all stores, yesterday holds 100 + 60 + 25 = 185, and the trend counts 4 trades.
        shows(screen, "185.00");
        shows(screen, "4笔");
        Shown.click(shows(screen, "全部门店"));
        // Choosing 分店 in the store popup leaves only the 25 order that was moved there.
        Shown.tap(shows(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "分店"));
        shows(screen, "25.00");
        shows(screen, "1笔");
        Shown.await(() -> Merchant.find(screen, "185.00") == null);
    }
}
