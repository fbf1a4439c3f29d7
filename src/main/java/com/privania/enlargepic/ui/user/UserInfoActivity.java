/*
 * Profile screen whose views are looked up by id in createContentView. Each time onResume runs,
 * getUserInfo fetches the profile again. A reply with status 0 is stored in mData and then drawn
 * by setData, so changes made on the editing screens appear on return. The edit rows pass mData on
 * as the "data" extra. The logout dialog stores an empty uid and closes the screen. Account
 * cancellation first shows CancelInfoPop. Only after the user agrees there does it show CancelPop,
 * whose cancel listener closes this screen.
 */
package com.privania.enlargepic.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.setting.CancelInfoPop;
import com.privania.enlargepic.ui.setting.CancelPop;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.TokenUtil;
import com.privania.enlargepic.widget.TitleBar;
import com.privania.enlargepic.widget.dialog.AlertDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's profile: head, nickname, phone. Nickname and phone open their editing
 * screens with the profile as "data"; the profile is read again each time the screen shows.
 * Also logs out, and cancels the account (CancelInfoPop, then CancelPop).
 */
public class UserInfoActivity extends BaseActivity {

    private TitleBar titleBar;
    private ImageView imgUserHead;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvUid;
    private View rlName;
    private View rlPhone;
    private TextView tvLogout;
    private TextView tvCancel;

    /**
     * Stays null until the first successful getUserInfo reply. edit checks it before passing it
     * on.
     */
    private UserInfoEntity mData;

    @Override
    protected View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.user_info_activity, null);
        titleBar = root.findViewById(R.id.title_bar);
        imgUserHead = root.findViewById(R.id.img_user_head);
        tvName = root.findViewById(R.id.tv_name);
        tvPhone = root.findViewById(R.id.tv_phone);
        tvUid = root.findViewById(R.id.tv_uid);
        rlName = root.findViewById(R.id.rl_name);
        rlPhone = root.findViewById(R.id.rl_phone);
        tvLogout = root.findViewById(R.id.tv_logout);
        tvCancel = root.findViewById(R.id.tv_cancel);
        return root;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("个人信息");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    @Override
    protected void initView() {

    }

    /**
     * This reads mData, so it needs the profile to be loaded. getUserInfo calls it right after
     * storing a reply with status 0.
     */
    @Override
    protected void setData() {
        // A sex value of 2 picks the female default head. Any other value picks the general one.
        // The chosen image shows while the picture loads, and also stays if userpic is empty or
        // fails to load.
        int head = mData.getSex() == 2 ? R.mipmap.default_head_f : R.mipmap.ic_default_head;
        Glide.with(this).load(mData.getUserpic()).placeholder(head).error(head).into(imgUserHead);
        // An empty name shows "未设置" (not set), and an empty phone shows "未绑定" (not bound).
        tvName.setText(isEmpty(mData.getName()) ? "未设置" : mData.getName());
        tvPhone.setText(isEmpty(mData.getTel()) ? "未绑定" : mData.getTel());
        tvUid.setText(mData.getUid());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onViewClicked() {
        rlName.setOnClickListener(v -> edit(UserNameActivity.class));
        rlPhone.setOnClickListener(v -> edit(UserPhoneActivity.class));
        tvLogout.setOnClickListener(v -> {
            AlertDialog dialog = new AlertDialog(this).builder();
            dialog.setTitle("退出登录");
            dialog.setMsg("确定退出当前账号吗？");
            dialog.setNegativeButton("取消", null);
            dialog.setPositiveButton("退出", v1 -> {
                dialog.dismiss();
                // Logging out only stores an empty uid through TokenUtil. No request is sent.
                TokenUtil.setUid("");
                showShortToast("已退出登录");
                finish();
            });
            dialog.show();
        });
        tvCancel.setOnClickListener(v -> {
            CancelInfoPop infoPop = new CancelInfoPop(this);
            infoPop.setOnAgreeListener(() -> {
                CancelPop cancelPop = new CancelPop(this);
                // The profile screen closes when CancelPop reports the cancellation.
                cancelPop.setOnCancelListener(this::finish);
                cancelPop.showPopupWindow();
            });
            infoPop.showPopupWindow();
        });
    }

    /** Opens an editing screen with the profile; nothing until the profile has loaded. */
    private void edit(Class<?> cls) {
        if (mData == null) {
            return;
        }
        Intent intent = new Intent(this, cls);
        intent.putExtra("data", mData);
        startActivity(intent);
    }

    private void getUserInfo() {
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A reply after the screen has closed has nothing to show on.
                        if (isFinishing()) return;
                        try {
                            String str = response.body().string();
                            LogUtil.e(str);
                            UserInfoEntity entity = GsonUtil.getInstance().fromJson(str, UserInfoEntity.class);
                            // Only status 0 replaces mData. Any other status keeps the previous
                            // profile and shows the server's message.
                            if (entity.getStatus() == 0) {
                                mData = entity;
                                setData();
                            } else {
                                showShortToast(entity.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Only a transport failure lands here. The views keep whatever profile
                        // they last showed.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }
}
