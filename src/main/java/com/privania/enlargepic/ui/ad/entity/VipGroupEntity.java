package com.privania.enlargepic.ui.ad.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the VIP-levels call: texts and pictures of the VIP page and pops (ziduan1..5 may hold
 * HTML), and the levels on offer in results.
 */
public class VipGroupEntity {

    private String ziduan1;
    private String ziduan2;
    private String ziduan3;
    private String ziduan4;
    private String ziduan5;
    private String tu1;
    private String tu2;
    private String tu3;
    private List<VipBean> results;

    public String getZiduan1() {
        return ziduan1;
    }

    public String getZiduan2() {
        return ziduan2;
    }

    public String getZiduan3() {
        return ziduan3;
    }

    public String getZiduan4() {
        return ziduan4;
    }

    public String getZiduan5() {
        return ziduan5;
    }

    public String getTu1() {
        return tu1;
    }

    public String getTu2() {
        return tu2;
    }

    public String getTu3() {
        return tu3;
    }

    public List<VipBean> getResults() {
        return results;
    }

    /**
     * One level: gid, name, price (jiage), subtitle (zi1), period (zi2), original price (zi3) and
     * rank (dengji; paid levels are above 3). chose marks the plan picked on the page.
     */
    public static class VipBean implements Serializable {
        private String gid;
        private String name;
        private double jiage;
        private String zi1;
        private String zi2;
        private String zi3;
        private int dengji;
        private boolean chose;

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public double getJiage() {
            return jiage;
        }

        public String getZi1() {
            return zi1;
        }

        public String getZi2() {
            return zi2;
        }

        public String getZi3() {
            return zi3;
        }

        public int getDengji() {
            return dengji;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }
    }
}
