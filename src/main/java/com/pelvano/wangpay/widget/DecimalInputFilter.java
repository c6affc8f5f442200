package com.pelvano.wangpay.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Rejects an edit whose result would have more integer or decimal digits than allowed, e.g. with
 * (1, 2) "0.85" is kept and "0.855" or "10" are refused.
 */
public class DecimalInputFilter implements InputFilter {
    private final Pattern mPattern;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        mPattern = Pattern.compile("\\d{0," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return mPattern.matcher(result).matches() ? null : "";
    }
}
