/*
 * Retrofit declaration of the enlarge, task, font and upload calls; each returns an unexecuted
 * Call whose raw ResponseBody the caller must read and close. Relative paths resolve against
 * whichever base URL built the instance.
 */
package com.privania.enlargepic.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Request {

    /**
     * Has no form fields, so Retrofit sends this POST with an empty body.
     */
    @POST("api/app/sucai/ziti/")
    Call<ResponseBody> getFont();

    @FormUrlEncoded
    @POST("api/app/sucai/ziti/update/")
    Call<ResponseBody> fontDownloadUpdate(@Field("zid") int zid);

    /**
     * query and again share this path and differ only by verb; a null tid makes Retrofit throw
     * instead of building the URL.
     */
    @GET("api/task/{tid}")
    Call<ResponseBody> query(@Path("tid") String tid);

    @POST("api/task/{tid}")
    Call<ResponseBody> again(@Path("tid")String tid);

    /**
     * The key travels as the X-API-KEY header while conf is sent as a form field.
     */
    @FormUrlEncoded
    @POST("api/task/")
    Call<ResponseBody> zoom(@Header("X-API-KEY") String key, @Field("conf") String confStr);

    @FormUrlEncoded
    @POST("api/app/api/fangda/update/")
    Call<ResponseBody> addZoomNum(@Field("appkey") String key);

    @POST("api/app/api/fangda/")
    Call<ResponseBody> getZoomKey();

    /**
     * Both overloads post to the same path; this one also sends tplx and jijia as decimal strings.
     */
    @FormUrlEncoded
    @POST("api/app/fangda/")
    Call<ResponseBody> uploadRequire(@Field("bao") String bao, @Field("tplx") int tplx, @Field("tuji") String tuji,
                                     @Field("beishu") String beishu, @Field("jiangzao") String jiangzao,
                                     @Field("leixing") String leixing, @Field("jijia") int jijia, @Field("miaoshu") String miaoshu);

    @FormUrlEncoded
    @POST("api/app/fangda/")
    Call<ResponseBody> uploadRequire(@Field("bao") String bao, @Field("tuji") String tuji, @Field("miaoshu") String miaoshu);

    @FormUrlEncoded
    @POST("api/app/fangda/caozuo.php")
    Call<ResponseBody> delRequire(@Field("tid") String tid);

    @FormUrlEncoded
    @POST("api/app/fangda/list/")
    Call<ResponseBody> getRequireList(@Field("bao") String bao, @Field("page") int page);

    /**
     * Form encoding escapes the base64 text, so a payload ending in "a+b=" is sent as "a%2Bb%3D".
     */
    @FormUrlEncoded
    @POST("api/app/fangda/img/")
    Call<ResponseBody> uploadZoomImg(@Field("action") String action, @Field("context") String base64);

    @FormUrlEncoded
    @POST("api/app/img/")
    Call<ResponseBody> uploadImg(@Field("action") String action, @Field("context") String base64);

    @FormUrlEncoded
    @POST("api/file/qianniu/")
    Call<ResponseBody> getImgUploadKey(@Field("token") String token);
}
