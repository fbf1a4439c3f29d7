/*
 * Popup that offers two ways to VIP: opening the VIP screen, or watching a rewarded video, with a
 * daily limit on videos. A counter and the day it belongs to are kept in MainUtil storage. The
 * constructor resets the counter on a new day and enables the video button while fewer than three
 * videos were watched, and closing an ad adds one. The constructor also loads the plan group to
 * show its summary and price texts.
 */
package com.privania.enlargepic.ui.ad.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.databinding.VipPopBinding;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.ad.RewardVideoAD;
import com.privania.enlargepic.ui.ad.entity.VipGroupEntity;
import com.privania.enlargepic.util.DateTimeUtil;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.MainUtil;
import com.privania.enlargepic.util.MobileInfoUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.TokenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 激励视频弹框
 */
public class VipPop extends BasePop {
    VipPopBinding binding;
    private String uid;
    private String key;
    private Activity activity;
    private String deviceId = MobileInfoUtil.getDeviceId();
    public VipPop(Context context, Activity activity,String uid,String key) {
        super(context);
        this.activity = activity;
        this.uid = uid;
        this.key = key;
        // Compares the stored day with today. On the first popup of a new day the count goes back
        // to 0 and today is stored, e.g. a count of 3 from yesterday allows videos again.
        if(!MainUtil.getInstance().getString("last_vip_time").equals(DateTimeUtil.getCurrentTime_ymd())){
            MainUtil.getInstance().putInt("vip_video",0);
            MainUtil.getInstance().putString("last_vip_time", DateTimeUtil.getCurrentTime_ymd());
        }
        // The button is only ever enabled here, so once three videos were watched today it keeps
        // whatever state the layout gives it.
        if(MainUtil.getInstance().getInt("vip_video",0)<3){
            binding.tvVideo.setEnabled(true);
        }
        getVipGroup();

    }
    /**
     * 获取VIP信息
     */
    private void getVipGroup() {
        RetrofitUtil.getUserRequest().getVipInfo(TokenUtil.getToken(uid), PackageUtil.getPackageName(context))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String string = response.body().string();
                            LogUtil.e(string);
                            VipGroupEntity vipGroupEntity = GsonUtil.getInstance().fromJson(string, VipGroupEntity.class);
                            // Only the first two text fields are shown. A read or parse error is
                            // just logged, while a network failure shows a toast.
                            if(vipGroupEntity!=null){
                                binding.tvInfo.setText(vipGroupEntity.getZiduan1());
                                binding.tvPrice.setText(vipGroupEntity.getZiduan2());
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
    @Override
    public void onViewCreated(View contentView) {
        binding = VipPopBinding.bind(getContentView());
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.vip_pop));
        setPopupGravity(Gravity.CENTER);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        setBackground(R.color.black_t50);
    }

    @Override
    protected void initView() {
        binding.flVip.setOnClickListener(v -> {
            // Opens the VIP screen in a new task, and the popup stays open.
            Intent intent = new Intent(activity, VipInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        });
        binding.tvVideo.setOnClickListener(v -> {
            // The popup closes before the ad starts, and the uid and key given to the constructor
            // are passed to the ad.
            dismiss();
            new RewardVideoAD(activity,"20616",uid,key).setOnAdListener(new RewardVideoAD.OnAdListener() {
                @Override
                public void onCloseAD() {
                    // A video counts only when the ad is closed; when no ad is available, the
                    // daily count stays the same.
                    MainUtil.getInstance().putInt("vip_video",MainUtil.getInstance().getInt("vip_video",0)+1);
                }

                @Override
                public void onNoAD() {

                }
            });
        });
    }
}
