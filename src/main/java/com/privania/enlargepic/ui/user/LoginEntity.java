package com.privania.enlargepic.ui.user;

/**
 * Reply of the sign-in calls (login, nologin, openid, register): status 0 is success and uid is
 * the signed-in user; otherwise msg says why.
 */
public class LoginEntity {
    private int status;
    private String msg;
    private String uid;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }
}
