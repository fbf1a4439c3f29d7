package com.privania.enlargepic.ui.ad.no_ad;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.util.DateTimeUtil;
import com.privania.enlargepic.util.MainUtil;
import com.privania.enlargepic.util.PackageUtil;
import com.privania.enlargepic.util.ScreenUtil;

/**
 * Asks the user to rate the app in the store. It is offered once a day: building it records today
 * under "last_show_ad_time", which the my tab checks.
 */
public class AppStorePop extends BasePop {
    private View root;

    public AppStorePop(Activity activity) {
        super(activity);
        MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
    }

    @Override
    public void onViewCreated(View contentView) {
        // initView looks up both buttons in root, so it depends on onViewCreated having stored the
        // content view first.
        root = contentView;
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.app_store_pop));
        setPopupGravity(Gravity.CENTER);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackground(R.color.black_t50);
    }

    @Override
    protected void initView() {
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + PackageUtil.getPackageName(context))));
            } catch (ActivityNotFoundException e) {
                showShortToast("没有找到应用商店");
            }
        });
    }
}
