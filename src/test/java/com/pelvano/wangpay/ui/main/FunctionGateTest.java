/*
 * Checks which screen each home grid entry and top button opens, depending on the staff role and
 * the owner's payment application. logIn sets the merchant's workerType, optionally records an
 * application status in the backend, logs in and, when a status is set, relaunches the app so the
 * home page reads the kept state. open clears the recorded activity starts, clicks a view id or
 * taps a label, and returns the class name of the started screen or null. The tests use 100 for an
 * owner, 101 for a cashier and 104 for a shop manager; statuses 200, 40 and 21 stand for approved,
 * awaiting authorization and under review, as the test names show.
 */
package com.pelvano.wangpay.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.authorized.AuthorizedActivity;
import com.pelvano.wangpay.ui.chart.ChartActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.VerificationActivity;
import com.pelvano.wangpay.ui.information.AuthorizationActivity;
import com.pelvano.wangpay.ui.information.CheckInformationActivity;
import com.pelvano.wangpay.ui.information.SelectInputTypeActivity;
import com.pelvano.wangpay.ui.main.activity.CheckStandActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.market.MarketStatisticsActivity;
import com.pelvano.wangpay.ui.qrcode.QRCodeManagerActivity;
import com.pelvano.wangpay.ui.setting.SettingMusicActivity;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;
import com.pelvano.wangpay.ui.vip.PubRechargePresentActivity;
import com.pelvano.wangpay.ui.vip.VipCardManageActivity;
import com.pelvano.wangpay.ui.vip.VipMemberManageActivity;
import com.veldeza.commonlib.utils.DataHelper;

import backend.AccountPaths.Merchant;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home grid and top buttons: each opens its screen; the functions of payment wait for the
 * owner's payment application to pass, and staff roles get what their role allows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FunctionGateTest {

    @Rule
    public final AppUser user = new AppUser();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A null applicationStatus leaves the backend without any application for the merchant and
     * keeps the first main screen.
     */
    private MainActivity logIn(int workerType, Integer applicationStatus) {
        Merchant merchant = Screens.merchant(user);
        merchant.workerType = workerType;
        if (applicationStatus != null) {
            user.backend.main.review(merchant.id, applicationStatus);
        }
        MainActivity first = Screens.logIn(user, merchant);
        if (applicationStatus != null) {
            // The home page reads the application state the main screen keeps when it shows: the
            // owner comes back to the app after it was kept.
            Shown.await(() -> DataHelper.getDeviceData(app, String.valueOf(merchant.id)) != null);
            user.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // Advances the main looper by 200 ms so work posted by the relaunch has run before the
            // new main screen is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // After a relaunch the second MainActivity is the one that has read the kept application
        // state, so the first one is not used.
        MainActivity main = applicationStatus == null ? first : user.next(MainActivity.class);
        // Waits until the grid shows its labels and the chart button has its listener, so the
        // clicks that follow don't land before the handlers are set.
        Shown.await(() -> Screens.withText(main.getWindow().getDecorView(), "预授权") != null
                && main.findViewById(R.id.btn_chart).hasOnClickListeners());
        return main;
    }

    /** Taps the grid entry (or top button) and returns the screen class it opened, or null. */
    private String open(MainActivity main, Object entry) {
        // Without this a screen started by an earlier open could be returned as this entry's
        // result.
        shadowOf(app).clearNextStartedActivities();
        if (entry instanceof Integer) {
            // An Integer entry is a view id; anything else is taken to be a label to tap.
            Shown.click(main.findViewById((Integer) entry));
        } else {
            Screens.tap(main.getWindow().getDecorView(), (String) entry);
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void anApprovedOwnerOpensEachFunction() {
        MainActivity main = logIn(100, 200);
        // Each row pairs a grid label or top button id with the screen it must open; the label or
        // id is the assertion message, so a failure names the entry.
        Object[][] entries = {{"店铺设置", CreateShopActivity.class}, {"红包营销", CouponManagerActivity.class},
                {"卡券核销", VerificationActivity.class}, {"充值活动", PubRechargePresentActivity.class},
                {"会员管理", VipMemberManageActivity.class}, {"会员营销", VipCardManageActivity.class},
                {"台卡设置", SettingMusicActivity.class}, {"营销统计", MarketStatisticsActivity.class},
                {"预授权", AuthorizedActivity.class}, {R.id.btn_gathering, CheckStandActivity.class},
                {R.id.btn_qr_code_manage, QRCodeManagerActivity.class}, {R.id.btn_chart, ChartActivity.class}};
        for (Object[] entry : entries) {
            assertEquals(String.valueOf(entry[0]), ((Class<?>) entry[1]).getName(), open(main, entry[0]));
        }
    }

    @Test
    public void anOwnerWithoutApplicationIsSentToApplyButCollectsAndSetsVoice() {
        MainActivity main = logIn(100, null);
        // Without an application, shop setting and the chart go to the apply screen, while
        // collecting payment and the voice and card setting open directly.
        assertEquals(SelectInputTypeActivity.class.getName(), open(main, "店铺设置"));
        assertEquals(SelectInputTypeActivity.class.getName(), open(main, R.id.btn_chart));
        assertEquals(CheckStandActivity.class.getName(), open(main, R.id.btn_gathering));
        assertEquals(SettingMusicActivity.class.getName(), open(main, "台卡设置"));
    }

    @Test
    public void anApplicationAwaitingAuthorizationLeadsToAuthorizing() {
        MainActivity main = logIn(100, 40);
        assertEquals(AuthorizationActivity.class.getName(), open(main, "会员管理"));
    }

    @Test
    public void anApplicationUnderReviewLeadsToItsCheck() {
        MainActivity main = logIn(100, 21);
        assertEquals(CheckInformationActivity.class.getName(), open(main, "红包营销"));
    }

    @Test
    public void aCashierHasNoPaymentFunctions() {
        MainActivity main = logIn(101, null);
        // A cashier's tap on a payment function starts nothing and shows the no-permission toast.
        assertNull(open(main, "红包营销"));
        assertEquals("当前账号无权限", Shown.toast());
        // Shop setting still opens for a cashier, but its icon is drawn disabled.
        assertEquals(CreateShopActivity.class.getName(), open(main, "店铺设置"));
        View shopIcon = Screens.withText(main.getWindow().getDecorView(), "店铺设置");
        assertEquals(false, ((View) shopIcon.getParent()).findViewById(R.id.iv_btn_logo).isEnabled());
    }

    @Test
    public void aShopManagerMayNotSetTheShop() {
        MainActivity main = logIn(104, null);
        // A shop manager is refused shop setting yet can open payment functions such as the
        // red-packet screen.
        assertNull(open(main, "店铺设置"));
        assertEquals(CouponManagerActivity.class.getName(), open(main, "红包营销"));
    }
}
