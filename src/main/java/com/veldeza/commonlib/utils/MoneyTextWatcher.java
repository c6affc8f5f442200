/*
 * Keeps an EditText holding a money-style number by rewriting its text on each change. It trims
 * decimals beyond a set count, cuts a doubled dot, turns a lone dot into "0." and collapses a
 * leading zero. setDigits returns the watcher so it can be chained.
 */
package com.veldeza.commonlib.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;
    /**
     * Maximum number of characters kept after the first dot.
     */
    private int digits = 2;//默认小数点后两位

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (s.toString().contains(".")) {
            // Characters after the dot beyond digits are cut; for example, "12.345" with 2 becomes
            // "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
            // Two dots in a row are cut back to one; for example, "1.." becomes "1.".
            if (s.toString().trim().length() > s.toString().indexOf(".") + 1 &&
                    s.toString().substring(s.toString().indexOf(".") + 1, s.toString().indexOf(".") + 2)
                            .equals(".")) {
                editText.setText(s.subSequence(0, s.toString().indexOf(".") + 1));
                editText.setSelection(s.length() - 1);
            }
        }

        // Only a text that is just a dot after trimming becomes "0.", with the cursor placed after
        // the dot.
        boolean dotStart = s.toString().trim().substring(0).equals(".");
        if (dotStart) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        boolean zeroStart = s.toString().startsWith("0");
        // A leading 0 not followed by a dot is cut to "0"; "05" becomes "0", while "0.5" stays.
        if (zeroStart && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            s = s.subSequence(0, 1);
            editText.setText(s);
            editText.setSelection(1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
