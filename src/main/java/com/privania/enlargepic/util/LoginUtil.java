package com.privania.enlargepic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.privania.enlargepic.request.LoginRequest;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.user.LoginActivity;
import com.privania.enlargepic.ui.user.ThirdLoginEntity;

import org.greenrobot.eventbus.EventBus;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in checks and WeChat sign-in.
 */
public class LoginUtil {

    /** The app's WeChat id and secret (not part of this code: placeholders). */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /** Type of the event posted when WeChat sign-in fails (LoginActivity signs in on type 1 only). */
    public static final int TYPE_FAIL = 0;

    /**
     * True when a user is signed in; otherwise opens LoginActivity and returns false.
     */
    public static boolean isLogin(Context context) {
        if (!StringUtil.isEmpty(TokenUtil.getUid())) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * WeChat sign-in. The WeChat app, which would hand back an authorisation code, is not on this
     * machine: the device id stands in for that code. The code is exchanged for an access token
     * and openid, then for the user's nickname, and the result is posted on EventBus as
     * ThirdLoginEntity(1, openid, nickname); any failure posts type {@link #TYPE_FAIL}.
     */
    public static void loginByWeiXin() {
        String code = MobileInfoUtil.getDeviceId();
        LoginRequest request = RetrofitUtil.getLoginRequest(RetrofitUtil.weixinUrl());
        request.getAccessTokenWX(WX_APP_ID, WX_APP_SECRET, code, "authorization_code")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        JsonObject token = read(response);
                        String accessToken = text(token, "access_token");
                        String openId = text(token, "openid");
                        if (accessToken.isEmpty() || openId.isEmpty()) {
                            fail();
                            return;
                        }
                        request.getUserInfoWX(accessToken, openId).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                JsonObject user = read(response);
                                if (!openId.equals(text(user, "openid"))) {
                                    fail();
                                    return;
                                }
                                EventBus.getDefault().post(new ThirdLoginEntity(1, openId, text(user, "nickname")));
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                fail();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        fail();
                    }
                });
    }

    private static void fail() {
        EventBus.getDefault().post(new ThirdLoginEntity(TYPE_FAIL, "", ""));
    }

    /** The reply as a JSON object; null when there is none or it is not JSON. */
    private static JsonObject read(Response<ResponseBody> response) {
        try {
            String str = response.body().string();
            LogUtil.e(str);
            return GsonUtil.getInstance().fromJson(str, JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(JsonObject object, String key) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) return "";
        return object.get(key).getAsString();
    }
}
