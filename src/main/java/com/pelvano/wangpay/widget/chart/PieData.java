/*
 * Colour, icon and value are fixed at construction, while the name and angle can change later. The
 * angle stays 0 until setAngle is called.
 */
package com.pelvano.wangpay.widget.chart;

/**
 * One slice of a PieChart: colour, icon drawable, label, value, and the angle PieChart gives it.
 */
public class PieData {
    private final int mColor;
    private final int mIcon;
    private String mName;
    private final float mValue;
    /**
     * Zero until set from outside; this class never works it out from mValue.
     */
    private float mAngle;

    public PieData(int color, int icon, String name, float value) {
        mColor = color;
        mIcon = icon;
        mName = name;
        mValue = value;
    }

    public int getColor() {
        return mColor;
    }

    public int getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public float getValue() {
        return mValue;
    }

    public float getAngle() {
        return mAngle;
    }

    public void setAngle(float angle) {
        mAngle = angle;
    }
}
