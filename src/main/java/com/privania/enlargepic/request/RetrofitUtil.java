/*
 * Builds Retrofit service proxies on demand. Every getter creates a fresh OkHttpClient and
 * Retrofit instance, and nothing is cached. The two client variants differ only in the interceptor
 * they install, and both use the same connect timeout and Gson converter.
 */
package com.privania.enlargepic.request;

import com.privania.enlargepic.request.token.BaseInterceptor;
import com.privania.enlargepic.request.token.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    /**
     * Counted in seconds and applied only to connecting; the other timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    public static UserRequest getUserRequest() {
        return getRetrofit().create(UserRequest.class);
    }

    /**
     * The only path that installs BaseInterceptor instead of TokenInterceptor, and it always
     * targets apiUrl().
     */
    public static UserRequest getUserRequestIn() {
        return getRetrofitIn().create(UserRequest.class);
    }

    /**
     * Ad and login services have no default host, so the caller must pass a base URL.
     */
    public static ADRequest getADRequest(String url) {
        return getRetrofit(url).create(ADRequest.class);
    }

    public static LoginRequest getLoginRequest(String url) {
        return getRetrofit(url).create(LoginRequest.class);
    }

    public static Request getRequest() {
        return getRetrofit().create(Request.class);
    }

    public static Request getRequest(String url) {
        return getRetrofit(url).create(Request.class);
    }

    public static UserRequest getUserRequest(String url) {
        return getRetrofit(url).create(UserRequest.class);
    }

    /**
     * Because apiUrl() is consulted on each call, changing the property affects services created
     * afterwards but not those already built.
     */
    private static Retrofit getRetrofit() {
        return getRetrofit(apiUrl());
    }

    /**
     * Server addresses: each is read from a Java system property at call time, defaulting to the
     * service's own address.
     */
    public static String apiUrl() {
        return System.getProperty("enlargepic.api.url", "https://api.example/");
    }

    /** The web enlarge service. */
    public static String zoomUrl() {
        return System.getProperty("enlargepic.zoom.url", "https://bigjpg.com/");
    }

    /** WeChat's OAuth service, for LoginRequest. */
    public static String weixinUrl() {
        return System.getProperty("enlargepic.weixin.url", "https://api.weixin.qq.com/");
    }

    private static Retrofit getRetrofit(String url) {
        OkHttpClient.Builder builder = initOkHttp();
        return new Retrofit.Builder().client(builder.build()).baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    private static Retrofit getRetrofitIn() {
        OkHttpClient.Builder builder = initOkHttpIn();
        return new Retrofit.Builder().client(builder.build()).baseUrl(apiUrl())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * A new builder per call means each service gets its own connection pool and its own
     * interceptor instance.
     */
    private static OkHttpClient.Builder initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new TokenInterceptor());
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

    private static OkHttpClient.Builder initOkHttpIn() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new BaseInterceptor());
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }
}
