/*
 * Lets the user edit their phone number, starting from a UserInfoEntity passed as the "data"
 * extra. The title bar's right text checks the number and sends a profile update that resends the
 * user's current sex, picture and name with the new number. The request runs asynchronously, and
 * its outcome is shown only as a toast.
 */
package com.privania.enlargepic.ui.user;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.StringUtil;
import com.privania.enlargepic.widget.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPhoneActivity extends BaseActivityButterKnife {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;

    private UserInfoEntity mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.user_phone_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The title bar is offset by the status bar height so it sits below the status bar.
        ScreenUtil.setMargins(titleBar, 0,
          ScreenUtil.getStatusHeight(this), 0, 0);

        // If the extra is absent, the field stays empty and the done action returns without doing
        // anything.
        mData = (UserInfoEntity) getIntent().getSerializableExtra("data");
        if (mData!=null) {
            etPhone.setText(mData.getTel());
        }

        titleBar.setTitleText("设置手机号");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        titleBar.isShowRightTextView(true);
        titleBar.setRightText("完成");
        titleBar.setOnRightClickListener(view -> {
            if (mData==null) {
                return;
            }
            String phone = etPhone.getText().toString();
            // An invalid number only shows a toast and no request is sent.
            if (!StringUtil.isPhoneNumberValid(phone)) {
                showShortToast("请输入手机号");
            } else {
                // The other fields come from mData unchanged, so only the phone number differs
                // from the stored profile.
                updateUserInfo(mData.getSex(),mData.getUserpic(),mData.getName(),phone);
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    /**
     * The request carries the "update" action and this app's package name, and it is enqueued
     * rather than executed. Retrofit on Android delivers the callbacks on the main thread, so
     * showing toasts there is allowed.
     */
    private void updateUserInfo(int sex,String userpic,String name,String tel) {
        if (mData==null) {
            return;
        }
        RetrofitUtil.getUserRequest().updateUserInfo("update",
          PackageUtil.getPackageName(this),
          sex,userpic,name,tel)
          .enqueue(new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                  try {
                      // body() is null for non-success responses; the resulting
                      // NullPointerException, read errors and bad JSON are all caught below and
                      // only printed, with no toast.
                      String str = response.body().string();
                      LogUtil.e(str);
                      ResultEntity result = parseResult(str);
                      if (result.isSuccess()) {
                          showShortToast("修改成功");
                          loadData();
                      } else {
                          showShortToast(result.getMsg());
                      }
                  } catch (IOException | NullPointerException | JsonSyntaxException e) {
                      e.printStackTrace();
                  }
              }

              @Override
              public void onFailure(Call<ResponseBody> call, Throwable t) {
                  // Network or conversion failures show a generic failure message.
                  showShortToast(R.string.load_result_fail);
              }
          });
    }

    @OnClick(R.id.img_clear)
    public void onViewClicked() {
        etPhone.setText("");
    }
}
