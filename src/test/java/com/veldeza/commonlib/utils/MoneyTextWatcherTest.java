/*
 * Checks MoneyTextWatcher, a TextWatcher that corrects an EditText's text after each change. The
 * test types keys one at a time as a user would, then reads the final text. setDigits sets how
 * many decimals are allowed and returns the watcher that gets registered.
 */
package com.veldeza.commonlib.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoneyTextWatcherTest {

    /** The field's text after typing keys one by one at the end, as the watcher leaves it. */
    private String type(int digits, String keys) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MoneyTextWatcher(editText).setDigits(digits));
        for (char key : keys.toCharArray()) {
            // Each append fires the watcher, so a correction is made after every single key, not
            // once at the end.
            editText.getText().append(key);
        }
        return editText.getText().toString();
    }

    @Test
    public void typedAmountsAreKeptWellFormed() {
        // With 2 decimals, "12.345" loses its last 5, a second point is dropped, and a leading
        // point becomes "0.5". A digit after a lone leading zero is dropped, so "05" stays "0".
        // With 1 decimal, "1.25" keeps "1.2".
        assertEquals("12.34", type(2, "12.345"));
        assertEquals("1.2", type(1, "1.25"));
        assertEquals("1.5", type(2, "1..5"));
        assertEquals("0.5", type(2, ".5"));
        assertEquals("0", type(2, "05"));
        assertEquals("0.05", type(2, "0.05"));
        assertEquals("100", type(2, "100"));
    }
}
