/*
 * Input filter that blocks a leading zero in a text field.
 */
package com.pelvano.wangpay.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class NumberInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Edits ending past position 0 pass; at the start, "0" is dropped, e.g. typing 0 into an
        // empty field does nothing.
        if (dend>0){
            return null;
        }else{
            if(source.equals("0")){
                return "";
            }else{
                return null;
            }
        }



    }
}
