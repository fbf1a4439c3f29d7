/*
 * Supplies PrivateActivity with the membership agreement title and an asset name, and takes the
 * huiyuan field of XieyiEntity as the text.
 */
package com.privania.enlargepic.ui.setting;

/*
 会员协议
 */
public class VipContextActivity extends PrivateActivity {

    @Override
    protected String title() {
        return "会员服务协议";
    }

    @Override
    protected String asset() {
        return "vip_content.txt";
    }

    @Override
    protected String text(XieyiEntity entity) {
        return entity.getHuiyuan();
    }
}
