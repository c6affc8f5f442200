package com.pelvano.wangpay.config;

import com.veldeza.commonlib.config.HostUrlConfiguration;

/**
 * The two backend hosts, each ending with "/". Not final: LoginActivity switches them. The system
 * property "wangpay.host", when set, points both at one server (for example a local stand-in).
 */
public class HostType implements HostUrlConfiguration {
    public static String SERVER_RELEASE = "https://api.server.example/";
    public static String EASY_CITY_RELEASE = "https://api.city-server.example/";

    static {
        String host = System.getProperty("wangpay.host");
        if (host != null && !host.isEmpty()) {
            SERVER_RELEASE = host;
            EASY_CITY_RELEASE = host;
        }
    }

    @Override
    public String getHostUrl() {
        return SERVER_RELEASE;
    }
}
