/*
 * Checks that PreferenceUtil and DataHelper store values for the Robolectric application context
 * and read back equal ones. The defaults checked at the start of the second test require storage
 * to be empty when that test begins.
 */
package com.veldeza.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferenceUtilObjectsSurviveTheRoundTrip() {
        // HashMap.equals compares values with equals, and Long 42 does not equal Integer 42. So
        // the round trip must keep userId a Long and names a list with the same elements.
        HashMap<String, Object> account = new HashMap<>();
        account.put("userId", 42L);
        account.put("names", new ArrayList<>(Arrays.asList("a", "b")));
        PreferenceUtil.saveObject(context, "account", account);

        assertEquals(account, PreferenceUtil.readObject(context, "account"));
        // A key that was never saved reads as null.
        assertNull(PreferenceUtil.readObject(context, "never-saved"));

        // Saving again under the same key replaces the value, even when the new value has a
        // different type.
        PreferenceUtil.saveObject(context, "account", "replaced");
        assertEquals("replaced", PreferenceUtil.readObject(context, "account"));
    }

    @Test
    public void dataHelperKeepsTheLoginSessionAndStoredObjects() {
        // With nothing stored, a long reads as 0, and a string or an object reads as null.
        assertEquals(0L, DataHelper.getLongSF(context, "userId"));
        assertNull(DataHelper.getStringSF(context, "sessionId"));
        assertNull(DataHelper.getDeviceData(context, "userInfo"));
        assertNull(DataHelper.getObjectData(context, "accountList"));

        DataHelper.setLongSF(context, "userId", 7L);
        DataHelper.setStringSF(context, "sessionId", "s-1");
        // A list mixing a String and an Integer reads back equal, with its order and element types
        // kept.
        DataHelper.saveDeviceData(context, "userInfo", new ArrayList<>(Arrays.asList("shop", 101)));
        List<String> accounts = new ArrayList<>(Arrays.asList("13800000000", "13900000000"));
        DataHelper.saveObjectData(context, "accountList", accounts);

        assertEquals(7L, DataHelper.getLongSF(context, "userId"));
        assertEquals("s-1", DataHelper.getStringSF(context, "sessionId"));
        assertEquals(Arrays.asList("shop", 101), DataHelper.getDeviceData(context, "userInfo"));
        assertEquals(accounts, DataHelper.getObjectData(context, "accountList"));
    }
}
