/*
 * Checks RxHelper.handleResult, the transformer that turns a BaseResponse either into its data or
 * into an error. `handle` parses the JSON into a BaseResponse of the given type. It wraps that
 * response in Observable.just, applies the transformer and subscribes a TestObserver. Each test
 * then checks what the observer received.
 */
package com.veldeza.commonlib.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RxHelperTest {

    /**
     * The TypeToken carries the full generic type, so Gson builds data as, for example,
     * List<Integer> instead of an untyped list.
     */
    private static <T> TestObserver<T> handle(String json, TypeToken<BaseResponse<T>> type) {
        BaseResponse<T> response = new Gson().fromJson(json, type.getType());
        return Observable.just(response).compose(RxHelper.<T>handleResult()).test();
    }

    @Test
    public void successEmitsTheData() {
        // Code 1 is success: the data [3, 5] is emitted once, then the stream completes.
        handle("{\"code\":1,\"msg\":\"ok\",\"data\":[3,5]}", new TypeToken<BaseResponse<List<Integer>>>() {})
                .assertValue(Arrays.asList(3, 5))
                .assertComplete();
    }

    @Test
    public void successWithoutDataStillReportsSuccessOnce() {
        // Here data is missing from the JSON, and RxJava 2 forbids emitting null. The test still
        // requires exactly one non-null item followed by completion.
        TestObserver<Object> observer = handle("{\"code\":1,\"msg\":\"ok\"}", new TypeToken<BaseResponse<Object>>() {});
        observer.assertValueCount(1).assertComplete();
        assertNotNull(observer.values().get(0));
    }

    @Test
    public void failureBecomesAnErrorWithTheServerCodeAndMessage() {
        // Each code tried here (0, -1 and 13) ends in a BaseCommonException that carries the
        // server's code and msg. The data "x" is never emitted.
        for (int code : new int[]{0, -1, 13}) {
            TestObserver<String> observer = handle("{\"code\":" + code + ",\"msg\":\"bad " + code + "\",\"data\":\"x\"}",
                    new TypeToken<BaseResponse<String>>() {});
            observer.assertNoValues().assertError(BaseCommonException.class);
            BaseCommonException e = (BaseCommonException) observer.errors().get(0);
            assertEquals(code, e.getCode());
            assertEquals("bad " + code, e.getMessage());
        }
    }
}
