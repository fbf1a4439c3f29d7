/*
 * Answers isVip through two chained user-server calls: getUserInfo supplies uid, gid and the
 * level's end time, then getVipInfoDetail supplies the level's status and youxiaoqi. A null or
 * empty uid answers false without any request. Both replies are parsed through Reply, which turns
 * any exception or network failure into false. answer delivers the result once, on the main
 * thread.
 */
package com.privania.enlargepic.ui.ad.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.entity.VipInfoEntity;
import com.privania.enlargepic.ui.user.UserInfoEntity;
import com.privania.enlargepic.util.DateTimeUtil;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.TokenUtil;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tells once, on the main thread, whether the signed-in user is an active VIP: the user's level
 * must be a paid one (validity above 0) that never ends (9999) or ends after now. Signed out, or
 * on any failure, the answer is false.
 */
public class VipUtil {

    public interface OnVip {
        void onResult(boolean isVip);
    }

    private final Context context;
    private final OnVip onVip;
    /**
     * Read and set only on the main thread, inside answer's posted task; the first answer wins.
     */
    private boolean answered;

    public VipUtil(Context context, OnVip onVip) {
        this.context = context;
        this.onVip = onVip;
        String uid = TokenUtil.getUid();
        if (uid == null || uid.isEmpty()) {
            answer(false);
            return;
        }
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(context))
                .enqueue(new Reply() {
                    @Override
                    void onBody(String body) {
                        UserInfoEntity user = GsonUtil.getInstance().fromJson(body, UserInfoEntity.class);
                        if (user == null || user.getStatus() != 0) {
                            answer(false);
                            return;
                        }
                        checkLevel(user);
                    }
                });
    }

    private void checkLevel(UserInfoEntity user) {
        RetrofitUtil.getUserRequest().getVipInfoDetail(TokenUtil.getToken(user.getUid()), user.getGid())
                .enqueue(new Reply() {
                    @Override
                    void onBody(String body) {
                        VipInfoEntity level = GsonUtil.getInstance().fromJson(body, VipInfoEntity.class);
                        // With status 0: youxiaoqi 9999 is VIP whatever the end time; youxiaoqi 30
                        // is VIP only if endtime is later than now; youxiaoqi 0 or below is never
                        // VIP. Because && binds tighter than ||, the end time is checked only in
                        // the positive, non-9999 case.
                        answer(level != null && level.getStatus() == 0 && (level.getYouxiaoqi() == 9999
                                || level.getYouxiaoqi() > 0 && endsAfterNow(user.getEndtime())));
                    }
                });
    }

    static boolean endsAfterNow(String endtime) {
        try {
            // endtime is converted by DateTimeUtil.timestamp2Millis; a value that throws
            // NumberFormatException counts as already ended.
            return DateTimeUtil.timestamp2Millis(endtime) > System.currentTimeMillis();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void answer(boolean isVip) {
        // Even when answer is called from the constructor, the result is posted, so the callback
        // never runs before the constructor returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answered) return;
            answered = true;
            onVip.onResult(isVip);
        });
    }

    /** A reply read as text; any failure answers false. */
    private abstract class Reply implements Callback<ResponseBody> {
        abstract void onBody(String body);

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                onBody(response.body().string());
            } catch (Exception e) {
                answer(false);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            answer(false);
        }
    }
}
