/*
 * Checks that RepositoryManager caches one Retrofit service for each pair of host and interface,
 * and that each service calls the host it was made for. Nothing goes over the network. The
 * OkHttpClient's interceptor records every URL and answers each call with the same success JSON.
 * The Retrofit builder comes from ApiModule's generated factory, given a plain Gson.
 */
package com.veldeza.commonlib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.veldeza.commonlib.di.module.ApiModule;
import com.veldeza.commonlib.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;

import retrofit2.http.GET;

public class RepositoryManagerTest {
    /**
     * HOST_A is also the host the manager's supplier returns at setup.
     */
    private static final String HOST_A = "http://a.test/";
    private static final String HOST_B = "http://b.test/";

    /**
     * The two interfaces use different paths, so the recorded URLs show which service made each
     * call.
     */
    interface PingApi {
        @GET("api/ping")
        Observable<BaseResponse<String>> ping();
    }

    interface OtherApi {
        @GET("api/other")
        Observable<BaseResponse<String>> other();
    }

    /**
     * URLs in the order the interceptor saw them. JUnit makes a new instance for each test, so
     * every test starts with an empty list.
     */
    private final List<String> requested = new ArrayList<>();
    private RepositoryManager manager;

    @Before
    public void setUp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    requested.add(chain.request().url().toString());
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"),
                                    "{\"code\":1,\"msg\":\"ok\",\"data\":\"pong\"}"))
                            .build();
                })
                .build();
        // The first argument is a supplier that always gives HOST_A.
        manager = new RepositoryManager(() -> HOST_A, client,
                ApiModule_ProvideRetrofitBuilderFactory.proxyProvideRetrofitBuilder(new ApiModule(), new Gson()));
    }

    @Test
    public void oneServicePerHostAndInterface() {
        // Asking twice for the same host and interface returns the same instance. Changing either
        // the host or the interface returns a different one.
        PingApi a = manager.getRetrofitService(HOST_A, PingApi.class);
        assertSame(a, manager.getRetrofitService(HOST_A, PingApi.class));
        assertNotSame(a, manager.getRetrofitService(HOST_B, PingApi.class));
        assertNotSame(a, manager.getRetrofitService(HOST_A, OtherApi.class));
        // getUploadService returns the instance cached for HOST_A and UploadService, the host the
        // supplier gives.
        assertSame(manager.getUploadService(), manager.getRetrofitService(HOST_A, UploadService.class));
    }

    @Test
    public void eachServiceCallsItsOwnHost() {
        // blockingFirst finishes each call before the next starts, so requested holds exactly
        // three URLs in call order. Each URL uses the base of the host its service was created
        // with.
        BaseResponse<String> response = manager.getRetrofitService(HOST_B, PingApi.class).ping().blockingFirst();
        manager.getRetrofitService(HOST_A, PingApi.class).ping().blockingFirst();
        manager.getRetrofitService(HOST_B, OtherApi.class).other().blockingFirst();

        assertEquals("pong", response.getData());
        assertEquals(3, requested.size());
        assertEquals(HOST_B + "api/ping", requested.get(0));
        assertEquals(HOST_A + "api/ping", requested.get(1));
        assertEquals(HOST_B + "api/other", requested.get(2));
    }
}
