package com.privania.enlargepic.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.hjq.permissions.XXPermissions;
import com.privania.enlargepic.R;

import java.util.ArrayList;

/**
 * Shown when a permission request was refused: explains that the feature needs the permission
 * and offers the app's page in the system settings.
 */
public class DetailsDialog {

    public static void showDetailsDialog(Activity activity) {
        if (activity == null) return;
        Dialog dialog = new Dialog(activity, R.style.WidgetDialog);
        dialog.setContentView(R.layout.widget_details_dialog);
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_neg).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_pos).setOnClickListener(v -> {
            dialog.dismiss();
            XXPermissions.startPermissionActivity(activity, new ArrayList<>());
        });
        dialog.show();
    }
}
