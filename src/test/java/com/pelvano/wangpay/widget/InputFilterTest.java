/*
 * Checks two input filters for member-card fields by running each one inside a real EditText under
 * Robolectric. `field` builds an editable that holds some starting text and has one filter
 * attached. Each assertion then makes a single edit with append or insert and compares the text
 * that results. The starting text is set before the filter is attached, so only the edit goes
 * through the filter.
 */
package com.pelvano.wangpay.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The filters on the member-card fields: days of validity and discount rates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFilterTest {

    /**
     * The filter is attached only after setText, so the starting text is taken as is. The returned
     * Editable belongs to the EditText, so later edits on it pass through the filter.
     */
    private Editable field(InputFilter filter, String text) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText(text);
        editText.setFilters(new InputFilter[]{filter});
        return editText.getText();
    }

    @Test
    public void numbersCannotStartWithZero() {
        // A zero is refused when it would be the first character, whether typed into an empty
        // field or inserted in front of "5". A zero after another digit is kept, as in "50".
        assertEquals("", field(new NumberInputFilter(), "").append("0").toString());
        assertEquals("5", field(new NumberInputFilter(), "5").insert(0, "0").toString());
        assertEquals("50", field(new NumberInputFilter(), "5").append("0").toString());
        assertEquals("7", field(new NumberInputFilter(), "").append("7").toString());
    }

    @Test
    public void decimalsKeepTheirDigitLimitsWherePlacedInTheText() {
        // With (1, 2), these cases allow one integer digit and two decimals. "0.85" refuses a
        // third decimal, and "1" refuses a second integer digit. "1.5" refuses a digit inserted at
        // the front, because the limit is checked where the digit lands, not only at the end.
        assertEquals("0.85", field(new DecimalInputFilter(1, 2), "0.8").append("5").toString());
        assertEquals("0.85", field(new DecimalInputFilter(1, 2), "0.85").append("5").toString());
        assertEquals("1", field(new DecimalInputFilter(1, 2), "1").append("0").toString());
        assertEquals("1.5", field(new DecimalInputFilter(1, 2), "1.5").insert(0, "2").toString());
        // One point is accepted after a digit, but a second point on "9.5" is dropped. A letter
        // typed into an empty field is dropped as well.
        assertEquals("9.", field(new DecimalInputFilter(1, 2), "9").append(".").toString());
        assertEquals("9.5", field(new DecimalInputFilter(1, 2), "9.5").append(".").toString());
        assertEquals("", field(new DecimalInputFilter(1, 2), "").append("a").toString());
    }
}
