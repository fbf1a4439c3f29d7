package com.privania.enlargepic.ui.user;

import java.io.Serializable;

/**
 * Reply of the user-info call; passed between screens as extra "data". sex 2 is female; endtime is
 * the membership's end as a timestamp string.
 */
public class UserInfoEntity implements Serializable {

    private int status;
    private String msg;
    private String uid;
    private String name;
    private String userpic;
    private int sex;
    private String endtime;
    private String gid;
    private String tel;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getUserpic() {
        return userpic;
    }

    public int getSex() {
        return sex;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getGid() {
        return gid;
    }

    public String getTel() {
        return tel;
    }
}
