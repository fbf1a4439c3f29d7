/*
 * Chains two user-server calls. getUserInfo supplies the signed-in user's uid and gid, then getNum
 * returns the uses left of code under that gid, which are compared against count. A user who is
 * not signed in is answered false at once, without any request. Every failure, whether a non-zero
 * status, an unreadable body or a network error, goes through fail, which shows a toast when there
 * is a message and answers false.
 */
package com.privania.enlargepic.ui.ad.util;

import android.app.Activity;
import android.widget.Toast;

import com.privania.enlargepic.R;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.entity.NumEntity;
import com.privania.enlargepic.ui.ad.vip.VipPop;
import com.privania.enlargepic.ui.user.UserInfoEntity;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LoginUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.TokenUtil;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks that the user has count uses left of one function (code "B" online enlarge, "E"
 * offline). Enough: the callback gets true. Too few: VipPop offers VIP or a reward video, and the
 * callback gets false. Signed out, the login page opens and the callback gets false.
 */
public class CheckNumUtil {

    public interface OnCheck {
        void onResult(boolean enough);
    }

    private final Activity activity;
    private final String code;
    private final int count;
    private final OnCheck onCheck;

    public CheckNumUtil(Activity activity, String code, int count, OnCheck onCheck) {
        this.activity = activity;
        this.code = code;
        this.count = count;
        this.onCheck = onCheck;
        // The answer is given synchronously inside the constructor, before it returns, so callers
        // must be ready to receive the callback at that point.
        if (!LoginUtil.isLogin(activity)) {
            onCheck.onResult(false);
            return;
        }
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(activity))
                .enqueue(new Reply() {
                    @Override
                    void onBody(String body) {
                        UserInfoEntity user = GsonUtil.getInstance().fromJson(body, UserInfoEntity.class);
                        // A null user parsed from an empty body throws here; Reply catches the
                        // exception and reports data_fail.
                        if (user.getStatus() != 0) {
                            fail(user.getMsg());
                            return;
                        }
                        checkNum(user);
                    }
                });
    }

    private void checkNum(UserInfoEntity user) {
        RetrofitUtil.getUserRequest().getNum(TokenUtil.getToken(user.getUid()), user.getGid(), code)
                .enqueue(new Reply() {
                    @Override
                    void onBody(String body) {
                        NumEntity num = GsonUtil.getInstance().fromJson(body, NumEntity.class);
                        if (num.getStatus() != 0) {
                            fail(num.getMsg());
                        } else if (num.getNum() >= count) {
                            onCheck.onResult(true);
                        } else {
                            // The popup is shown before the callback runs, and the answer is false
                            // in either case.
                            new VipPop(activity, activity, user.getUid(), code).showPopupWindow();
                            onCheck.onResult(false);
                        }
                    }
                });
    }

    private void fail(String msg) {
        // The server's msg may be null; in that case only the callback runs, with no toast.
        if (msg != null) Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        onCheck.onResult(false);
    }

    /** A reply read as text; a failed or unreadable reply tells the user and answers false. */
    private abstract class Reply implements Callback<ResponseBody> {
        abstract void onBody(String body);

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Retrofit's body() is null for non-success HTTP statuses, so those replies land in
            // the catch and report data_fail.
            try {
                onBody(response.body().string());
            } catch (Exception e) {
                fail(activity.getString(R.string.data_fail));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Network and conversion failures report load_result_fail instead.
            fail(activity.getString(R.string.load_result_fail));
        }
    }
}
