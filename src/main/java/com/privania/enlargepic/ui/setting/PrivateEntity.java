package com.privania.enlargepic.ui.setting;

/**
 * One permission in the agreement reply's permission list (XieyiEntity.qxcontext): its name and
 * what the app uses it for. Gson fills the fields by these names.
 */
public class PrivateEntity {
    private String name;
    private String miaoshu;

    public String getName() {
        return name;
    }

    public String getMiaoshu() {
        return miaoshu;
    }
}
