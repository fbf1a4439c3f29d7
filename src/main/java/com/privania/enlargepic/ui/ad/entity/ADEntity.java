package com.privania.enlargepic.ui.ad.entity;

/**
 * Reply of the ad server for one ad id: status 0 and show 1 when the ad (or the switch) is on.
 */
public class ADEntity {

    private int status;
    private int show;

    public boolean isShow() {
        return status == 0 && show == 1;
    }
}
