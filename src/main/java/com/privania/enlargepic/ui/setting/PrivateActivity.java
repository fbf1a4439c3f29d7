/*
 * Shows the privacy policy as HTML under a title bar, first from a bundled asset and then from the
 * server's copy once it arrives. initHeaderView sets up the title bar and the asset text. loadData
 * fetches the agreements for this package and replaces the text with the one that text() picks.
 * title(), asset() and text() are the only parts that vary, so a subclass can show another
 * agreement through the same flow.
 */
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
 隐私政策
 */
public class PrivateActivity extends BaseActivity {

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
        binding.includeToolbar.titleBar.setTitleText(title());
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());

        // The bundled text shows until the server's copy arrives; every "xxxx" becomes the app name.
        binding.tvContent.setText(Html.fromHtml(StringUtil.readAsset(this, asset()).replace("xxxx", getResources().getString(R.string.app_name))));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        // Runs asynchronously; if no reply arrives or the request fails, the bundled text stays on
        // screen.
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            ResultEntity resultEntity = parseResult(result);
                            // A null or unsuccessful result leaves the bundled text in place and
                            // shows no message.
                            if (resultEntity == null || !resultEntity.isSuccess()) return;
                            // The same raw reply is parsed twice: once for the result status, then
                            // into a XieyiEntity.
                            Type type = new TypeToken<XieyiEntity>() {
                            }.getType();
                            XieyiEntity entity = (XieyiEntity) parseData(result, type);
                            if (entity == null) return;
                            // If text() returns null, replace throws, and the catch below then
                            // keeps the bundled text.
                            binding.tvContent.setText(Html.fromHtml(text(entity).replace("xxxx", getResources().getString(R.string.app_name))));
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Only a toast is shown: the text already on screen is kept.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * The page's title, bundled text and server text; UserActivity and VipContextActivity show the
     * other agreements.
     */
    protected String title() {
        return "隐私政策";
    }

    /**
     * Name of a file in the app's assets, read by StringUtil.readAsset in initHeaderView.
     */
    protected String asset() {
        return "private_content.txt";
    }

    /**
     * An override returns another agreement's field from the same entity, and the fetch stays
     * unchanged.
     */
    protected String text(XieyiEntity entity) {
        return entity.getYinsicontext();
    }
}
