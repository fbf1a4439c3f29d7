package com.privania.enlargepic.ui.ad.ad;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitial (the ad SDK is not part of this build): no ad is ever
 * supplied, so nothing is shown.
 */
public class InsertAD2 {

    public InsertAD2(Activity activity, String adId) {
    }
}
