/*
 * Drives the main screen's Mine page with Robolectric on a 1600dp-tall screen. Each test makes a
 * merchant in the fake backend, sets up its reviews, orders or worker type, logs in through mine,
 * and checks what the page shows and which screen or web page a tap starts. mine waits for the pay
 * channel common data before opening the page, then clears the started-activity queue. As a
 * result, the later getNextStartedActivity and web calls see only activities that the test's own
 * taps start.
 */
package com.pelvano.wangpay.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.information.SelectInputTypeActivity;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.user.UserInfoActivity;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.DataHelper;

import backend.AccountPaths.Merchant;
import backend.OrderPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Mine page: role, certification, balance; the account information it opens, the
 * avatar it changes and its web pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MinePageTest {

    @Rule
    public final AppUser user = new AppUser();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Logs in, waits until the app holds the extra_pay_channel common data, then opens the Mine
     * tab and settles the main looper.
     */
    private MainActivity mine(Merchant merchant) {
        MainActivity main = Screens.logIn(user, merchant);
        Shown.await(() -> WangApplication.getApp().getCommonData("extra_pay_channel") != null);
        Shown.click(main.findViewById(R.id.mine_layout));
        Shown.settle();
        // Activities started during login and loading are dropped here; without this step, web and
        // the cashier test's null check could read an intent from login.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started activity and asserts it is the web screen. Each call consumes one
     * intent, so the calls must follow the taps in the same order.
     */
    private Intent web() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theOwnerSeesHisCertificationAndBalance() {
        Merchant merchant = Screens.merchant(user);
        // With payChannelType and the review both set to 200, the page shows 已认证 and the wallet
        // row.
        merchant.payChannelType = 200;
        user.backend.main.review(merchant.id, 200);
        // One paid order two days old. The balance shown is its gainMoney of 79.5, not its
        // payMoney of 80.0, written with two decimals as 79.50.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("tradeNo", "M" + merchant.id);
        order.put("merchantId", merchant.id);
        order.put("orderCategory", OrderPaths.PAYMENT);
        order.put("orderStatus", 40);
        order.put("payMoney", 80.0);
        order.put("gainMoney", 79.5);
        // createTime is a date string followed by a fixed time of day.
        order.put("createTime", LocalDate.now().minusDays(2) + " 09:30:00");
        user.backend.orders.orders.add(order);
        MainActivity main = mine(merchant);

        Shown.await(() -> "已认证".equals(text(main, R.id.tv_user_id)));
        assertEquals(merchant.fullName, text(main, R.id.tv_user_name));
        Shown.await(() -> main.findViewById(R.id.layout_mine_wallet).getVisibility() == View.VISIBLE);
        // Two seconds of main-looper time pass before the balance is read, letting tasks delayed
        // after the wallet appears run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("79.50", text(main, R.id.tv_total_money));
    }

    @Test
    public void anOwnerWithoutApplicationIsUncertifiedAndSentToApply() {
        // With no review, the merchant shows 未认证, the wallet row is gone, and the info row starts
        // the screen that picks how to apply.
        MainActivity main = mine(Screens.merchant(user));
        Shown.await(() -> "未认证".equals(text(main, R.id.tv_user_id)));
        assertEquals(View.GONE, main.findViewById(R.id.layout_mine_wallet).getVisibility());

        Shown.click(main.findViewById(R.id.layout_user_info));
        assertEquals(SelectInputTypeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void whenTheServerCannotBeAskedTheKeptCertificationShows() {
        Merchant merchant = Screens.merchant(user);
        user.backend.main.review(merchant.id, 200);
        Screens.logIn(user, merchant);
        // Waits until login has stored device data under the merchant id; this is the kept record
        // that the next start falls back on.
        Shown.await(() -> DataHelper.getDeviceData(app, String.valueOf(merchant.id)) != null);
        // Changing the session makes the backend no longer match the session the app holds, so the
        // server check fails.
        merchant.sessionId = "ended on another device";

        // The app is started again from its launcher intent, and after 200 ms of looper time the
        // main screen is up.
        user.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        MainActivity main = user.next(MainActivity.class);
        Shown.click(main.findViewById(R.id.mine_layout));
        // Mine still shows 已认证 from the kept data, and the login screen is started after it.
        Shown.await(() -> "已认证".equals(text(main, R.id.tv_user_id)));
        user.next(LoginActivity.class);
    }

    @Test
    public void aCashierSeesHisRoleAndNoManagement() {
        Merchant merchant = Screens.merchant(user);
        // Worker type 101 is shown as 收银员.
        merchant.workerType = 101;
        MainActivity main = mine(merchant);
        Shown.settle();
        assertEquals("收银员", text(main, R.id.tv_user_id));
        RecyclerView manager = main.findViewById(R.id.recycler_view_manager);
        // For a cashier, tapping the first management row starts no activity.
        Screens.tapRow(manager, 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void announcementsServiceAndIntroductionOpenTheirPagesForTheSession() {
        Merchant merchant = Screens.merchant(user);
        MainActivity main = mine(merchant);
        // The session query that both web pages must carry, built from the merchant's id and
        // session.
        String session = "userId=" + merchant.id + "&sessionId=" + merchant.sessionId;

        // The back view in the Mine page's title bar opens the announcements page.
        Shown.click(Screens.mine(main).getView().findViewById(R.id.title_bar).findViewById(R.id.tv_back));
        Intent notices = web();
        assertTrue(notices.getStringExtra("extra_url").startsWith("https://www.paycenter.example/api/SundryWeb_announcementList?"));
        assertTrue(notices.getStringExtra("extra_url").contains(session));
        assertEquals("公告", notices.getStringExtra("extra_title"));

        // Row 3 of the marketing list opens the contact page with the same session.
        Screens.tapRow(main.findViewById(R.id.recycler_view_marketing_manager), 3);
        Intent service = web();
        assertTrue(service.getStringExtra("extra_url").startsWith("https://www.paycenter.example/api/SundryWeb_contactUs?"));
        assertTrue(service.getStringExtra("extra_url").contains(session));
        assertEquals("联系客服", service.getStringExtra("extra_title"));

        // The introduction page has a fixed address and carries no session.
        Shown.click(main.findViewById(R.id.layout_yi_manager));
        assertEquals("https://www.citymarket.example/h5/functional_desc.html", web().getStringExtra("extra_url"));
    }

    @Test
    public void anApprovedOwnerReadsHisAccountInformation() {
        Merchant merchant = Screens.merchant(user);
        // review returns the application record; the values put into it afterwards are the ones
        // the info screen reads.
        Map<String, Object> application = user.backend.main.review(merchant.id, 200);
        application.put("businessName", "好又多超市");
        application.put("bankName", "招商银行");
        application.put("bankAccountNo", "6225880012345678");
        application.put("contactEmail", "boss@shop.example");
        MainActivity main = mine(merchant);
        Shown.await(() -> "已认证".equals(text(main, R.id.tv_user_id)));

        Shown.click(main.findViewById(R.id.layout_user_info));
        UserInfoActivity info = user.next(UserInfoActivity.class);
        assertEquals(String.valueOf(merchant.id), text(info, R.id.tv_user_id));
        assertEquals("好又多超市", text(info, R.id.tv_account_name));
        assertEquals("招商银行", text(info, R.id.tv_bank_name));
        assertEquals("6225880012345678", text(info, R.id.tv_card_num));
        assertEquals("boss@shop.example", text(info, R.id.tv_email));
        // The row for the other account type stays hidden for this merchant.
        assertEquals(View.GONE, info.findViewById(R.id.layout_ali_account).getVisibility());
    }

    @Test
    public void aPickedPhotoBecomesTheAvatar() throws IOException {
        Merchant merchant = Screens.merchant(user);
        MainActivity main = mine(merchant);
        Shown.settle();
        Shown.click(main.findViewById(R.id.iv_user_head));
        Shown.settle();
        // The photo picker is a dialog fragment in the Mine page's child manager, found by its
        // tag.
        DialogFragment picker = (DialogFragment) Screens.mine(main).getChildFragmentManager().findFragmentByTag("TakePhotoPopFragment");
        Shown.click(picker.getDialog().findViewById(com.veldeza.commonlib.R.id.item_popupwindows_photo));

        // Choosing the photo item starts a GET_CONTENT request for a result.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // An 8 by 8 PNG is written to the cache directory and returned as the picked content.
        File photo = new File(app.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // On success, the app shows a toast and the merchant's headLogo holds the uploaded file's
        // URL. The backend's uploads map is keyed by that URL, and the stored userInfo repeats it.
        Shown.await(() -> "头像修改成功".equals(Shown.toast()));
        String url = merchant.headLogo;
        assertTrue(user.backend.main.uploads.containsKey(url));
        assertEquals(url, ((UserInfo) DataHelper.getDeviceData(app, "userInfo")).getHeadLogo());
        assertFalse(url.isEmpty());
    }
}
