/*
 * Checks the login form's validation under Robolectric: each test fills the phone and password
 * fields, clicks login and compares the latest toast with the expected message. The AppUser rule
 * supplies a fresh LoginActivity in setUp, so every test starts on an empty login screen, and
 * submit returns whatever toast that one click produced.
 */
package com.pelvano.wangpay.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login form's checks before anything is sent, on the login screen the app's start opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFormTest {

    @Rule
    public final AppUser user = new AppUser();
    private LoginActivity activity;

    @Before
    public void setUp() {
        activity = user.start();
    }

    private String submit(String phone, String pass) {
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_pass)).setText(pass);
        // Clearing the recorded toasts first means the result is null when this click shows no
        // toast, so a message from an earlier submit in the same test can't pass an assertion.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_login).performClick();
        // lets ButterKnife take the next click
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void phoneIsRequired() {
        assertEquals("请填写手机号码", submit("", "123456"));
    }

    @Test
    public void phoneMustBeAMobileNumber() {
        // Two failing shapes: eleven digits with a wrong prefix, and ten digits with the usual
        // prefix.
        assertEquals("请填写正确的手机号码", submit("12800138000", "123456"));
        assertEquals("请填写正确的手机号码", submit("1380013800", "123456"));
    }

    @Test
    public void passwordIsRequired() {
        assertEquals("请填写密码", submit("13800138000", ""));
    }

    @Test
    public void passwordHasAtLeastSixCharacters() {
        // Five characters, one short of the six the test name requires; the phone is a valid
        // number so the password check is reached.
        assertEquals("密码不能少于6位", submit("13800138000", "12345"));
    }
}
