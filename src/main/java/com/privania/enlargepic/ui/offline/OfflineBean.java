/*
 * Serializable record that carries one offline image from the list to ImgDownloadActivity as an
 * intent extra. It holds a time, the checked flag, chuli, jiaji and two image paths: picIn, which
 * the viewer shows, and picOut, which the viewer downloads. The constructor sets every field
 * except jiaji, which stays null unless setJiaji is called.
 */
package com.privania.enlargepic.ui.offline;

import java.io.Serializable;

public class OfflineBean implements Serializable {

    //增加时间
    private String time;
    //是否处理：0未处理，1已处理
    private String checked;

    private String chuli;

    private String jiaji;

    private String picIn;

    private String picOut;

    public OfflineBean(String time, String checked, String chuli, String picIn, String picOut) {
        this.time = time;
        this.checked = checked;
        this.chuli = chuli;
        this.picIn = picIn;
        this.picOut = picOut;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getChuli() {
        return chuli;
    }

    public void setChuli(String chuli) {
        this.chuli = chuli;
    }

    public String getJiaji() {
        return jiaji;
    }

    public void setJiaji(String jiaji) {
        this.jiaji = jiaji;
    }

    public String getPicIn() {
        return picIn;
    }

    public void setPicIn(String picIn) {
        this.picIn = picIn;
    }

    public String getPicOut() {
        return picOut;
    }

    public void setPicOut(String picOut) {
        this.picOut = picOut;
    }
}
