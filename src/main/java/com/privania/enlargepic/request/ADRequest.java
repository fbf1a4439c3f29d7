/*
 * Retrofit declaration of two form-encoded POST calls against a base URL the caller supplies. One
 * sends username, aid, gid, a numeric code and qudao, the other sends oid and zt, with the numbers
 * as decimal text.
 */
package com.privania.enlargepic.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ADRequest {

    @FormUrlEncoded
    @POST("api/union/")
    Call<ResponseBody> getAD(@Field("username") String token, @Field("aid") String aid, @Field("gid") String gid, @Field("code") int code, @Field("qudao") String qudao);

    @FormUrlEncoded
    @POST("api/union/onclick/")
    Call<ResponseBody> update(@Field("oid") int id, @Field("zt") int zt);
}
