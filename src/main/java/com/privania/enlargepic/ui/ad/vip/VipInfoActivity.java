/*
 * Shows the user's membership status and the VIP plans for sale, and starts payment for the chosen
 * plan. Each onResume reloads everything through a chain of asynchronous requests: getUid (a uid
 * found by device id) or getUserInfo, then getVipInfo for the current level, then getVipGroup for
 * the plans. getVipGroup finally calls initView and setData to build the list. Later steps use the
 * fields that earlier ones wrote, and the buy button pays for mDataPrice. Buying needs a login and
 * acceptance of the terms.
 */
package com.privania.enlargepic.ui.ad.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.databinding.VipInfoActivityBinding;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.entity.VipGroupEntity;
import com.privania.enlargepic.ui.ad.entity.VipInfoEntity;
import com.privania.enlargepic.ui.ad.pay.PayModeActivity;
import com.privania.enlargepic.ui.setting.VipContextActivity;
import com.privania.enlargepic.ui.user.UserInfoEntity;
import com.privania.enlargepic.util.DateTimeUtil;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.LoginUtil;
import com.privania.enlargepic.util.MobileInfoUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.TokenUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * VIP会员信息
 */
public class VipInfoActivity extends BaseActivity {
    VipInfoActivityBinding binding;
    /**
     * Whether the terms box is ticked. Its icon toggles it, agreeing in the terms popup sets it,
     * and it is checked before payment starts.
     */
    private boolean isAgree = false;
    /**
     * Plans shown in the list, limited to those with a level above 3. The list is rebuilt on each
     * plan-list response.
     */
    private List<VipGroupEntity.VipBean> mData;
    private String uid;
    private String deviceId;
    /**
     * Current membership details. It stays null until getVipInfo receives status 0, and while it
     * is null every plan gets the open label rather than renew.
     */
    private VipInfoEntity vipInfoEntity;
    private VipGroupEntity vipGroupEntity;
    /**
     * The plan the buy button pays for. It stays null until setData finds at least one plan, and
     * while it is null a buy tap does nothing.
     */
    private VipGroupEntity.VipBean mDataPrice;

