/*
 * A top-aligned, full-width pop whose text lists each permission with its purpose;
 * PermissionPopUtil shows it while a permission is still missing.
 */
package com.privania.enlargepic.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privania.enlargepic.R;
import com.privania.enlargepic.base.BasePop;

import java.util.List;

/**
 * Explanation shown at the top of the screen while the system asks for permissions: one
 * "name：purpose" line per permission. The screen behind stays undimmed.
 */
public class PermissionPop extends BasePop {

    TextView tvContent;

    public PermissionPop(Context context, List<PermissionEntity> list) {
        super(context);
        // A line break goes only between entries: [(相机, 拍照), (存储, 保存)] gives "相机：拍照\n存储：保存", and
        // an empty list gives empty text.
        StringBuilder text = new StringBuilder();
        for (PermissionEntity entity : list) {
            if (text.length() > 0) text.append('\n');
            text.append(entity.getName()).append("：").append(entity.getPurpose());
        }
        // This runs after super(context), so tvContent must already have been found by
        // onViewCreated during construction.
        tvContent.setText(text);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvContent = contentView.findViewById(R.id.tv_permission_content);
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.permission_pop));
        setPopupGravity(Gravity.TOP);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackground(0);
    }

    @Override
    protected void initView() {
    }
}
