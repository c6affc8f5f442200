package com.pelvano.wangpay.widget.chart;

/**
 * One line of a LineChart: a value per title and the line colour.
 */
public class LineData {
    private final double[] mValues;
    private final int mColor;

    public LineData(double[] values, int color) {
        mValues = values;
        mColor = color;
    }

    public double[] getValues() {
        return mValues;
    }

    public int getColor() {
        return mColor;
    }
}
