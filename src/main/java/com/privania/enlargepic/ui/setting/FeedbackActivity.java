/*
 * Sends a user's feedback to the server and shows a banner ad in its container. onViewClicked
 * checks that the trimmed message is not empty and passes it, with the trimmed contact, to
 * feedback(). feedback() reads the app version and enqueues the request. Only a successful reply
 * thanks the user and closes the screen; a rejected one shows the server's message and keeps what
 * was typed.
 */
package com.privania.enlargepic.ui.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.databinding.FeedbackActivityBinding;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.ad.BannerAD;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.TokenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feedback (also the way for a forgotten password): a message, required, and a contact,
 * optional, sent with the signed-in uid and the app's name and version. Thanks and closes once
 * sent.
 */
public class FeedbackActivity extends BaseActivity {

    FeedbackActivityBinding binding;

    @Override
    protected View createContentView() {
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen creates a new banner in the
        // container.
        new BannerAD(this, "20611", binding.container);
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onViewClicked() {
        binding.tvFeedback.setOnClickListener(v -> {
            String msg = binding.etMsg.getText().toString().trim();
            if (isEmpty(msg)) {
                showShortToast("请输入反馈内容");
                return;
            }
            // The contact is sent even when it is empty; only the message is required.
            feedback(msg, binding.etTel.getText().toString().trim());
        });
    }

    private void feedback(String msg, String tel) {
        String version;
        try {
            // Falls back to an empty version when this package's info cannot be read, so the
            // request is still sent.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        // Arguments go in the order uid, contact, message, app name, version, then an empty
        // string, and the call runs asynchronously.
        RetrofitUtil.getUserRequest().feedback(TokenUtil.getUid(), tel, msg,
                getResources().getString(R.string.app_name), version, "")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String str = response.body().string();
                            LogUtil.e(str);
                            ResultEntity result = parseResult(str);
                            if (result.isSuccess()) {
                                showShortToast("感谢您的反馈");
                                finish();
                            } else {
                                showShortToast(result.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On a network failure the typed text stays, so the user can tap send
                        // again.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }
}
