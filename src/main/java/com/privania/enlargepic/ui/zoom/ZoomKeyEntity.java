package com.privania.enlargepic.ui.zoom;

/**
 * The enlarge-service key the app's server hands out: {"appkey":"…"}.
 */
public class ZoomKeyEntity {

    private String appkey;

    public String getAppkey() {
        return appkey;
    }
}
