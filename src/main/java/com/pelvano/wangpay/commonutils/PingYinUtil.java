/*
 * Converts Chinese text to pinyin with pinyin4j in two forms. One is a full lowercase spelling
 * without tones; the other is a string of initials in which Chinese characters are replaced by the
 * uppercase first letter of their pinyin. Both return "#" for empty input, and
 * isLetterDigitOrChinese gates the initials conversion.
 */
package com.pelvano.wangpay.commonutils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 转换为拼音帮助类
 *
 */
public class PingYinUtil {
    /**
     * 将字符串转换为拼音，首字符为字母时只返回该字母的小写
     */
    public static String getPingYin(String str) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Null or empty input, and input that is only whitespace once trimmed, all map to "#".
        if (str == null || TextUtils.isEmpty(str)) {
            return "#";
        }
        String tempPinyin = "";
        char[] pinyin = str.trim().toCharArray();
        if (pinyin == null) {
            return tempPinyin;
        }
        if (pinyin.length == 0) {
            return "#";
        }
        // An ASCII letter in first position short-circuits to that letter alone, lowercased, e.g.
        // "Bob" gives "b".
        if (pinyin[0] >= 97 && pinyin[0] <= 122 ||
                pinyin[0] >= 65 && pinyin[0] <= 90) {
            tempPinyin = String.valueOf(pinyin[0]).toLowerCase();
            return tempPinyin;
        }
        try {
            for (int i = 0; i < pinyin.length; i++) {
                // Only U+4E00 to U+9FA5 are converted, taking the first reading pinyin4j lists,
                // lowercase, toneless, with ü written as v. Digits, Latin letters and punctuation
                // after the first position pass through unchanged.
                if (Character.toString(pinyin[i]).matches("[\\u4E00-\\u9FA5]+")) {//如果字符是中文,则将中文转为汉语拼音
                    tempPinyin += PinyinHelper.toHanyuPinyinStringArray(pinyin[i], format)[0];
                } else {//如果字符不是中文,则不转换
                    tempPinyin += Character.toString(pinyin[i]);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a format error the pinyin built so far is returned.
            e.printStackTrace();
        }
        return tempPinyin;
    }

    /**
     * 将字符串中的汉字转换为拼音首字母
     *
     * @param name 需要转换的姓名（汉字）
     * @return 拼音首字母
     */
    public static String converterToFirstSpell(String name) {
        if (name == null || TextUtils.isEmpty(name)) {
            return "#";
        }
        // Anything other than ASCII letters, digits and the same CJK range makes the whole result
        // "#", so a space or hyphen in the name disqualifies it.
        if (!isLetterDigitOrChinese(name)) {
            return "#";
        }
        String pinyinName = "";
        char[] nameChar = name.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Characters above 128 can only be CJK here, because the check above rejected
            // everything else. Each becomes the uppercase first letter of its first reading, while
            // letters and digits keep their case.
            if (nameChar[i] > 128) {
                try {
                    pinyinName += PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }

    /**
     * 判断字符串是否是字母、数字或者汉字
     */
    public static boolean isLetterDigitOrChinese(String str) {
        // The whole string must match and + needs at least one character, so an empty string gives
        // false; a null string throws.
        String regex = "^[a-z0-9A-Z\u4e00-\u9fa5]+$";
        return str.matches(regex);
    }
}
