package com.privania.enlargepic.ui.ad.entity;

/**
 * Reply of the group-info call: the user's level. youxiaoqi is the validity of the level, 9999 for
 * a level that never ends and 0 for the free level.
 */
public class VipInfoEntity {

    private int status;
    private String name;
    private int youxiaoqi;
    private String gid;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public int getYouxiaoqi() {
        return youxiaoqi;
    }

    public String getGid() {
        return gid;
    }
}
