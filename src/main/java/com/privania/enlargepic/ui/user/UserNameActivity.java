/*
 * Nickname editing screen. initHeaderView reads the UserInfoEntity from the "data" extra, fills
 * the field with the current name, and sets up the "完成" (done) button. That button calls
 * updateUserInfo only when the profile is present and the trimmed name is not empty. The update
 * sends the "update" action with the new name, and takes sex, picture and phone unchanged from
 * mData. Success only shows a toast and keeps the screen open. The profile screen shows the new
 * name when it reloads in onResume.
 */
package com.privania.enlargepic.ui.user;

import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonSyntaxException;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivityButterKnife;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.widget.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for editing the nickname. Saving sends the new nickname together with sex, picture and
 * phone taken from the "data" extra. Views are bound by UserNameActivity_ViewBinding.
 */
public class UserNameActivity extends BaseActivityButterKnife {

    TitleBar titleBar;
    EditText etNickname;

    private UserInfoEntity mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.user_name_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        // The extra may be missing. In that case mData is null, the field starts empty and the
        // done button does nothing.
        mData = (UserInfoEntity) getIntent().getSerializableExtra("data");
        if (mData != null) {
            etNickname.setText(mData.getName());
        }

        titleBar.setTitleText("设置昵称");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        titleBar.isShowRightTextView(true);
        titleBar.setRightText("完成");
        titleBar.setOnRightClickListener(view -> {
            if (mData == null) {
                return;
            }
            // The name is trimmed, so a name made only of spaces counts as empty and is rejected.
            String name = etNickname.getText().toString().trim();
            if (isEmpty(name)) {
                showShortToast("请输入昵称");
            } else {
                updateUserInfo(name);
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

    private void updateUserInfo(String name) {
        // Sex, picture and phone are sent back with their current values so the update leaves them
        // as they are. Only the name changes.
        RetrofitUtil.getUserRequest().updateUserInfo("update",
                PackageUtil.getPackageName(this),
                mData.getSex(), mData.getUserpic(), name, mData.getTel())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String str = response.body().string();
                            LogUtil.e(str);
                            // If the body is missing or parses to null, a NullPointerException is
                            // thrown, caught below and only printed.
                            ResultEntity result = parseResult(str);
                            if (result.isSuccess()) {
                                // The screen stays open after saving. mData still holds the old
                                // name.
                                showShortToast("修改成功");
                            } else {
                                showShortToast(result.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * Clearing only empties the field; nothing is saved until the right button is pressed.
     */
    public void onViewClicked() {
        etNickname.setText("");
    }
}
