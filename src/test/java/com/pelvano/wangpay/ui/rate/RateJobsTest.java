/*
 * Logs a merchant in, opens the rates screen from its menu item, and checks the listed pay
 * channels, the shown fee rate and the row count. It then checks the Intent extras of the two web
 * pages the screen leads to: the contract page and the signing page.
 */
package com.pelvano.wangpay.ui.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shown;
import com.veldeza.commonlib.ui.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rates job: the fee rates of the pay channel, the signed contract, the signing page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RateJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    @Test
    public void feeRatesContractsAndSigning() {
        Merchant merchant = Merchant.login(user, 200, 200);
        RateActivity rates = merchant.item("签约信息", RateActivity.class);
        View screen = rates.getWindow().getDecorView();
        // The checks below assume the list is filled, so they wait until the contract row can be
        // found.
        Shown.await(() -> Merchant.find(screen, "商户收单服务协议(张记小馆)") != null);
        assertNotNull(Merchant.find(screen, "微信收款"));
        assertNotNull(Merchant.find(screen, "支付宝收款"));
        assertNotNull(Merchant.find(screen, "0.60%"));
        // The count covers every item the adapter holds, not only the rows found by text above.
        assertEquals(3, ((RecyclerView) rates.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        Shown.tap(Merchant.find(screen, "商户收单服务协议(张记小馆)"));
        String contract = user.next(WebActivity.class).getIntent().getStringExtra("extra_url");
        // Only the part before &pfAppVersion is compared, so the version suffix and anything after
        // it may vary.
        assertEquals(Merchant.backend().url() + "api/SundryWeb_contractPage?oemInstitutionNo=848856&userId="
                + merchant.account.id + "&sessionId=" + merchant.account.sessionId + "&pfDevice=Android", contract.split("&pfAppVersion")[0]);

        Shown.clickRightTitle(rates);
        WebActivity signing = user.next(WebActivity.class);
        assertEquals("认证签约", signing.getIntent().getStringExtra("extra_title"));
        // This URL is built on the release host constant rather than the backend's url, and is cut
        // before &sessionId, so only host, path, institution number and user id are pinned.
        assertEquals(HostType.SERVER_RELEASE + "api/SundryWeb_shopPayApplyOrderChannelListPage?oemInstitutionNo=848856&userId="
                + merchant.account.id, signing.getIntent().getStringExtra("extra_url").split("&sessionId")[0]);
    }
}
