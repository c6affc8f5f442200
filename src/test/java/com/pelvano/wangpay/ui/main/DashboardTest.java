/*
 * Tests the home dashboard against the in-process Backend held by the AppUser rule. Each test
 * seeds orders, banners, applets or pop-up ads into the backend's collections, logs in, waits
 * through Shown.await for the views to show them, then checks the figures or the WebActivity
 * intent a tap starts. The takings figures are computed by the backend, so the tests fix the
 * expected results through the orders they seed. After each test the published ad, banner and
 * applet lists are emptied so the next test starts without them.
 */
package com.pelvano.wangpay.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.PreferenceUtil;

import backend.AccountPaths.Merchant;
import backend.Backend;
import backend.OrderPaths;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The home dashboard: today's takings added up by the backend, for all stores or the one
 * picked; and the pages its banners, applets and pop-up ads open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DashboardTest {

    @Rule
    public final AppUser user = new AppUser();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = user.backend;
    private final String today = LocalDate.now().toString();

    @After
    public void withdrawPublished() {
        backend.main.popupAds.clear();
        backend.main.banners.clear();
        backend.main.applets.clear();
    }

    /**
     * Builds one payment order at 10:00 on the given day and appends it to the backend's order
     * list. The trade number uses the list size before the add, so it is unique within the list,
     * e.g. merchant 5 with three stored orders gets "T5-3". A null refund is stored as null.
     */
    private void order(Merchant merchant, Map<String, Object> store, int status, String day, double money, Double refund) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("tradeNo", "T" + merchant.id + "-" + backend.orders.orders.size());
        order.put("merchantId", merchant.id);
        order.put("shopStoreId", store.get("shopStoreId"));
        order.put("orderCategory", OrderPaths.PAYMENT);
        order.put("orderStatus", status);
        order.put("payMoney", money);
        order.put("refundMoney", refund);
        order.put("createTime", day + " 10:00:00");
        backend.orders.orders.add(order);
    }

    /**
     * Waits until the count text equals the formatted string resource, then reads the money text
     * once. The money is checked only after the count has matched, so the count serves as the sign
     * that the refresh has landed.
     */
    private static void assertTakings(MainActivity main, int count, String money) {
        Shown.await(() -> main.getString(R.string.today_trade_count_main_index, String.valueOf(count))
                .equals(((TextView) main.findViewById(R.id.tv_today_trade_count)).getText().toString()));
        assertEquals(money, ((TextView) main.findViewById(R.id.tv_today_money)).getText().toString());
    }

    /**
     * Takes the next started activity from the shadow application, so each call consumes one
     * start, and checks that it is the web screen.
     */
    private static Intent web(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void todaysTakingsAddUpThePaidOrdersOfAllStoresOrThePickedOne() {
        // Store ids are derived from the merchant id, e.g. merchant 3 gives stores 301 and 302.
        Merchant merchant = Screens.merchant(user);
        Map<String, Object> east = Screens.store(merchant, merchant.id * 100 + 1, "东店");
        Map<String, Object> west = Screens.store(merchant, merchant.id * 100 + 2, "西店");
        order(merchant, east, 40, today, 100, null);
        order(merchant, west, -50, today, 50, 20.0);
        order(merchant, east, 10, today, 30, null);
        order(merchant, east, 40, LocalDate.now().minusDays(1).toString(), 9, null);
        MainActivity main = Screens.logIn(user, merchant);
        // Expected from the seeded orders: east 100 at status 40 plus west 50 minus the 20 refund
        // at status -50 gives two orders and 130.00. The status-10 order and yesterday's order are
        // left out.
        assertTakings(main, 2, "130.00");

        // The store picker is opened only after the shop list is cached, so the list it shows is
        // filled.
        Shown.await(() -> WangApplication.getApp().getCommonData("cache_shop_list") != null);
        Shown.click(main.findViewById(R.id.btn_subbranch));
        // Entry 2 has to be the west store, as the button text checked below confirms; its one
        // order comes to 50 - 20 = 30.00.
        Shown.pick(main, 2);
        assertTakings(main, 1, "30.00");
        assertEquals("西店", ((TextView) main.findViewById(R.id.btn_subbranch)).getText().toString());

        // away on another screen while the picked store takes a payment, then back
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        // The order is added while the screen is paused, so 30 + 12 = 42.00 with two orders can
        // only appear if resuming fetches the takings again for the store still picked.
        order(merchant, west, 40, today, 12, null);
        // The flag and reason match the hidden performResume(boolean, String) method, which is why
        // the call names the parameter types explicitly.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        assertTakings(main, 2, "42.00");
        assertEquals("西店", ((TextView) main.findViewById(R.id.btn_subbranch)).getText().toString());
    }

    @Test
    public void aPaymentsRefreshBringsItsOrderIntoTheTakings() {
        Merchant merchant = Screens.merchant(user);
        Map<String, Object> store = Screens.store(merchant, merchant.id * 100 + 1, "总店");
        MainActivity main = Screens.logIn(user, merchant);
        // With no orders the dashboard shows zero, so the later 12.50 proves the refresh and not
        // the first load.
        assertTakings(main, 0, "0.00");

        order(merchant, store, 40, today, 12.5, null);
        // The order exists only after the first display, so its 12.50 shows up only if this
        // broadcast makes the dashboard fetch again.
        BroadcastUtils.refreshOrderList();
        assertTakings(main, 1, "12.50");
    }

    @Test
    public void bannersAndAppletsOpenTheirPages() {
        backend.main.banners.add(Map.of("adTitle", "开业大吉", "outLink", "https://ads.example/open", "smallImage", ""));
        backend.main.applets.add(Map.of("title", "点餐", "url", "https://applets.example/order", "image", ""));
        MainActivity main = user.login();
        // The applet row is tapped only once its label is on screen.
        Shown.await(() -> Screens.withText(main.getWindow().getDecorView(), "点餐") != null);

        Screens.tap(main.getWindow().getDecorView(), "点餐");
        Intent applet = web(app);
        assertEquals("https://applets.example/order", applet.getStringExtra("extra_url"));
        // The applet opens with an empty title, while the banner below passes its adTitle.
        assertEquals("", applet.getStringExtra("extra_title"));

        Shown.settle();
        // the banners come from their own request: wait until the carousel shows a page
        Shown.await(() -> main.findViewById(R.id.banner_viewPager) != null
                && ((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_viewPager)).getChildAt(0)).getChildCount() > 0);
        // The pager's first child holds the banner pages; the first page is the one clicked.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_viewPager)).getChildAt(0);
        Shown.click(pager.getChildAt(0));
        Intent banner = web(app);
        assertEquals("https://ads.example/open", banner.getStringExtra("extra_url"));
        assertEquals("开业大吉", banner.getStringExtra("extra_title"));
    }

    @Test
    public void popUpAdsShowOnceEachAndOpenTheirPage() {
        // Two pop-up ads with ids 7 and 8; the "adIds" preference already lists 8, so only ad 7
        // should be shown.
        long id = 7;
        backend.main.popupAds.add(Map.of("adId", String.valueOf(id), "adTitle", "新品", "outLink", "https://ads.example/new", "smallImage", ""));
        backend.main.popupAds.add(Map.of("adId", String.valueOf(id + 1), "adTitle", "旧闻", "outLink", "https://ads.example/old", "smallImage", ""));
        PreferenceUtil.saveStringValue(app, "adIds", String.valueOf(id + 1));
        user.login();
        Shown.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ViewGroup pager = (ViewGroup) ((ViewGroup) popup.getContentView().findViewById(R.id.xBanner)).getChildAt(0);
        // One page in the pop-up's pager confirms that the ad whose id is already stored is
        // skipped.
        assertEquals(1, pager.getChildCount());

        Shown.click(pager.getChildAt(0));
        Intent ad = web(app);
        assertEquals("https://ads.example/new", ad.getStringExtra("extra_url"));
        assertEquals("新品", ad.getStringExtra("extra_title"));
        // Opening ad 7 appends its id after the stored one, giving "8,7", and the pop-up is
        // dismissed.
        assertEquals((id + 1) + "," + id, PreferenceUtil.readStringValue(app, "adIds"));
        assertTrue(!popup.isShowing());
    }
}
