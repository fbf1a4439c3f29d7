/*
 * Shows a full-screen, centered popup where the user picks a scale factor from a radio group, and
 * passes it to the OnChose callback. Factors 0.9 and 1.0 pass straight through. For 2.0 and 3.0,
 * VipUtil must report true; otherwise the membership screen opens and the popup stays up. The 2.0
 * and 3.0 radios and their VIP icons are made visible only when AdSwitchUtil reports its switch
 * on. If no callback is set, the choice is dropped but the popup still closes.
 */
package com.privania.enlargepic.ui.compress;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.databinding.CompressPopBinding;
import com.privania.enlargepic.ui.ad.ad.BannerInfoAD;
import com.privania.enlargepic.ui.ad.util.AdSwitchUtil;
import com.privania.enlargepic.ui.ad.util.VipUtil;
import com.privania.enlargepic.ui.ad.vip.VipInfoActivity;

public class CompressPop extends BasePop {

    CompressPopBinding binding;
    private Activity activity;

    public CompressPop(Activity activity) {
        // The base class gets the application context, while the activity is kept for starting the
        // membership screen and showing the banner.
        super(activity.getApplicationContext());
        this.activity=activity;
        // Only an on result changes views, showing both higher-factor radios and their VIP icons;
        // an off result leaves the layout as declared.
        new AdSwitchUtil(context, "20606", false, (entity, isOn) -> {
            if (isOn) {
                binding.radioP2.setVisibility(View.VISIBLE);
                binding.imgVip1.setVisibility(View.VISIBLE);
                binding.radioP3.setVisibility(View.VISIBLE);
                binding.imgVip2.setVisibility(View.VISIBLE);
            }
        });
        new BannerInfoAD(activity, "20609", binding.container);
    }

    @Override
    public void onViewCreated(View contentView) {
        // The binding is built from the content view; initView and the constructor's callbacks
        // reach the views through it.
        binding = CompressPopBinding.bind(getContentView());
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.compress_pop));
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackground(0);
    }

    @Override
    protected void initView() {
        binding.tvSure.setOnClickListener(v -> {
            // With no radio checked the id is -1, which falls to the last branch and gives 3.0,
            // the same as radioP3.
            int id = binding.groupP.getCheckedRadioButtonId();
            double d;
            if (id == binding.radioP0.getId()) {
                d = 0.9;
            } else if (id == binding.radioP1.getId()) {
                d = 1.0;
            } else if (id == binding.radioP2.getId()) {
                d = 2.0;
            } else {
                d = 3.0;
            }
            // Factors above 1 are only available to VIP users
            if (d > 1) {
                // A true result delivers the factor and closes the popup.
                new VipUtil(context, isOn -> {
                    if (isOn) {
                        if (onChose != null) {
                            onChose.chose(d);
                        }
                        dismiss();
                    } else {
                        // dismiss is not called here, so the popup stays open for another choice.
                        Intent intent = new Intent(activity, VipInfoActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                });
            } else {
                if (onChose != null) {
                    onChose.chose(d);
                }
                dismiss();
            }
        });
        binding.imgClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Receives one of the factors 0.9, 1.0, 2.0 or 3.0.
     */
    public interface OnChose {
        void chose(double d);
    }

    /**
     * A public field that can also be set directly; while it is null, confirmed choices are
     * dropped.
     */
    public OnChose onChose;

    public void setOnChose(OnChose onChose) {
        this.onChose = onChose;
    }


}
