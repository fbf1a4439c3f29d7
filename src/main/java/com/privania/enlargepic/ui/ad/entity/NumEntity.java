package com.privania.enlargepic.ui.ad.entity;

/**
 * Reply of the uses-left call: how many uses of one function the user has left.
 */
public class NumEntity {

    private int status;
    private String msg;
    private int num;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getNum() {
        return num;
    }
}
