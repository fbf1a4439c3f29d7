/*
 * Plain data holder read by agreement screens such as VipContextActivity, which takes huiyuan as
 * its text. Every field is a String except qxcontext, a list of PrivateEntity. Each field has a
 * getter and a setter that do no checking, so any field not yet set reads as null.
 */
package com.privania.enlargepic.ui.setting;

import java.util.List;

public class XieyiEntity {
    private String xid;
    private String name;
    private String miaoshu;
    private String quanxian;
    /**
     * The only list-typed field. The getter returns the stored list and the setter keeps the
     * caller's list, both by reference, so a change made through either side is seen by the other.
     */
    private List<PrivateEntity> qxcontext;

    /**
     * Three groups follow with the same shape: a base field, a matching "context" field and a
     * matching "link" field (yinsi, user, ren).
     */
    private String yinsi;
    private String yinsicontext;
    private String yinsilink;
    private String user;
    private String usercontext;
    private String userlink;
    private String ren;
    private String rencontext;
    private String renlink;
    /**
     * sanfang stands alone, with no context or link counterpart.
     */
    private String sanfang;

    /**
     * geren and huiyuan are single strings. huiyuan is the field VipContextActivity returns from
     * text().
     */
    private String geren;
    private String huiyuan;

    /**
     * Like every getter here, this returns the field as stored, including null if it was never
     * set.
     */
    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getQuanxian() {
        return quanxian;
    }

    public void setQuanxian(String quanxian) {
        this.quanxian = quanxian;
    }

    public List<PrivateEntity> getQxcontext() {
        return qxcontext;
    }

    public void setQxcontext(List<PrivateEntity> qxcontext) {
        this.qxcontext = qxcontext;
    }

    public String getYinsi() {
        return yinsi;
    }

    public void setYinsi(String yinsi) {
        this.yinsi = yinsi;
    }

    public String getYinsicontext() {
        return yinsicontext;
    }

    public void setYinsicontext(String yinsicontext) {
        this.yinsicontext = yinsicontext;
    }

    public String getYinsilink() {
        return yinsilink;
    }

    public void setYinsilink(String yinsilink) {
        this.yinsilink = yinsilink;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUsercontext() {
        return usercontext;
    }

    public void setUsercontext(String usercontext) {
        this.usercontext = usercontext;
    }

    public String getUserlink() {
        return userlink;
    }

    public void setUserlink(String userlink) {
        this.userlink = userlink;
    }

    public String getRen() {
        return ren;
    }

    public void setRen(String ren) {
        this.ren = ren;
    }

    public String getRencontext() {
        return rencontext;
    }

    public void setRencontext(String rencontext) {
        this.rencontext = rencontext;
    }

    public String getRenlink() {
        return renlink;
    }

    public void setRenlink(String renlink) {
        this.renlink = renlink;
    }

    public String getSanfang() {
        return sanfang;
    }

    public void setSanfang(String sanfang) {
        this.sanfang = sanfang;
    }

    public String getGeren() {
        return geren;
    }

    public void setGeren(String geren) {
        this.geren = geren;
    }

    public String getHuiyuan() {
        return huiyuan;
    }

    public void setHuiyuan(String huiyuan) {
        this.huiyuan = huiyuan;
    }
}
