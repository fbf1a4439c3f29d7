/*
 * Shows the first-run consent popup as a centred card that cannot be closed by tapping outside or
 * pressing back, so agree and disagree in onViewClicked are its only exits. The constructor starts
 * loadXieyi at once. When the reply succeeds, the callback fills the title, the HTML terms and the
 * permission list from a XieyiEntity and keeps that entity in xieyi. The children's-policy link
 * reads xieyi, so it does nothing until the reply has arrived. The viewFlipper moves between the
 * terms page and the permission page.
 */
package com.privania.enlargepic.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.base.ResultEntity;
import com.privania.enlargepic.request.RetrofitUtil;
import com.privania.enlargepic.util.MainUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;

import butterknife.ButterKnife;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First-run privacy consent, shown by the launcher while "show_private" is true. Page one gives
 * the terms with links to the agreements, page two the permissions the app uses. Agreeing stores
 * "show_private" = false; disagreeing closes the app and stores nothing.
 */
public class PrivatePop extends BasePop {
    TextView tvTitle;
    TextView tvContent;
    RecyclerView recyclerView;
    ViewFlipper viewFlipper;
    private final Activity activity;
    private XieyiEntity xieyi;

    public PrivatePop(Activity activity) {
        super(activity);
        this.activity = activity;
        // Outside touches and back are both disabled, so the only ways out are the agree and
        // disagree buttons handled in onViewClicked.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        loadXieyi();
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.private_pop));
        setPopupGravity(Gravity.CENTER);
        // The card takes 85% of the screen width; for example, a 1080 px wide screen gives (int)
        // 918.0 = 918 px.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.85));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackground(R.color.black_t50);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void loadXieyi() {
        // The agreement is requested for this app's package name, and the reply arrives
        // asynchronously through the callback below.
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(context)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A reply without a body throws here. That exception, and any parsing or view
                    // error, lands in the catch below, so the layout's own text stays.
                    String body = response.body().string();
                    ResultEntity result = ResultEntity.parse(body);
                    // The envelope is checked first. Only a successful reply goes on to have its
                    // data part parsed into a XieyiEntity.
                    if (result == null || !result.isSuccess()) return;
                    xieyi = (XieyiEntity) ResultEntity.parseData(body, XieyiEntity.class);
                    if (xieyi == null) return;
                    String appName = context.getString(R.string.app_name);
                    tvTitle.setText(xieyi.getName());
                    // The server text uses "xxxx" as a placeholder for the app's name and is
                    // rendered as HTML. For example, "欢迎使用xxxx" becomes "欢迎使用" followed by the
                    // app_name string.
                    tvContent.setText(Html.fromHtml(xieyi.getMiaoshu().replace("xxxx", appName)));
                    // Each PrivateEntity in qxcontext becomes one private_item row, with its name
                    // and its use.
                    recyclerView.setAdapter(new BaseQuickAdapter<PrivateEntity, BaseViewHolder>(
                            R.layout.private_item, xieyi.getQxcontext()) {
                        @Override
                        protected void convert(BaseViewHolder helper, PrivateEntity item) {
                            helper.setText(R.id.tv_name, item.getName());
                            helper.setText(R.id.tv_info, item.getMiaoshu());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The layout's own text stays.
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                viewFlipper.showPrevious();
                break;
            case R.id.tv_permissions:
                viewFlipper.showNext();
                break;
            case R.id.tv_user_agreement:
                activity.startActivity(new Intent(activity, UserActivity.class));
                break;
            case R.id.tv_private_agreement:
                activity.startActivity(new Intent(activity, PrivateActivity.class));
                break;
            case R.id.tv_children:
                // xieyi stays null until the reply has been parsed, so before that, or after a
                // failed load, this button does nothing.
                if (xieyi != null) {
                    activity.startActivity(new Intent(activity, WebActivity.class).putExtra("data", xieyi.getRenlink()));
                }
                break;
            case R.id.tv_disagree:
                // The popup is dismissed before the activity finishes. Nothing is stored, so
                // show_private keeps its value.
                dismiss();
                activity.finish();
                break;
            case R.id.tv_agree:
                // The flag is stored before dismissing. Once it is false, the launcher no longer
                // shows this popup.
                MainUtil.getInstance().putBoolean("show_private", false);
                dismiss();
                break;
        }
    }
}
