/*
 * Checks PingYinUtil under Robolectric with a bare Application. getPingYin gives a lowercase,
 * toneless pinyin sort key, and converterToFirstSpell gives initials; both fall back to #.
 */
package com.pelvano.wangpay.commonutils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PingYinUtilTest {

    @Test
    public void sortKeyIsTonelessPinyinOrTheLeadingLetterOrHash() {
        assertEquals("zhangsan", PingYinUtil.getPingYin("张三"));
        // The ü in 绿 is spelled v.
        assertEquals("lv", PingYinUtil.getPingYin("绿"));
        // Surrounding spaces are trimmed, while a leading digit stays in the key.
        assertEquals("1zhang", PingYinUtil.getPingYin(" 1张 "));
        // Input that starts with a Latin letter gives only that letter, lowercased.
        assertEquals("a", PingYinUtil.getPingYin("Abc张"));
        assertEquals("#", PingYinUtil.getPingYin(null));
        assertEquals("#", PingYinUtil.getPingYin(""));
        assertEquals("#", PingYinUtil.getPingYin("   "));
    }

    @Test
    public void initialsAreUppercaseForHanziAndOnlyForLettersDigitsAndHanzi() {
        assertEquals("ZS", PingYinUtil.converterToFirstSpell("张三"));
        // Latin letters and digits keep their case, and only hanzi become uppercase initials.
        assertEquals("ab1Z", PingYinUtil.converterToFirstSpell("ab1张"));
        // A single space or punctuation mark turns the whole result into #.
        assertEquals("#", PingYinUtil.converterToFirstSpell("张 三"));
        assertEquals("#", PingYinUtil.converterToFirstSpell("张-三"));
        assertEquals("#", PingYinUtil.converterToFirstSpell(null));
    }
}
