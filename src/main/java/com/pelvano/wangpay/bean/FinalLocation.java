/*
 * Immutable value of a chosen city and its coordinates. All three fields are set once in the
 * constructor and only read afterwards.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * The last place chosen on the map. Stored with PreferenceUtil.saveObject, so Serializable.
 */
public class FinalLocation implements Serializable {
    /**
     * The version is fixed at 1 so that instances saved earlier still deserialise after compatible
     * class changes. Changing it makes those saved objects unreadable.
     */
    private static final long serialVersionUID = 1L;

    String city;

    /**
     * The coordinates are primitive doubles, so they can never be null.
     */
    double latitude;

    double longitude;

    public FinalLocation(String city, double latitude, double longitude) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
