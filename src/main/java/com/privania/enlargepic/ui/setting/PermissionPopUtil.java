package com.privania.enlargepic.ui.setting;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Shows why permissions are asked for, next to the system request.
 */
public class PermissionPopUtil {

    /**
     * Shows a PermissionPop listing {@code list} when any of {@code permissions} is not yet held
     * and returns it for the caller to dismiss once all are granted; returns null when every one
     * is already held.
     */
    public static PermissionPop showPermissionPop(Context context, List<PermissionEntity> list,
                                                  String... permissions) {
        for (String permission : permissions) {
            if (!XXPermissions.isGranted(context, permission)) {
                PermissionPop pop = new PermissionPop(context, list);
                pop.showPopupWindow();
                return pop;
            }
        }
        return null;
    }
}
