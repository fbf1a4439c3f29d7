/*
 * Full-screen, centered dialog where the user picks a target format. Confirming reports the choice
 * through OnChose and closes; the close image just dismisses. The constructor body relies on
 * binding having been set by onViewCreated from the inflated content view, since it reads
 * radioWebp and the banner container right away.
 */
package com.privania.enlargepic.ui.format;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;
import com.privania.enlargepic.databinding.FormatPopBinding;
import com.privania.enlargepic.ui.ad.ad.BannerInfoAD;

public class FormatPop extends BasePop {
    /**
     * Set by FormatActivity; receives the chosen extension once per confirm.
     */
    public OnChose onChose;
    FormatPopBinding binding;

    public FormatPop(Activity context) {
        // Only the popup base gets the application context; the banner below still receives the
        // activity.
        super(context.getApplicationContext());
        binding.radioWebp.setVisibility(View.VISIBLE);
        new BannerInfoAD(context, "20609", binding.container);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = FormatPopBinding.bind(getContentView());
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.format_pop));
        setPopupGravity(Gravity.CENTER);
        // Match-parent in both directions makes the popup cover the whole window, with its content
        // centered.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackground(0);
    }

    @Override
    protected void initView() {
        binding.tvSure.setOnClickListener(v -> {
            String format = "";
            // Maps the checked radio button to an extension; anything other than jpg or png,
            // including webp or no selection (-1), gives "webp".
            switch (binding.groupFormat.getCheckedRadioButtonId()) {
                case R.id.radio_jpg:
                    format = "jpg";
                    break;
                case R.id.radio_png:
                    format = "png";
                    break;
                default:
                    format = "webp";
                    break;
            }
            // Without a listener the choice is dropped, but the popup still dismisses.
            if (onChose != null){
                onChose.chose(format);
            }
            dismiss();
        });

        binding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnChose(OnChose onChose) {
        this.onChose = onChose;
    }

    public interface OnChose{
        void chose(String format);
    }
}
