/*
 * Tests what the main screen does once logged in: the start-up sync that caches stores, the pay
 * channel and user info; push-client registration with the backend; the bottom bar's tabs; and the
 * announcement notification channel with its foreground service. started finds an intent the app
 * passed to startService, so a test can run that service itself with Robolectric's service
 * controllers and check its effects.
 */
package com.pelvano.wangpay.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.receiver.PushIntentService;
import com.pelvano.wangpay.service.ForegroundLiveService;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import backend.AccountPaths.Merchant;
import backend.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main screen: its start-up sync, its tabs, the keep-alive service it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HomeTest {

    @Rule
    public final AppUser user = new AppUser();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = user.backend;

    /**
     * Scans every recorded service start and keeps the last one whose component names the class;
     * intents without a component are skipped, and null means the service was never started.
     */
    private Intent started(Class<?> service) {
        Intent found = null;
        for (Intent intent : shadowOf(app).getAllStartedServices()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) {
                found = intent;
            }
        }
        return found;
    }

    @Test
    public void startingKeepsTheMerchantsSettingsStoresAndPushClient() {
        Merchant merchant = Screens.merchant(user);
        // Twelve stores, so the cache check below shows the whole list is kept.
        for (int i = 1; i <= 12; i++) {
            Screens.store(merchant, merchant.id * 100 + i, "门店" + i);
        }
        Screens.logIn(user, merchant);

        Shown.await(() -> WangApplication.getApp().getCommonData("cache_shop_list") != null);
        assertEquals(12, ((List<?>) WangApplication.getApp().getCommonData("cache_shop_list")).size());
        assertEquals(merchant.payChannelType, ((PayChannel) PreferenceUtil.readObject(app, "extra_pay_channel"))
                .getPayInterfaceChannelType().intValue());
        assertEquals(merchant.fullName, ((UserInfo) DataHelper.getDeviceData(app, "userInfo")).getFullName());

        // Robolectric records started services without running them, so the push service is built
        // from the app's own intent and its work is run here.
        Robolectric.buildIntentService(PushIntentService.class, started(PushIntentService.class)).create().handleIntent();
        Shown.await(() -> backend.main.pushClients.containsKey(merchant.id));
        Map<String, Object> client = backend.main.pushClients.get(merchant.id);
        assertEquals(DataHelper.getStringSF(app, "channelId"), client.get("channelId"));
        // The int preference is widened to long because the backend's client map holds usePl as a
        // Long, and a boxed Integer would not be equal to it.
        assertEquals((long) PreferenceUtil.readIntValue(app, "usePl"), client.get("usePl"));
    }

    @Test
    public void theBottomBarSwitchesPages() {
        MainActivity main = user.login();
        // Each tab is paired with the page index it must show: search is 1, mine is 2 and
        // collecting is 0, so every click moves to a different page from the one before.
        int[] tabs = {R.id.search_layout, R.id.mine_layout, R.id.main_gathering_layout};
        int[] pages = {1, 2, 0};
        for (int i = 0; i < tabs.length; i++) {
            Shown.click(main.findViewById(tabs[i]));
            assertEquals(pages[i], ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.container)).getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void theMainScreenKeepsAForegroundServiceOnTheAnnouncementChannel() {
        MainActivity main = user.login();
        String channel = main.getString(R.string.notification_channel_id);
        NotificationManager manager = main.getSystemService(NotificationManager.class);
        // The channel must already exist with this name once the main screen is up.
        assertEquals("收款语音播报", manager.getNotificationChannel(channel).getName().toString());

        // Starts the keep-alive service with the app's own intent, flags 0 and start id 1; its
        // foreground notification has to use the same channel.
        Service service = Robolectric.buildService(ForegroundLiveService.class, started(ForegroundLiveService.class))
                .create().startCommand(0, 1).get();
        assertEquals(channel, shadowOf(service).getLastForegroundNotification().getChannelId());
    }
}
