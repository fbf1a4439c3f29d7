/*
 * Handles sign-in in three ways: username and password, a password-less register-and-login when a
 * remote switch allows it, and WeChat login, whose result arrives as an EventBus event. Every
 * route first requires the agreement toggle to be on. Each request parses the server reply into
 * LoginEntity. Status 0 stores the uid through TokenUtil and closes the screen, while any other
 * status shows the server message. Network, parse and null-body failures all show the same
 * load-failure toast.
 */
package com.privania.enlargepic.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.databinding.LoginActivityBinding;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.ad.BannerAD;
import com.privania.enlargepic.ui.ad.util.AdSwitchUtil;
import com.privania.enlargepic.ui.setting.FeedbackActivity;
import com.privania.enlargepic.ui.setting.PrivateActivity;
import com.privania.enlargepic.ui.setting.UserActivity;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.LoginUtil;
import com.privania.enlargepic.util.MD5Util;
import com.privania.enlargepic.util.MobileInfoUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.TokenUtil;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    LoginActivityBinding binding;

    @Override
    protected View createContentView() {
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * This is the request code for RegisterActivity. onActivityResult closes this screen when
     * registration returns RESULT_OK.
     */
    private static int REGISTER_CODE = 1;

    private MyProgressDialog dialog;

    /**
     * This flag is flipped by the agreement icon. Both check() and the WeChat button refuse to
     * proceed while it is false.
     */
    private boolean isAgree = false;

    @Override
    protected void onResume() {
        super.onResume();
        new BannerAD(this, "20611", binding.container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // Registering here pairs with the unregister call in onDestroy, and onMessageEvent only
        // receives ThirdLoginEntity while this registration is active.
        EventBus.getDefault().register(this);
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        dialog = new MyProgressDialog(this, "请稍后");
        binding.tvLogin.setEnabled(false);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled only while the username has at least 6 characters.
                // For example, "abcde" leaves it disabled and "abcdef" enables it.
                if (s.length() >= 6) {
                    binding.tvLogin.setEnabled(true);
                } else {
                    binding.tvLogin.setEnabled(false);
                }
            }
        });

        // Ad switch "20623" sets noPwd and the password hint. Until the callback arrives, noPwd
        // stays false, so an empty password is rejected.
        new AdSwitchUtil(this, "20623", false, (adInfo, flag) -> {
            noPwd = flag;
            if (flag) {
                binding.etPwd.setHint("请输入密码(可不填写)");
            } else {
                binding.etPwd.setHint("请输入密码");
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onViewClicked() {
        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgPrivate.setOnClickListener(v -> {
            isAgree = !isAgree;
            if (isAgree) {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose_s);
            } else {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose);
            }
        });
        binding.tvForget.setOnClickListener(v -> startActivity(FeedbackActivity.class));
        binding.tvLogin.setOnClickListener(v -> check());
        binding.imgWx.setOnClickListener(v -> {
            if (!isAgree) {
                showShortToast("您必须同意隐私政策和用户协议才能登录");
                return;
            }
            // The progress dialog is dismissed in onMessageEvent when the WeChat result event
            // arrives.
            if (!dialog.isShowing())
                dialog.show();
            LoginUtil.loginByWeiXin();
        });
        binding.tvRegister.setOnClickListener(v -> startActivityForResult(RegisterActivity.class, REGISTER_CODE));
        binding.tvPrivate.setOnClickListener(v -> startActivity(PrivateActivity.class));
        binding.tvUser.setOnClickListener(v -> startActivity(UserActivity.class));
    }

    /**
     * When noPwd is true, an empty password is allowed and routes to loginNoPwd.
     */
    private boolean noPwd = false;

    private void check() {
        if (!isAgree) {
            showShortToast("您必须同意隐私政策和用户协议才能登录");
            return;
        }

        String name = binding.etName.getText().toString();
        String pwd = binding.etPwd.getText().toString();
        if (isEmpty(name)) {
            showShortToast("请输入用户名");
            return;
        }
        // An empty password only gets past this check when noPwd is true. In that case the code
        // below takes the password-less branch.
        if (!noPwd && isEmpty(pwd)) {
            showShortToast("请输入密码");
            return;
        }
        if (isEmpty(pwd)) {
            // The password sent is the username hashed twice with MD5, so the same name always
            // produces the same value.
            loginNoPwd(name, MD5Util.encode(MD5Util.encode(name)));
        } else {
            login(name, pwd);
        }
    }

    private void loginNoPwd(String name, String pwd) {
        // This registers or logs in without a password, using the "nologin" action and sending the
        // package name and device id.
        Call<ResponseBody> bodyCall = RetrofitUtil.getUserRequest().registerNoPwd("nologin", PackageUtil.getPackageName(this), name, pwd, MobileInfoUtil.getDeviceId());
        bodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String responseResult;
                try {
                    // response.body() is null for an unsuccessful HTTP response. The resulting
                    // NullPointerException is caught below and shown as a load failure.
                    responseResult = response.body().string();
                    LogUtil.e(responseResult);
                    Type type = new TypeToken<LoginEntity>() {
                    }.getType();
                    LoginEntity entity = GsonUtil.getInstance().fromJson(responseResult, type);
                    if (entity.getStatus() == 0) {
                        TokenUtil.setUid(entity.getUid());
                        showShortToast("注册登录成功");
                        Intent intent = new Intent();
                        // Only this route sets RESULT_OK before finishing. login and loginByWx
                        // finish without setting a result.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void login(String name, String pwd) {
        // The password typed by the user is passed to the request as it is, with the "login"
        // action.
        Call<ResponseBody> bodyCall = RetrofitUtil.getUserRequest().login("login", PackageUtil.getPackageName(this), name, pwd);
        bodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String responseResult;
                try {
                    responseResult = response.body().string();
                    LogUtil.e(responseResult);
                    Type type = new TypeToken<LoginEntity>() {
                    }.getType();
                    LoginEntity entity = GsonUtil.getInstance().fromJson(responseResult, type);
                    if (entity.getStatus() == 0) {
                        TokenUtil.setUid(entity.getUid());
                        showShortToast("登录成功");
                        finish();
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThirdLoginEntity entity) {
        LogUtil.e(entity.toString());
        if (dialog.isShowing())
            dialog.dismiss();
        if (entity.getType() == 1) {
            loginByWx(entity.getOpenId(), entity.getNickname());
        }
    }

    private void loginByWx(String openId, String nickname) {
        // Third-party login sends the "openid" action, the open id, the nickname, the device id
        // and an empty final argument.
        Call<ResponseBody> bodyCall = RetrofitUtil.getUserRequest().loginByThird("openid", PackageUtil.getPackageName(this), openId, nickname, MobileInfoUtil.getDeviceId(), "");
        bodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String responseResult;
                try {
                    responseResult = response.body().string();
                    LogUtil.e(responseResult);
                    // Gson returns null for an empty body. In that case the method returns with no
                    // toast and the screen stays open.
                    LoginEntity entity = GsonUtil.getInstance().fromJson(responseResult, LoginEntity.class);
                    if (entity == null)
                        return;
                    if (entity.getStatus() == 0) {
                        TokenUtil.setUid(entity.getUid());
                        showShortToast("登录成功");
                        finish();
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful registration also closes the login screen.
        if (resultCode == RESULT_OK && requestCode == REGISTER_CODE) {
            finish();
        }
    }
}
