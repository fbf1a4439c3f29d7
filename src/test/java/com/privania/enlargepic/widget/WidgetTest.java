/*
 * Runs widget code on a freshly built SampleActivity after resetting singletons. PermissionPopUtil
 * should show its explanation popup only while a requested permission is not held.
 * MyProgressDialog should show message updates, and AlertDialog's positive button should call the
 * caller's listener. Permissions are granted or denied through the application's shadow before the
 * pop is requested.
 */
package com.privania.enlargepic.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.hjq.permissions.Permission;
import com.privania.enlargepic.R;
import com.privania.enlargepic.Singletons;
import com.privania.enlargepic.demo.SampleActivity;
import com.privania.enlargepic.ui.setting.PermissionEntity;
import com.privania.enlargepic.ui.setting.PermissionPop;
import com.privania.enlargepic.ui.setting.PermissionPopUtil;
import com.privania.enlargepic.widget.dialog.AlertDialog;
import com.privania.enlargepic.widget.dialog.MyProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The permission explanation pop and the dialogs the screens drive. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private Activity activity;

    @Before
    public void setUp() {
        Singletons.resetAll();
        activity = Robolectric.setupActivity(SampleActivity.class);
    }

    @Test
    public void permissionPopShowsOnlyWhileAPermissionIsMissing() {
        ShadowApplication app = shadowOf(activity.getApplication());
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<PermissionEntity> list = Arrays.asList(new PermissionEntity("相机", "拍摄照片"),
                new PermissionEntity("存储", "保存图片"));
        // With camera and both storage permissions granted, no pop is created and null comes back.
        assertNull(PermissionPopUtil.showPermissionPop(activity, list,
                Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE));

        // Below targetSdk 30 the storage access stands on read and write.
        app.denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionPop pop = PermissionPopUtil.showPermissionPop(activity, list,
                Permission.MANAGE_EXTERNAL_STORAGE);
        // Pending main-looper tasks are run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pop.isShowing());
        TextView content = pop.getContentView().findViewById(R.id.tv_permission_content);
        // Each entry becomes name, full-width colon, description, one per line, with no trailing
        // newline.
        assertEquals("相机：拍摄照片\n存储：保存图片", content.getText().toString());
        pop.dismiss();
    }

    @Test
    public void progressDialogShowsTheLatestMessage() {
        MyProgressDialog dialog = new MyProgressDialog(activity, "下载中 0%");
        dialog.show();
        // Calling show on an already showing dialog does not fail, and setMessage after showing
        // updates the visible text.
        dialog.show();
        dialog.setMessage("下载中 25%");
        TextView message = dialog.findViewById(R.id.tv_progress_msg);
        assertTrue(dialog.isShowing() && message.isShown());
        assertEquals("下载中 25%", message.getText().toString());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void alertDialogPositiveButtonRunsTheCallersListener() {
        AlertDialog dialog = new AlertDialog(activity);
        dialog.builder();
        dialog.setTitle("删除");
        dialog.setMsg("确定删除吗？");
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        // A one-element array lets the lambda record the call, since a captured local must be
        // effectively final.
        boolean[] confirmed = {false};
        dialog.setPositiveButton("确认", v -> {
            dialog.dismiss();
            confirmed[0] = true;
        });
        dialog.show();
        // The AlertDialog wraps a Dialog, and the latest Dialog is fetched to reach its buttons.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.findViewById(R.id.tv_pos).performClick();
        assertTrue(confirmed[0]);
        // The dialog closes only because the caller's listener dismissed it.
        assertFalse(shown.isShowing());
    }
}
