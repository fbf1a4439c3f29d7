/*
 * A centred, full-width pop that explains what cancelling the account removes and asks for
 * consent. The text is set in initView, the views come from ButterKnife.bind in onViewCreated, and
 * onViewClicked handles the two buttons; agreeing runs the OnAgree given to setOnAgreeListener, if
 * there is one.
 */
package com.privania.enlargepic.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;

/**
 * First step of cancelling the account: what cancelling removes. "不同意" closes; agreeing ticks
 * the box, closes and hands over to the caller (which opens CancelPop). Views are bound by
 * CancelInfoPop_ViewBinding.
 */
public class CancelInfoPop extends BasePop {

    ImageView imgChose;
    TextView tvContent;

    private OnAgree onAgree;

    public CancelInfoPop(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.cancel_info_pop));
        setPopupGravity(Gravity.CENTER);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackground(R.color.black_t50);
    }

    @Override
    protected void initView() {
        tvContent.setText("注销账号后，该账号将无法再登录，账号下的个人信息、会员权益和使用记录将被清除且无法恢复。请确认您已了解以上内容后再继续。");
    }

    public void setOnAgreeListener(OnAgree onAgree) {
        this.onAgree = onAgree;
    }

    public interface OnAgree {
        void agree();
    }

    /**
     * Only tv_disagree and ll_agree are handled; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                dismiss();
                break;
            case R.id.ll_agree:
                // The tick is shown, then the pop is dismissed, and only after that is the
                // listener called, so agree() runs once this pop has closed.
                imgChose.setImageResource(R.drawable.ic_chose_s);
                dismiss();
                if (onAgree != null) {
                    onAgree.agree();
                }
                break;
        }
    }
}
