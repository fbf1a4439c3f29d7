/*
 * Shows the name and price of the VIP plan passed as the Serializable extra "data". The pay button
 * sends the plan's gid and the package name to the server's oppoPay call. The button is disabled
 * while the call runs and enabled again on any answer. A successful result shows a toast and
 * closes the page; otherwise a toast gives the server's message, a read error or a network error.
 */
package com.privania.enlargepic.ui.ad.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BaseActivity;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.ui.ad.entity.VipGroupEntity;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.widget.TitleBar;

import java.text.DecimalFormat;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 支付：shows the plan in extra "data" and pays for it through the server. The VIP page and the my
 * tab reload the level when the user comes back, so no result is returned.
 */
public class PayModeActivity extends BaseActivity {
    private View root;
    private VipGroupEntity.VipBean mData;

    @Override
    protected View createContentView() {
        root = getLayoutInflater().inflate(R.layout.pay_mode_activity, null);
        return root;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        TitleBar titleBar = root.findViewById(R.id.title_bar);
        titleBar.setTitleText("确认支付");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        // setData is called here, right after mData is read from the intent, because it formats
        // mData's name and price.
        mData = (VipGroupEntity.VipBean) getIntent().getSerializableExtra("data");
        setData();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
        ((TextView) root.findViewById(R.id.tv_name)).setText(mData.getName());
        ((TextView) root.findViewById(R.id.tv_price)).setText(new DecimalFormat("0.##").format(mData.getJiage()));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onViewClicked() {
        View tvPay = root.findViewById(R.id.tv_pay);
        tvPay.setOnClickListener(v -> {
            // Disabled before the request is enqueued, so a second tap cannot start a second
            // payment while this one is pending.
            tvPay.setEnabled(false);
            RetrofitUtil.getUserRequest().oppoPay(mData.getGid(), PackageUtil.getPackageName(this))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            tvPay.setEnabled(true);
                            try {
                                // A null body throws NullPointerException here; the catch below
                                // handles it like any parse error and shows data_fail.
                                String body = response.body().string();
                                LogUtil.e(body);
                                ResultEntity result = parseResult(body);
                                if (result != null && result.isSuccess()) {
                                    showShortToast("支付成功");
                                    finish();
                                } else {
                                    // The colon and the server's msg are added only when a result
                                    // was parsed and its msg is non-empty; a null result shows
                                    // just the base text.
                                    showShortToast("支付未完成" + (result == null || isEmpty(result.getMsg()) ? "" : "：" + result.getMsg()));
                                }
                            } catch (Exception e) {
                                showShortToast(R.string.data_fail);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            tvPay.setEnabled(true);
                            showShortToast(R.string.load_result_fail);
                        }
                    });
        });
    }
}
