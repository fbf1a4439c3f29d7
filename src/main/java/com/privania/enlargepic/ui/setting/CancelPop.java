/*
 * A centred pop that asks the user to type 确认注销 and then asks the server to cancel the account.
 * onViewClicked compares the trimmed input with SURE and calls cancel() only on a match; cancel()
 * enqueues the request with this app's package name and handles the reply in Retrofit's callbacks.
 * On success the stored uid is reset, the pop closes and the OnCancel listener, if set, runs. A
 * rejected request shows the server's message and keeps the pop open so the user can try again.
 */
package com.privania.enlargepic.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.util.GsonUtil;
import com.privania.enlargepic.util.LogUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.TokenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of cancelling the account: the user types the confirmation phrase, the server cancels
 * the account and the user is signed out. Views are bound by CancelPop_ViewBinding.
 */
public class CancelPop extends BasePop {

    /** What the user must type to confirm. */
    private static final String SURE = "确认注销";

    EditText etSure;
    TextView tvTitle;

    private OnCancel onCancel;

    public CancelPop(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.cancel_pop));
        setPopupGravity(Gravity.CENTER);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackground(R.color.black_t50);
    }

    @Override
    protected void initView() {
        // Title and hint are both built from SURE, so changing the constant changes what is asked
        // for as well as what is checked.
        tvTitle.setText("请输入“" + SURE + "”以注销账号");
        etSure.setHint(SURE);
    }

    /** Runs once the account is cancelled and the user signed out. */
    public void setOnCancelListener(OnCancel onCancel) {
        this.onCancel = onCancel;
    }

    public interface OnCancel {
        void cancelled();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_neg:
                dismiss();
                break;
            case R.id.tv_pos:
                // The input is trimmed before the comparison, so " 确认注销 " matches; any other text,
                // an empty field included, only shows the reminder toast.
                if (!SURE.equals(etSure.getText().toString().trim())) {
                    showShortToast("请输入“" + SURE + "”");
                    return;
                }
                cancel();
                break;
        }
    }

    private void cancel() {
        // Runs asynchronously; a second tap before the reply arrives enqueues another request.
        RetrofitUtil.getUserRequest().cancel("cancel", PackageUtil.getPackageName(context))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String str = response.body().string();
                            LogUtil.e(str);
                            ResultEntity result = GsonUtil.getInstance().fromJson(str, ResultEntity.class);
                            if (result.isSuccess()) {
                                TokenUtil.setUid("");
                                showShortToast("账号已注销");
                                dismiss();
                                if (onCancel != null) {
                                    onCancel.cancelled();
                                }
                            } else {
                                showShortToast(result.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure leaves both the account and the pop unchanged.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }
}
