/*
 * Checks the region lookups used by the common library under TestApp. The lookups read the names
 * the database holds for given province, city and district ids. The paged queries a region picker
 * uses return the children of one parent. Expected values are the rows present for ids 2, 3 and 5.
 */
package com.veldeza.commonlib.db;

import static org.junit.Assert.assertEquals;

import com.veldeza.commonlib.base.TestApp;
import com.veldeza.commonlib.db.core.DaoManagerFactory;
import com.veldeza.commonlib.db.model.City;
import com.veldeza.commonlib.db.model.District;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CityUtilsTest {

    @Test
    public void namesByIdComeFromTheSchemaAndUnknownIdsGiveEmptyText() {
        // Unknown ids give empty text rather than null, and a null id does too.
        assertEquals("广东", CityUtils.getProvinceName(2L));
        assertEquals("深圳", CityUtils.getCityName(3L));
        assertEquals("南山区", CityUtils.getDistrictName(5L));
        assertEquals("", CityUtils.getCityName(999L));
        assertEquals("", CityUtils.getProvinceName(null));
    }

    @Test
    public void pickerQueriesFilterByTheParentIdInKeyOrderAndPage() {
        // A City with only provinceId set serves as the filter. queryList takes (example,
        // pageSize, page) with pages counted from 1. Province 2 has two cities in key order, 广州
        // then 深圳. With size MAX_VALUE, page 1 holds both. With size 1, page 2 holds only the
        // second, whose id is 3.
        City byProvince = new City();
        byProvince.setProvinceId(2L);
        List<City> cities = DaoManagerFactory.getInstance().getDataHelper(City.class)
                .queryList(byProvince, Integer.MAX_VALUE, 1);
        assertEquals(2, cities.size());
        assertEquals("广州", cities.get(0).getShortCityName());
        assertEquals("深圳", cities.get(1).getName());

        List<City> secondPage = DaoManagerFactory.getInstance().getDataHelper(City.class)
                .queryList(byProvince, 1, 2);
        assertEquals(1, secondPage.size());
        assertEquals(Long.valueOf(3L), secondPage.get(0).getCityId());

        // A parent id with no children gives an empty list, so callers can read size without a
        // null check.
        District byCity = new District();
        byCity.setCityId(999L);
        assertEquals(0, DaoManagerFactory.getInstance().getDataHelper(District.class)
                .queryList(byCity, Integer.MAX_VALUE, 1).size());
    }
}
