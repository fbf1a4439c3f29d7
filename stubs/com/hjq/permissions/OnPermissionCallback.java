// Stand-in for XXPermissions' result callback (library not served here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is held. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the system will not ask again, only the settings page can grant them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
