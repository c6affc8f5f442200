/*
 * Hook called with the interceptor chain and the current request; the request it returns replaces
 * the original and is the one passed to chain.proceed.
 */
package com.veldeza.commonlib.http;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 在每个请求发出前处理请求, 例如统一添加参数或请求头
 */
public interface GlobalHttpHandler {

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
