package com.veldeza.commonlib.db;

import com.veldeza.commonlib.db.core.DaoManagerFactory;
import com.veldeza.commonlib.db.core.Session;
import com.veldeza.commonlib.db.model.City;
import com.veldeza.commonlib.db.model.District;
import com.veldeza.commonlib.db.model.Province;

/**
 * Names of provinces, cities and districts by id. The tables stay null until the first lookup
 * opens the city database; the pickers check that before they open.
 */
public class CityUtils {
    public static Session<Province> sProvinceDao;
    public static Session<City> sCityDao;
    public static Session<District> sDistrictDao;

    private static void init() {
        DaoManagerFactory factory = DaoManagerFactory.getInstance();
        sProvinceDao = factory.getDataHelper(Province.class);
        sCityDao = factory.getDataHelper(City.class);
        sDistrictDao = factory.getDataHelper(District.class);
    }

    /**
     * The province's short name, or "" when the id is unknown.
     */
    public static String getProvinceName(Long provinceId) {
        init();
        Province province = sProvinceDao.queryById(provinceId);
        return province == null ? "" : province.getShortname();
    }

    public static String getCityName(Long cityId) {
        init();
        City city = sCityDao.queryById(cityId);
        return city == null ? "" : city.getShortCityName();
    }

    public static String getDistrictName(Long districtId) {
        init();
        District district = sDistrictDao.queryById(districtId);
        return district == null ? "" : district.getDistrictName();
    }
}
