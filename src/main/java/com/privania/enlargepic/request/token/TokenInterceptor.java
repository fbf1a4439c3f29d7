package com.privania.enlargepic.request.token;

import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.util.TokenUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's token to calls to the app's own server that carry none. Calls to
 * other services (enlarge service, WeChat) go out without it.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = TokenUtil.getToken(TokenUtil.getUid());
        HttpUrl server = HttpUrl.parse(RetrofitUtil.apiUrl());
        if (token != null && request.header("token") == null && server != null
                && server.host().equals(request.url().host()) && server.port() == request.url().port()) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
