package com.privania.enlargepic.ui.ad.ad;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the ad network's reward video (the ad SDK is not part of this build): no ad is ever
 * supplied, so the user is told and the listener gets onNoAD; no reward is earned.
 */
public class RewardVideoAD {

    private final Activity activity;

    public RewardVideoAD(Activity activity, String adId, String uid, String key) {
        this.activity = activity;
    }

    public RewardVideoAD setOnAdListener(OnAdListener listener) {
        Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
        listener.onNoAD();
        return this;
    }

    public interface OnAdListener {
        /** The user closed the video after watching it. */
        void onCloseAD();

        /** No video could be loaded. */
        void onNoAD();
    }
}
