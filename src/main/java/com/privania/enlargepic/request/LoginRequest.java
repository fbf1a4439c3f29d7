/*
 * Retrofit declaration of three GET calls whose arguments go into the query string: an
 * OAuth2-style exchange of appid, secret, code and grant_type, then two user-info lookups keyed by
 * access token and openid.
 */
package com.privania.enlargepic.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoginRequest {

    @GET("sns/oauth2/access_token")
    Call<ResponseBody> getAccessTokenWX(@Query("appid") String appid, @Query("secret") String secret,
                                                   @Query("code") String code, @Query("grant_type") String grant_type);

    @GET("sns/userinfo")
    Call<ResponseBody> getUserInfoWX(@Query("access_token") String token, @Query("openid") String openId);

    /**
     * Unlike the other lookup, this one also sends oauth_consumer_key, taken from the appId
     * argument.
     */
    @GET("user/get_user_info")
    Call<ResponseBody> getUserInfoQQ(@Query("access_token") String token, @Query("oauth_consumer_key") String appId, @Query("openid") String openId);
}
