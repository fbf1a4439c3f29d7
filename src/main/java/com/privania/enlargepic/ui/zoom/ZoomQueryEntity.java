package com.privania.enlargepic.ui.zoom;

/**
 * One task in the enlarge service's query answer: "success" (with the result's URL), "error", or
 * anything else while it is in progress.
 */
public class ZoomQueryEntity {

    private String status;
    private String url;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
