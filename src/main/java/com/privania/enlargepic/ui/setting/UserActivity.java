/*
 * Shows the user agreement through PrivateActivity, supplying its title, bundled asset file name
 * and the reply's user-agreement text.
 */
package com.privania.enlargepic.ui.setting;

/*
 用户协议
 */
public class UserActivity extends PrivateActivity {

    @Override
    protected String title() {
        return "用户协议";
    }

    @Override
    protected String asset() {
        return "user_content.txt";
    }

    @Override
    protected String text(XieyiEntity entity) {
        return entity.getUsercontext();
    }
}
