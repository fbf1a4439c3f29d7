/*
 * Registration screen whose views are looked up by id in createContentView. Tapping the register
 * button runs check, which checks the input locally before register sends it. register posts the
 * "register" action together with the package name, the credentials and the device id. It parses
 * the reply as a LoginEntity. On status 0 it saves the uid through TokenUtil and finishes with
 * RESULT_OK. Otherwise it shows the server's message.
 */
package com.privania.enlargepic.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.MobileInfoUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.TokenUtil;
import com.privania.enlargepic.widget.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration with a user name and password. On success the new user is signed in and the
 * screen returns RESULT_OK, on which LoginActivity closes too.
 */
public class RegisterActivity extends BaseActivity {

    private TitleBar titleBar;
    private EditText etName;
    private EditText etPwd;
    private TextView tvRegister;

    @Override
    protected View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.register_activity, null);
        titleBar = root.findViewById(R.id.title_bar);
        etName = root.findViewById(R.id.et_name);
        etPwd = root.findViewById(R.id.et_pwd);
        tvRegister = root.findViewById(R.id.tv_register);
        return root;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The title bar is pushed down by the status-bar height so that it sits below the status
        // bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("注册");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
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
        tvRegister.setOnClickListener(v -> check());
    }

    private void check() {
        String name = etName.getText().toString().trim();
        // Only the name is trimmed. The password is sent exactly as typed.
        String pwd = etPwd.getText().toString();
        // LoginActivity only lets a name of 6 or more characters log in.
        if (name.length() < 6) {
            showShortToast("用户名至少6位");
            return;
        }
        if (isEmpty(pwd)) {
            showShortToast("请输入密码");
            return;
        }
        register(name, pwd);
    }

    private void register(String name, String pwd) {
        RetrofitUtil.getUserRequest().register("register", PackageUtil.getPackageName(this), name, pwd, MobileInfoUtil.getDeviceId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A reply without a body, or a body that Gson turns into null (an
                            // empty string, for example), throws NullPointerException. Such errors
                            // are only printed, and no toast is shown.
                            String responseResult = response.body().string();
                            LogUtil.e(responseResult);
                            LoginEntity entity = GsonUtil.getInstance().fromJson(responseResult, LoginEntity.class);
                            if (entity.getStatus() == 0) {
                                // The uid is saved before the result is set, so LoginActivity,
                                // which closes on RESULT_OK, finds the user already signed in.
                                TokenUtil.setUid(entity.getUid());
                                showShortToast("注册成功");
                                setResult(RESULT_OK, new Intent());
                                finish();
                            } else {
                                showShortToast(entity.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // This runs only on a transport failure. An HTTP error reply arrives in
                        // onResponse instead.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }
}
