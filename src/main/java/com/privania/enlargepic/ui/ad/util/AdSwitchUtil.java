/*
 * Resolves one ad id to a yes/no answer that is handed to OnSwitch once, on the main thread. With
 * isAd set, VipUtil is consulted first, and a VIP gets false without any ad request. Otherwise,
 * and for a non-VIP, ask sends the token, the ad id and the app's version code to the ad endpoint
 * and parses the reply as ADEntity.
 */
package com.privania.enlargepic.ui.ad.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.entity.ADEntity;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.TokenUtil;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the ad server whether the ad (or feature switch) of one id is on, and answers once on the
 * main thread. isAd marks a real ad place: a VIP user sees none, without asking. Any failure
 * answers false. Works on any Context: it shows nothing itself.
 */
public class AdSwitchUtil {

    public interface OnSwitch {
        void onResult(ADEntity entity, boolean show);
    }

    private final Context context;
    private final String adId;
    private final OnSwitch onSwitch;
    /**
     * Read and set only inside answer's posted task on the main thread, so any later answer is
     * dropped and the callback runs at most once.
     */
    private boolean answered;

    public AdSwitchUtil(Context context, String adId, boolean isAd, OnSwitch onSwitch) {
        this.context = context;
        this.adId = adId;
        this.onSwitch = onSwitch;
        if (isAd) {
            new VipUtil(context, isVip -> {
                if (isVip) answer(null, false);
                else ask();
            });
        } else {
            ask();
        }
    }

    private void ask() {
        int versionCode;
        try {
            // Any failure looking up the package info sends version code 0 instead of stopping the
            // request.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            versionCode = 0;
        }
        RetrofitUtil.getADRequest(RetrofitUtil.apiUrl())
                .getAD(TokenUtil.getToken(TokenUtil.getUid()), adId, "", versionCode, "")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A null body or malformed JSON throws and is caught below; a parsed
                            // entity is shown only when status is 0 and show is 1.
                            ADEntity entity = GsonUtil.getInstance().fromJson(response.body().string(), ADEntity.class);
                            answer(entity, entity != null && entity.isShow());
                        } catch (Exception e) {
                            answer(null, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        answer(null, false);
                    }
                });
    }

    private void answer(ADEntity entity, boolean show) {
        // Posting to the main looper means the Retrofit callback and the VipUtil path both deliver
        // their answer on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answered) return;
            answered = true;
            onSwitch.onResult(entity, show);
        });
    }
}
