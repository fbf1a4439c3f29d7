/*
 * Hands every request on to the rest of the OkHttp chain unchanged and returns whatever response
 * comes back.
 */
package com.privania.enlargepic.request.token;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes calls on unchanged (no token).
 */
public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