    @Override
    protected View createContentView() {
        binding = VipInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Moves the title bar down by the status bar height so the title sits below the status
        // bar.
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the screen shows the stored login each time it comes back
        // into view.
        uid = TokenUtil.getUid();
        deviceId = MobileInfoUtil.getDeviceId();
        if (isEmpty(uid)) {
            // With no stored uid, the logged-out texts and the default avatar are shown at once,
            // while the device-id lookup still loads the plans.
            getUid();
            binding.tvName.setText("未登录");
            binding.tvVipLeave.setText("未开通");
            binding.tvTime.setText("开通会员尊享特权");
            setUserHead(null);
        } else {
            getUserInfo();
        }
    }
    /**
     * 根据 DeviceId 获取 Uid
     */
    private void getUid() {
        // Asks the server for the account tied to this device id. On status 0 the returned uid is
        // kept and the VIP chain continues; otherwise the server's message is shown in a toast.
        RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(this),deviceId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A null body throws NullPointerException here, and the catch turns it
                            // into a load-failure toast, just as it does for a parse error.
                            String string = response.body().string();
                            LogUtil.e(string);
                            UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(string, UserInfoEntity.class);
                            if(userInfoEntity.getStatus() == 0){
                                uid = userInfoEntity.getUid();
                                getVipInfo(userInfoEntity);
                            }else{
                                showShortToast(userInfoEntity.getMsg());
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
    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        RetrofitUtil.getUserRequest().getUserInfo("info",PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String string = response.body().string();
                            LogUtil.e(string);
                            UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(string, UserInfoEntity.class);
                            if(userInfoEntity.getStatus() == 0){
                                if(isEmpty(userInfoEntity.getName())){
                                    // Without a nickname, the name falls back to 用户 followed by
                                    // the uid, e.g. 用户1024.
                                    binding.tvName.setText("用户"+userInfoEntity.getUid());
                                }else{
                                    binding.tvName.setText(userInfoEntity.getName());
                                }
                                try {
                                    // Endtime is treated as a timestamp. If it is not numeric, the
                                    // NumberFormatException branch shows the raw value followed by
                                    // 到期 instead.
                                    binding.tvTime.setText(DateTimeUtil.timestamp2Date(userInfoEntity.getEndtime())+"到期");
                                }catch (NumberFormatException e){
                                    binding.tvTime.setText(userInfoEntity.getEndtime()+"到期");
                                }
                                setUserHead(userInfoEntity);
                                getVipInfo(userInfoEntity);
                            }else{
                                showShortToast(userInfoEntity.getMsg());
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
    /**
     * 通过Gid获取VIP等级Name
     */
    private void getVipInfo(UserInfoEntity userInfoEntity) {
        // Looks up the level details for the user's group id, using a token built from the uid.
        RetrofitUtil.getUserRequest().getVipInfoDetail(TokenUtil.getToken(userInfoEntity.getUid()), userInfoEntity.getGid())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String string = response.body().string();
                            LogUtil.e(string);
                            VipInfoEntity vipInfoEntity = GsonUtil.getInstance().fromJson(string, VipInfoEntity.class);
                            // A non-zero status leaves vipInfoEntity and the labels unchanged, but
                            // the plan list is still requested.
                            if(vipInfoEntity!=null && vipInfoEntity.getStatus()==0){
                                VipInfoActivity.this.vipInfoEntity = vipInfoEntity;
                                // Reads the stored uid, not the uid field, so a user found only by
                                // device id still sees 未开通 here.
                                if(isEmpty(TokenUtil.getUid())){
                                    binding.tvVipLeave.setText("未开通");
                                }else{
                                    binding.tvVipLeave.setText(vipInfoEntity.getName());
                                    // A validity of 9999 replaces the expiry date with 长期有效.
                                    if(vipInfoEntity.getYouxiaoqi() == 9999){
                                        binding.tvTime.setText("长期有效");
                                    }
                                }
                            }
                            // The plans are offered also to a user without a VIP group.
                            getVipGroup(userInfoEntity);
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
    /**
     * 获取VIP信息
     */
    private void getVipGroup(UserInfoEntity userInfoEntity) {
        // Fetches the plan group for this package. Its results fill the list, its images fill the
        // three banners, and its text fields feed NumPop.
        RetrofitUtil.getUserRequest().getVipInfo(TokenUtil.getToken(userInfoEntity.getUid()), PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String string = response.body().string();
                            LogUtil.e(string);
                            VipGroupEntity vipGroupEntity = GsonUtil.getInstance().fromJson(string, VipGroupEntity.class);
                            if(vipGroupEntity!=null){
                                VipInfoActivity.this.vipGroupEntity = vipGroupEntity;
                                mData = new ArrayList<>();
                                for (VipGroupEntity.VipBean vipBean : vipGroupEntity.getResults()) {
                                    // Keeps only plans whose level is 4 or more, e.g. levels 2, 4
                                    // and 5 give a list of two.
                                    if(vipBean.getDengji()>3){
                                        mData.add(vipBean);
                                    }
                                }
                                // setData needs vipGroupEntity and mData, so the list is built
                                // only after this response has set them.
                                initView();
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
    /**
     * 设置头像
     */
    private void setUserHead(UserInfoEntity userInfoEntity){
        // Glide refuses a destroyed activity, and network replies may arrive after it.
        if(isDestroyed())return;
        Integer head = R.mipmap.ic_default_head;
        if(userInfoEntity==null){
            Glide.with(this).load(head).into(binding.imgUserHead);
            return;
        }
        // Sex 2 gets the female placeholder, and any other value gets the default head. A
        // non-empty picture URL is loaded with the matching placeholder for both loading and
        // error.
        if (userInfoEntity.getSex() == 2) {
            if (isEmpty(userInfoEntity.getUserpic())) {
                Glide.with(this).load(R.mipmap.default_head_f).into(binding.imgUserHead);
            } else {
                Glide.with(this).load(userInfoEntity.getUserpic()).placeholder(R.mipmap.default_head_f).error(R.mipmap.default_head_f).into(binding.imgUserHead);
            }
        } else {
            if (isEmpty(userInfoEntity.getUserpic())) {
                Glide.with(this).load(head).into(binding.imgUserHead);
            } else {
                Glide.with(this).load(userInfoEntity.getUserpic()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(binding.imgUserHead);
            }
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Plans scroll sideways, which matches the adapter's card width of about half the screen.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        setData();
    }

    @Override
    protected void setData() {
        // Same guard as in setUserHead, because this runs from a network callback.
        if(isDestroyed())return;
        DecimalFormat decimalFormat=new DecimalFormat("0.##");
        //图片赋值
        Glide.with(this).load(vipGroupEntity.getTu1()).into(binding.imgVip1);
        Glide.with(this).load(vipGroupEntity.getTu2()).into(binding.imgVip2);
        Glide.with(this).load(vipGroupEntity.getTu3()).into(binding.imgVip3);
        // With no plans, the list and the buy bar are not made visible here, and mDataPrice stays
        // null.
        if(mData.size()>0){
            // The first plan is preselected. Its gid is compared with the current membership's
            // gid: the same group shows 立即续费, and any other shows 立即开通.
            mDataPrice = mData.get(0);
            mDataPrice.setChose(true);
            binding.tvPrice.setText(decimalFormat.format(mDataPrice.getJiage()));
            if(vipInfoEntity == null){
                binding.tvBuy.setText("立即开通");
            }else{
                if(mDataPrice.getGid().equals(vipInfoEntity.getGid())){
                    binding.tvBuy.setText("立即续费");
                }else{
                    binding.tvBuy.setText("立即开通");
                }
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llBuy.setVisibility(View.VISIBLE);
        }
        // A new adapter is created on every load, so each resume replaces the list and its click
        // listener.
        VipBuyAdapter vipBuyAdapter = new VipBuyAdapter(R.layout.vip_buy_item, mData);
        binding.recyclerView.setAdapter(vipBuyAdapter);
        vipBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            //选中的赋值为true
            VipGroupEntity.VipBean vipBean = mData.get(position);
            // Only one plan can be chosen: all flags are cleared, the tapped plan is set, and the
            // whole list is redrawn so every background is repainted.
            for (VipGroupEntity.VipBean bean : mData) {
                bean.setChose(false);
            }
            vipBean.setChose(true);
            vipBuyAdapter.notifyDataSetChanged();
            mDataPrice = vipBean;
            binding.tvPrice.setText(decimalFormat.format(mDataPrice.getJiage()));
            if(vipInfoEntity == null){
                binding.tvBuy.setText("立即开通");
            }else{
                if(mDataPrice.getGid().equals(vipInfoEntity.getGid())){
                    binding.tvBuy.setText("立即续费");
                }else{
                    binding.tvBuy.setText("立即开通");
                }
            }
        });
    }

    @Override
    protected void onViewClicked() {
        binding.tvVipContext.setOnClickListener(v->{
            startActivity(VipContextActivity.class);
        });
        binding.imgVipContext.setOnClickListener(v->{
            // Each tap flips the agreement and swaps the checkbox icon.
            isAgree = !isAgree;
            if(isAgree){
                binding.imgVipContext.setImageResource(R.drawable.ic_chose_s);
            }else{
                binding.imgVipContext.setImageResource(R.drawable.ic_chose);
            }
        });
        binding.tvBuy.setOnClickListener(v->{
            // Nothing happens here unless LoginUtil.isLogin returns true.
            if(LoginUtil.isLogin(this)){
                if(mDataPrice == null)return;
                // Without agreement, the terms popup is shown. Agreeing there ticks the box and
                // goes straight to payment with the selected plan, so no second tap is needed.
                if(!isAgree){
                    VipContextPop vipContextPop = new VipContextPop(this);
                    vipContextPop.setOnAgreeListener(()->{
                        isAgree = true;
                        binding.imgVipContext.setImageResource(R.drawable.ic_chose_s);
                        Intent intent = new Intent(this, PayModeActivity.class);
                        // The selected plan is passed to the payment screen under the key data.
                        intent.putExtra("data",mDataPrice);
                        startActivity(intent);
                    });
                    vipContextPop.showPopupWindow();
                }else{
                    Intent intent = new Intent(this, PayModeActivity.class);
                    intent.putExtra("data",mDataPrice);
                    startActivity(intent);
                }
            }
        });
        binding.imgBack.setOnClickListener(v->{
            finish();
        });
        binding.imgVip1.setOnClickListener(v->{
            // The details popup needs the plan group, so taps before it loads are ignored. ziduan3
            // to ziduan5 become NumPop's three text blocks.
            if(vipGroupEntity == null)return;
            NumPop numPop = new NumPop(this,vipGroupEntity.getZiduan3(),vipGroupEntity.getZiduan4(),vipGroupEntity.getZiduan5());
            numPop.showPopupWindow();
        });
    }
}
