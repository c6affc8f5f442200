/*
 * Logs a merchant in, opens shop settings from home, edits the profile through text fields, two
 * photo pickers, an area popup and the hours screen, saves, and checks the shop map the backend
 * recorded. Popups are read the same way each time: settle, take the latest popup window from the
 * shadow application, swipe its first wheel, confirm.
 */
package com.pelvano.wangpay.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.input.InputRepeatTimeActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The shop profile job: the shop opened for the merchant and its profile edited: name,
 * logo, photos, area, hours, notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    /**
     * Settles pending work first so the popup just requested is the latest one recorded.
     */
    private static View popup() {
        Shown.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Sets text directly without key events; any TextWatcher on the field still runs.
     */
    private static void type(CreateShopActivity shop, int field, String text) {
        ((EditText) shop.findViewById(field)).setText(text);
    }

    /** Picks the time in the hours screen's popup opened by the row: the hour the rows down its wheel. */
    private static void time(InputRepeatTimeActivity hours, int row, int rows) {
        // The row opens a popup; the wheel is moved the given rows and confirmed, filling that
        // row's time.
        Shown.click(hours.findViewById(row));
        View picker = popup();
        Merchant.swipe(picker.findViewById(R.id.pick_1), rows);
        Shown.click(picker.findViewById(R.id.btn_submit));
    }

    @Test
    public void editTheShopProfile() {
        // Granted before any picker opens, so no permission prompt interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Merchant merchant = Merchant.login(user, 200, 200);
        CreateShopActivity shop = merchant.home("店铺设置", CreateShopActivity.class);
        TextView name = shop.findViewById(R.id.et_shop_name);
        Shown.await(() -> name.getText().toString().equals("张记小馆"));
        type(shop, R.id.et_shop_name, "张记小馆(中山路店)");
        type(shop, R.id.et_shop_tel, "020-88886666");
        type(shop, R.id.et_shop_doorplate, "中山路8号");
        type(shop, R.id.et_shop_notice, "周一店休");
        // The notice counter shows 4 characters of the 50 allowed.
        assertEquals("4/50", ((TextView) shop.findViewById(R.id.tv_notice_sum)).getText().toString());
        Shown.click(shop.findViewById(R.id.layout_shop_logo));
        Merchant.pickPhotos(shop, null, Merchant.photo("logo"));
        RecyclerView photos = shop.findViewById(R.id.recycler_view);
        // The first grid cell's image opens the second picker, which returns two photos;
        // shopImages must later hold two comma-separated entries.
        Shown.click(photos.getChildAt(0).findViewById(com.veldeza.commonlib.R.id.iv_image));
        Merchant.pickPhotos(shop, null, Merchant.photo("hall"), Merchant.photo("kitchen"));

        Shown.click(shop.findViewById(R.id.et_shop_business_circle));
        View area = popup();
        // One row down the first wheel picks the area asserted below, saved later as province 2
        // and district 3.
        Merchant.swipe(area.findViewById(R.id.pick_1), 1);
        Shown.click(area.findViewById(R.id.btn_submit));
        assertEquals("广东广州天河区", ((TextView) shop.findViewById(R.id.et_shop_business_circle)).getText().toString());

        Shown.click(shop.findViewById(R.id.et_shop_business_hour));
        InputRepeatTimeActivity hours = user.next(InputRepeatTimeActivity.class);
        time(hours, R.id.layout_start_time, 9);
        time(hours, R.id.layout_close_time, 12);
        Shown.click(hours.findViewById(R.id.btn_submit));
        Shown.back(hours, shop);
        // Nine rows on the start wheel and twelve on the close wheel give 09:00-21:00.
        assertEquals("09:00-21:00", ((TextView) shop.findViewById(R.id.et_shop_business_hour)).getText().toString());

        // Saving through the title's right action closes the screen and shows the success toast.
        Shown.clickRightTitle(shop);
        Shown.await(shop::isFinishing);
        assertEquals("修改成功", Shown.toast());
        Map<String, Object> saved = Merchant.backend().wallet.records.get(merchant.account.id).shop;
        assertEquals("张记小馆(中山路店)", saved.get("shopName"));
        assertEquals("020-88886666", saved.get("shopTel"));
        assertEquals("09:00-21:00", saved.get("businessHours"));
        assertEquals("周一店休", saved.get("shopNotice"));
        assertEquals("中山路8号", saved.get("doorNumber"));
        // The ids are held as Long in the saved map, hence 2L and 3L.
        assertEquals(2L, saved.get("provinceId"));
        assertEquals(3L, saved.get("districtId"));
        assertEquals(2, ((String) saved.get("shopImages")).split(",").length);
        // The saved logo value must be the key of an upload recorded on the backend, so the logo
        // upload happens before the save.
        assertEquals(true, Merchant.backend().main.uploads.containsKey(saved.get("shopLogo")));
    }
}
