/*
 * Retrofit declaration of the account, membership, feedback and goods calls. Most are form-encoded
 * POSTs. The many methods on api/app/user/ differ on the wire only by the fields they carry and
 * the action string the caller supplies. Every method returns an unexecuted Call with a raw
 * ResponseBody, and relative paths resolve against the base URL of whichever RetrofitUtil getter
 * created the instance, so the interface can be pointed at more than one host.
 */
package com.privania.enlargepic.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserRequest {

    /**
     * register and registerNoPwd declare identical fields, so for the same arguments they produce
     * the same HTTP request.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> register(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password, @Field("shebei") String shebei);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> registerNoPwd(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password, @Field("shebei") String shebei);

    /**
     * The new password goes in the password field and the old one in oldpassword; swapping the
     * arguments swaps the fields.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> resetPwd(@Field("action") String action, @Field("bao") String bao, @Field("password") String passwordNew, @Field("oldpassword") String passwordOld);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> update(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password);

    /**
     * Any field passed as null is left out of the form body rather than sent as the text null.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> cancel(@Field("action") String action, @Field("bao") String bao);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> login(@Field("action") String action, @Field("bao") String bao, @Field("username") String username, @Field("password") String password);

    /**
     * The phone goes out as tel, the same field name getCode uses, and the verification value as
     * checked.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByPhone(@Field("action") String action, @Field("bao") String bao, @Field("tel") String phone, @Field("checked") String code);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getCode(@Field("action") String action, @Field("bao") String bao, @Field("tel") String phone);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> bindByThird(@Field("action") String action, @Field("bao") String bao, @Field("openid") String openid, @Field("openname") String name, @Field("site") String site);

    /**
     * Differs from bindByThird only by the extra shebei field.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByThird(@Field("action") String action, @Field("bao") String bao, @Field("openid") String openid, @Field("openname") String name, @Field("shebei") String shebei, @Field("site") String site);

    /**
     * Two overloads share this path; the second adds a token header, and Retrofit leaves a header
     * out when its value is null.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(@Field("action") String action, @Field("bao") String bao);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(@Header("token") String token, @Field("action") String action, @Field("bao") String bao);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfoByDeviceId(@Field("action") String action, @Field("bao") String bao, @Field("shebei") String deviceId);

    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> unBindThird(@Field("action") String action, @Field("bao") String bao, @Field("openid") String openid, @Field("site") String site);

    /**
     * sex is sent as decimal text, so 1 becomes "1"; the other arguments are strings.
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> updateUserInfo(@Field("action") String action, @Field("bao") String bao, @Field("sex") int sex, @Field("userpic") String pic, @Field("name") String name, @Field("tel") String tel);

    @FormUrlEncoded
    @POST("api/file/img/")
    Call<ResponseBody> addImg(@Field("bao") String bao, @Field("pic") String pic);

    /**
     * As in the other token-taking methods, the token is a header rather than a form field.
     */
    @FormUrlEncoded
    @POST("api/app/user/shop/")
    Call<ResponseBody> getPrice(@Header("token") String token, @Field("bao") String bao, @Field("qudao") String qudao);

    /**
     * queryGold and getGold share money.php; getGold adds money and classid as decimal text.
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> queryGold(@Field("action") String action);

    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> getGold(@Field("action") String action, @Field("money") int money, @Field("classid") int type);

    /**
     * The version goes out under the field name appvison and the app argument under appqudao.
     */
    @FormUrlEncoded
    @POST("api/app/tousu/")
    Call<ResponseBody> feedback(@Field("name") String name, @Field("tel") String tel, @Field("context") String context, @Field("appname") String appname, @Field("appvison") String ver, @Field("appqudao") String app);

    @FormUrlEncoded
    @POST("api/app/user/group/")
    Call<ResponseBody> getVipInfo(@Header("token") String token, @Field("bao") String bao);

    @FormUrlEncoded
    @POST("api/app/user/group/info.php")
    Call<ResponseBody> getVipInfoDetail(@Header("token") String token, @Field("gid") String gid);

    /**
     * Has no form fields, so the POST body is empty and the token header is the only data sent.
     */
    @POST("api/app/user/qiandao/")
    Call<ResponseBody> sign(@Header("token") String token);

    @POST("api/app/user/qiandao/list/")
    Call<ResponseBody> signList(@Header("token") String token);

    @FormUrlEncoded
    @POST("api/app/user/group/caozuo.php")
    Call<ResponseBody> getNum(@Header("token") String token, @Field("gid") String gid, @Field("bianhao") String code);

    /**
     * Sends no token header, only the gid and qudao form fields.
     */
    @FormUrlEncoded
    @POST("api/app/user/group/pay/oppo/")
    Call<ResponseBody> oppoPay(@Field("gid")String gid, @Field("qudao") String qudao);

    @FormUrlEncoded
    @POST("api/app/beian/")
    Call<ResponseBody> getBeian(@Field("bao") String bao, @Field("qudao") String qudao);

    @FormUrlEncoded
    @POST("api/app/xieyi/")
    Call<ResponseBody> getXieyi(@Field("bao") String bao);

    /**
     * The sign value is taken as given, because these methods compute nothing; the caller must
     * sign the same parameter values it passes. has_coupon goes out as "true" or "false" and
     * page_no as decimal text.
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsList(@Field("method") String method, @Field("app_key") String appkey,
                                    @Field("sign_method") String signMethod, @Field("sign") String sign, @Field("timestamp") String timestamp,
                                    @Field("format") String format, @Field("v") String version, @Field("adzone_id") String adzoneId, @Field("q") String q,
                                    @Field("has_coupon") boolean coupon, @Field("sort") String sort, @Field("page_no") int page);

    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method, @Field("app_key") String appkey,
                                      @Field("sign_method") String signMethod, @Field("sign") String sign, @Field("timestamp") String timestamp,
                                      @Field("format") String format, @Field("v") String version, @Field("num_iids") String gid);

    /**
     * Shares the method name of the previous call but sends item_id and activity_id instead of
     * num_iids; Java picks the overload by argument count.
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method, @Field("app_key") String appkey,
                                      @Field("sign_method") String signMethod, @Field("sign") String sign, @Field("timestamp") String timestamp,
                                      @Field("format") String format, @Field("v") String version, @Field("item_id") String gid, @Field("activity_id") String activityId);

    @FormUrlEncoded
    @POST("api/app/text/")
    Call<ResponseBody> textCheck(@Field("bao") String bao, @Field("key") String keyword);

    @FormUrlEncoded
    @POST("api/app/user/haoping/")
    Call<ResponseBody> updateComment(@Field("bao") String bao, @Field("tuji") String tuji, @Field("context") String msg, @Field("qudao") String qudao);

    /**
     * Base64 content in context is percent-escaped by form encoding, so "+" becomes "%2B".
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/img/")
    Call<ResponseBody> uploadCommentImg(@Field("action") String action, @Field("bao") String bao, @Field("context") String base64);

    /**
     * Same path and field as Request.getImgUploadKey, so either interface can make this call.
     */
    @FormUrlEncoded
    @POST("api/file/qianniu/")
    Call<ResponseBody> getImgUploadKey(@Field("token") String token);
}
