package com.privania.enlargepic.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.databinding.AgreementActivityBinding;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;
import com.privania.enlargepic.util.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 会员协议
 */
public class VipContextActivity extends BaseActivity {
    /**
     * View binding for this screen. It is null until createContentView has run.
     */
    AgreementActivityBinding binding;

    @Override
    protected View createContentView() {
        binding = AgreementActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onViewClicked() {
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("会员服务协议");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> {
            finish();
        });

        // The bundled asset text is shown at once, so the screen has content while loadData's
        // request is pending. Every "xxxx" becomes the app name.
        binding.tvContent.setText(Html.fromHtml(StringUtil.readAsset(this, "vip_content.txt").replace("xxxx", getResources().getString(R.string.app_name))));

    }

    @Override
    protected void initView() {

    }


    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        // Fetches the server copy for this package name. On success it replaces the asset text set
        // in initHeaderView.
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // Retrofit returns a null body for non-2xx responses. The
                            // NullPointerException that follows is caught below, and the asset
                            // text stays.
                            String result = response.body().string();
                            LogUtil.e(result);
                            ResultEntity resultEntity = parseResult(result);
                            // A null parse result leaves the asset text in place.
                            if (resultEntity == null) return;
                            if (resultEntity.isSuccess()) {
                                Type type = new TypeToken<XieyiEntity>() {
                                }.getType();
                                XieyiEntity entity = (XieyiEntity) parseData(result, type);
                                if (entity == null) return;
                                // Retrofit delivers this callback on the main thread on Android,
                                // so the view can be set here. A null huiyuan throws
                                // NullPointerException, which is caught below.
                                binding.tvContent.setText(Html.fromHtml(entity.getHuiyuan().replace("xxxx", getResources().getString(R.string.app_name))));

                            } else {
                                resultEntity.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Only transport failures reach here. The asset text stays on screen with
                        // a toast.
                        VipContextActivity.this.showShortToast(R.string.load_result_fail);
                    }
                });
    }
}
