/*
 * Attaches TextWatchers that tidy an amount EditText as it changes. The integer part is cut to
 * nine digits and the fraction to two, a leading zero can't be followed by another digit, and a
 * leading dot gets a zero in front. Fixes are applied by calling setText inside the watcher, which
 * fires the watcher again on the new text until nothing changes. afterDotTwo and afterDotOne hold
 * the same logic, so both cap the fraction at two digits.
 */
package com.pelvano.wangpay.commonutils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextUtils {

    public static void afterDotTwo(EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // "12345678901.5" becomes "123456789.5": digits from index 9 up to the dot are
                    // dropped, the fraction is kept, and the cursor goes after the ninth digit.
                    if (s.toString().indexOf(".") > 9) {
                        s = s.toString().subSequence(0, 9) + s.toString().substring(s.toString().indexOf("."));
                        // Each setText re-enters this watcher with the corrected text, while the
                        // later checks in the current pass keep working on the local copy s.
                        editText.setText(s);
                        editText.setSelection(9);
                    }
                } else {
                    // Text without a dot is cut to its first nine characters.
                    if (s.toString().length() > 9) {
                        s = s.toString().subSequence(0, 9);
                        editText.setText(s);
                        editText.setSelection(9);
                    }
                }

                if (s.toString().contains(".")) {
                    // Fraction digits past two are cut: "3.14159" gives 7 - 1 - 1 = 5 > 2 and
                    // becomes "3.14".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }

                // A leading 0 followed by anything but a dot resets the text to "0", so "05"
                // becomes "0" while "0.5" stays.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change: trimmed text starting with "." gets "0" in front, so
                // ".5" becomes "0.5" with the cursor at 1; the trim also drops surrounding spaces
                // from the new text.
                if (editText.getText().toString().trim() != null && !editText.getText().toString().trim().equals("")) {
                    if (editText.getText().toString().trim().substring(0, 1).equals(".")) {
                        editText.setText("0" + editText.getText().toString().trim());
                        editText.setSelection(1);
                    }
                }

            }
        });


    }

    /**
     * Applies the same checks as afterDotTwo; the fraction cut below also keeps two digits.
     */
    public static void afterDotOne(EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.toString().indexOf(".") > 9) {
                        s = s.toString().subSequence(0, 9) + s.toString().substring(s.toString().indexOf("."));
                        editText.setText(s);
                        editText.setSelection(9);
                    }
                } else {
                    if (s.toString().length() > 9) {
                        s = s.toString().subSequence(0, 9);
                        editText.setText(s);
                        editText.setSelection(9);
                    }
                }

                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        // The cut point is the dot index plus 3, which keeps two fraction digits.
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editText.getText().toString().trim() != null && !editText.getText().toString().trim().equals("")) {
                    if (editText.getText().toString().trim().substring(0, 1).equals(".")) {
                        editText.setText("0" + editText.getText().toString().trim());
                        editText.setSelection(1);
                    }
                }

            }
        });


    }
}
