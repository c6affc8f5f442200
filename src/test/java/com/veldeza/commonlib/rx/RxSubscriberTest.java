/*
 * Checks RxSubscriber, the base observer whose subclasses receive data in _onNext and every
 * failure as a BaseCommonException in _onError. Each test subscribes an anonymous subclass bound
 * to a real activity, which records its calls in nexts and errors. The boolean decides whether an
 * error message is shown as a toast. A NEED_LOGIN error is also sent to the need-login entry
 * configured in TestApp, which records it in LOGIN_REQUESTS.
 */
package com.veldeza.commonlib.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.veldeza.commonlib.base.TestApp;
import com.veldeza.commonlib.exception.BaseCommonException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RxSubscriberTest {
    /**
     * A started activity that each subscriber is given and that a login request carries.
     */
    private Activity activity;
    /**
     * Everything _onNext received, in order.
     */
    private final List<Object> nexts = new ArrayList<>();
    private final List<BaseCommonException> errors = new ArrayList<>();

    @Before
    public void setUp() {
        // LOGIN_REQUESTS is static and keeps entries across tests. Without clearing it here, the
        // size check in the login test would also count earlier requests.
        TestApp.LOGIN_REQUESTS.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * showDialog is the flag that, by the tests below, decides whether an error's message becomes
     * a toast.
     */
    private RxSubscriber<String> subscriber(boolean showDialog) {
        return new RxSubscriber<String>(activity, showDialog) {
            @Override
            protected void _onNext(String s) {
                nexts.add(s);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                errors.add(e);
            }

            @Override
            protected void _onSubscribe(Disposable d) {
            }
        };
    }

    @Test
    public void dataGoesToOnNext() {
        // just("a") emits once and completes, giving one _onNext call and no _onError call.
        Observable.just("a").subscribe(subscriber(true));
        assertEquals(1, nexts.size());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void serverErrorReachesOnErrorAndIsShownOnlyWithTheDialog() {
        // A server error with code 13 reaches _onError as the same instance. With the flag false
        // no toast appears, and with it true the toast shows the error's message.
        BaseCommonException serverError = new BaseCommonException(13, "无权限");
        Observable.<String>error(serverError).subscribe(subscriber(false));
        assertSame(serverError, errors.get(0));
        assertNull(ShadowToast.getLatestToast());

        Observable.<String>error(serverError).subscribe(subscriber(true));
        assertSame(serverError, errors.get(1));
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
        // A code other than NEED_LOGIN never opens login, even when shown.
        assertTrue(TestApp.LOGIN_REQUESTS.isEmpty());
    }

    @Test
    public void localErrorIsWrappedAsNetworkError() {
        // An error that is not a BaseCommonException is wrapped in one with code NET_ERROR, and
        // the original error becomes its cause.
        IOException cause = new IOException("timeout");
        Observable.<String>error(cause).subscribe(subscriber(false));
        assertEquals(BaseCommonException.NET_ERROR, errors.get(0).getCode());
        assertSame(cause, errors.get(0).getCause());
    }

    @Test
    public void loginNeededOpensLoginThroughTheConfiguredEntry() {
        // NEED_LOGIN opens login even with the flag false. The entry receives the subscriber's
        // activity, and the error still reaches _onError with its code.
        Observable.<String>error(new BaseCommonException(BaseCommonException.NEED_LOGIN, "请重新登录"))
                .subscribe(subscriber(false));
        assertEquals(1, TestApp.LOGIN_REQUESTS.size());
        assertSame(activity, TestApp.LOGIN_REQUESTS.get(0));
        assertEquals(BaseCommonException.NEED_LOGIN, errors.get(0).getCode());
    }
}
