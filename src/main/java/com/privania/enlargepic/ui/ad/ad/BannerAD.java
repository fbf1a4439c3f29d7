package com.privania.enlargepic.ui.ad.ad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network's banner (the ad SDK is not part of this build): no ad is ever
 * supplied, so the container is left empty.
 */
public class BannerAD {

    public BannerAD(Activity activity, String adId, FrameLayout container) {
        if (container != null) container.removeAllViews();
    }
}
