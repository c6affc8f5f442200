/*
 * Checks each edit to an amount field against the current text. Input that is not digits and dots
 * is refused, as are extra decimals and totals above Integer.MAX_VALUE; a refusal returns an empty
 * string, so nothing is inserted.
 */
package com.pelvano.wangpay.commonutils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *保留两位小数并且宽度限制
 */

public class CashierInputFilter implements InputFilter {

    private static final String ZERO = "0";
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    Pattern mPattern =Pattern.compile("([0-9]|\\.)*");

    //String dStr,源字符串;dstart,dend 源字符串中光标开始,结束位置;
    //start, end,新输入字符的开始，结束位置
    //source,新输入的字符串
    //返回净.严格来说是要替换的字符串 如dstart---dend值确定了，
    // 如果返回 null.空串 则就是替换空字符的
    //简单的说都可以理解为去除字符过滤后，剩余的字符结果串.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String realStr = source.toString();
            String desStr = dest.toString();
            // 处理删除情况
            if (TextUtils.isEmpty(realStr)) {
                // An empty source means a deletion; returning an empty string lets it go through
                // unchanged.
                return "";
            }

            Matcher matcher=mPattern.matcher(source);
            if (desStr.contains(POINTER)) {
                if(!matcher.matches()){
                    return "";
                }else{
                    if(POINTER.equals(source)){
                        return "";
                    }
                }
                int index = desStr.indexOf(POINTER);
                // Once two digits follow the dot, input after the dot is refused: in "12.34" the
                // dot is at 2 and 5 - 2 = 3 > 2, so typing at 5 fails while typing at 1 works.
                if ((desStr.length() - index) > POINTER_LENGTH && index < dstart ) {//保留2位小数
                        return "";
                }
            } else {
                if(!matcher.matches()){
                    return "";
                }else{
                    if(POINTER.equals(source) && TextUtils.isEmpty(desStr)){
                        return "";
                    }
                }
            }
            // The overflow check appends the input to the end of dest whatever the cursor
            // position; above the limit the input is dropped.
            if(Double.parseDouble(desStr+realStr)>MAX_VALUE){//超过最大值
                return dest.subSequence(dstart, dend);
            }
            // The return value replaces dest[dstart, dend], so any selected text is kept and the
            // input follows it.
            return dest.subSequence(dstart, dend) + realStr;
    }
}
