/*
 * Checks CashInputFilter, the InputFilter for money amounts, by calling filter directly with a
 * SpannableStringBuilder as the current text. Under the InputFilter contract, null accepts the
 * typed text as is and any other value replaces it. An empty string therefore rejects the input.
 */
package com.veldeza.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashInputFilterTest {
    /**
     * JUnit makes a new test instance, and with it a new filter, for each test method.
     */
    private final CashInputFilter filter = new CashInputFilter();

    /** The text after typing input at the end of current, as an EditText with the filter applies it. */
    private String type(String current, String input) {
        SpannableStringBuilder dest = new SpannableStringBuilder(current);
        // dstart and dend both equal the length of dest, so the input is inserted at the end and
        // replaces nothing.
        CharSequence out = filter.filter(input, 0, input.length(), dest, dest.length(), dest.length());
        // Example: for "12.34" plus "5" the filter returns "", so the result stays "12.34".
        return current + (out == null ? input : out);
    }

    @Test
    public void amountsKeepOnePointAndTwoDecimals() {
        // A point needs a digit before it, only one point is allowed, and at most two decimals. A
        // letter is dropped. A pasted "12.345" on empty text is rejected as a whole, not cut down
        // to "12.34".
        assertEquals("12", type("1", "2"));
        assertEquals("12.", type("12", "."));
        assertEquals("12.3", type("12.", "3"));
        assertEquals("12.34", type("12.3", "4"));
        assertEquals("12.34", type("12.34", "5"));
        assertEquals("12.3", type("12.3", "."));
        assertEquals("", type("", "."));
        assertEquals("1", type("1", "a"));
        assertEquals("", type("", "12.345"));
    }

    @Test
    public void editsInTheMiddleAndDeletionsAreCheckedOnTheWholeText() {
        SpannableStringBuilder dest = new SpannableStringBuilder("1.23");
        // Inserting "4" at 3 would make "1.243", with three decimals, so it is rejected. At 0 it
        // makes "41.23", which is accepted. Deleting the point from 1 to 2 leaves "123", which is
        // also accepted.
        assertEquals("", filter.filter("4", 0, 1, dest, 3, 3));
        assertNull(filter.filter("4", 0, 1, dest, 0, 0));
        assertNull(filter.filter("", 0, 0, dest, 1, 2));
    }
}
