package com.privania.enlargepic.ui.zoom;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.databinding.ZoomPopBinding;
import com.privania.enlargepic.ui.ad.ad.BannerInfoAD;
import com.privania.enlargepic.ui.ad.util.AdSwitchUtil;
import com.privania.enlargepic.ui.ad.util.VipUtil;
import com.privania.enlargepic.ui.ad.vip.VipInfoActivity;

/**
 * Full-screen popup for the enlarge options: style, noise reduction, scale and, offline, the
 * processing time. 8x, 16x and the two highest noise levels are for VIP users only.
 */
public class ZoomPop extends BasePop {

    ZoomPopBinding binding;
    private Activity activity;

    public ZoomPop(Activity activity, boolean online) {
        // Built on the application context; the activity is kept for the VIP screen and the ad.
        super(activity.getApplicationContext());
        this.activity = activity;
        // The processing time is chosen only for an offline request.
        if (!online) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.groupTime.setVisibility(View.VISIBLE);
        }
        new AdSwitchUtil(context, "20606", false, (entity, isOn) -> {
            // When the switch is on, the VIP options and their marks are shown.
            if (isOn) {
                binding.radioX2.setVisibility(View.VISIBLE);
                binding.imgVip1.setVisibility(View.VISIBLE);
                binding.radioX3.setVisibility(View.VISIBLE);
                binding.imgVip2.setVisibility(View.VISIBLE);
                binding.radioNoise2.setVisibility(View.VISIBLE);
                binding.imgVip3.setVisibility(View.VISIBLE);
                binding.radioNoise3.setVisibility(View.VISIBLE);
                binding.imgVip4.setVisibility(View.VISIBLE);
            }
        });
        new BannerInfoAD(activity, "20609", binding.container);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = ZoomPopBinding.bind(getContentView());
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.zoom_pop));
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackground(0);
    }

    @Override
    protected void initView() {
        binding.tvSure.setOnClickListener(v -> {
            String style = binding.radioStyle0.isChecked() ? "art" : "photo";
            // radio_x_k is scale k + 1 (1 = 2x … 4 = 16x); radio_noise_k is noise level k.
            int xId = binding.groupX.getCheckedRadioButtonId();
            int x = xId == R.id.radio_x_3 ? 4 : xId == R.id.radio_x_2 ? 3 : xId == R.id.radio_x_1 ? 2 : 1;
            int noiseId = binding.groupNoise.getCheckedRadioButtonId();
            int noise = noiseId == R.id.radio_noise_3 ? 3 : noiseId == R.id.radio_noise_2 ? 2
                    : noiseId == R.id.radio_noise_1 ? 1 : 0;
            int time = binding.radioTime1.isChecked() ? 1 : 0;
            if (x >= 3 || noise >= 2) {
                new VipUtil(context, isVip -> {
                    if (isVip) {
                        sure(style, noise, x, time);
                    } else {
                        Intent intent = new Intent(activity, VipInfoActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                });
            } else {
                sure(style, noise, x, time);
            }
        });
        // Closing sends nothing to the listener.
        binding.imgClose.setOnClickListener(v -> dismiss());
    }

    private void sure(String style, int noise, int x, int time) {
        if (onSure != null) {
            onSure.sure(style, noise, x, time);
        }
        dismiss();
    }

    public interface OnSure {
        void sure(String style, int noise, int x, int time);
    }

    public OnSure onSure;

    /** Sets the callback run when the options are confirmed. */
    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }
}
