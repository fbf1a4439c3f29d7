package com.privania.enlargepic.ui.user;

/**
 * EventBus event with the result of a third-party sign-in: type 1 is WeChat with the user's
 * openid and nickname; any other type means the sign-in did not complete.
 */
public class ThirdLoginEntity {
    private final int type;
    private final String openId;
    private final String nickname;

    public ThirdLoginEntity(int type, String openId, String nickname) {
        this.type = type;
        this.openId = openId;
        this.nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public String toString() {
        return "ThirdLoginEntity{type=" + type + ", openId='" + openId + "', nickname='" + nickname + "'}";
    }
}
