/*
 * Sets a shop's address from a place search, from the shop settings screen through the map and the
 * place list. The location service's fix is handed to the map screen's listener, and its city
 * appears on screen. The search's result is given to the place list's callback as a one-page
 * result. Tapping the place's address row returns the choice to the map and then to the shop form.
 * A later device fix follows, and the test then checks that saving keeps the picked place's
 * address and coordinates.
 */
package com.pelvano.wangpay.ui.baidumap;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The map job: the shop's address picked from a place search near the device's location.
 * The device's location fix and the map service's answer to the search (a network this machine
 * has not) are handed to the screens as the location and search services hand them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MapJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    @Test
    public void pickTheShopAddressFromAPlaceSearch() {
        Merchant merchant = Merchant.login(user, 200, 200);
        CreateShopActivity shop = merchant.home("店铺设置", CreateShopActivity.class);
        // Waits until the shop's saved data has loaded into the form, so it cannot overwrite the
        // address picked below.
        Shown.await(() -> ((TextView) shop.findViewById(R.id.et_shop_name)).getText().length() > 0);
        Shown.click(shop.findViewById(R.id.layout_address));
        BaiduMapActivity map = user.next(BaiduMapActivity.class);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(23.13);
        fix.setLongitude(113.32);
        fix.setCity("广州市");
        // The fix is handed straight to the screen's listener field; the city it carries is what
        // the screen shows.
        map.mLocationListener.onLocationChanged(fix);
        assertEquals("广州市", ((TextView) map.findViewById(R.id.tv_city_name)).getText().toString());

        Shown.click(map.findViewById(R.id.layout_search));
        PoiListActivity places = user.next(PoiListActivity.class);
        ((EditText) places.findViewById(R.id.et_search_code)).setText("天河城");
        PoiSearch.Query query = new PoiSearch.Query("天河城", "", "广州市");
        query.setPageSize(20);
        query.setPageNum(0);
        ArrayList<PoiItem> found = new ArrayList<>();
        found.add(new PoiItem("B00140TV5L", new LatLonPoint(23.1318, 113.3227), "天河城", "天河路208号"));
        // A single result page (page size 20, one place) is handed to the list's callback as the
        // search service would hand it.
        places.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, 20, 1, found), 1000);
        Shown.settle();
        Shown.tap(Merchant.find(places.getWindow().getDecorView(), "天河路208号"));
        // Results go back in reverse order of opening: the place list to the map, then the map to
        // the shop form.
        Shown.back(places, map);
        Shown.back(map, shop);
        assertEquals("天河路208号", ((TextView) shop.findViewById(R.id.et_shop_address)).getText().toString());
        // A later device fix must not move the place picked on the map.
        AMapLocation later = new AMapLocation("gps");
        later.setLatitude(23.10);
        later.setLongitude(113.30);
        // This fix is at 23.10, 113.30; the saved coordinates below are still the picked place's
        // 23.1318, 113.3227.
        shop.onLocationChanged(later);

        Shown.clickRightTitle(shop);
        Shown.await(shop::isFinishing);
        // The saved shop is kept in the wallet record keyed by the merchant account's id.
        Map<String, Object> saved = Merchant.backend().wallet.records.get(merchant.account.id).shop;
        assertEquals("天河路208号", saved.get("shopAddress"));
        assertEquals("23.1318", saved.get("latitude"));
        assertEquals("113.3227", saved.get("longitude"));
    }
}
