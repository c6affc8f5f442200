/*
 * Holds one line series: the given point list, kept as the same list, and a second list,
 * besselPoints, which starts empty; both getters return the lists as they are.
 */
package com.pelvano.wangpay.widget.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线
 */
public class Series {
    private List<android.graphics.Point> points;
    private List<android.graphics.Point> besselPoints;
    public Series(List<android.graphics.Point> points){
        this.points = points;
        besselPoints = new ArrayList<>();
    }

    public List<android.graphics.Point> getPoints() {
        return points;
    }

    public List<android.graphics.Point> getBesselPoints() {
        return besselPoints;
    }
}
