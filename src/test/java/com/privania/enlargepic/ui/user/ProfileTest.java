/*
 * Opens UserInfoActivity for a user already signed in with StandInServer, then edits the name and
 * phone, logs out and cancels the account. Each step is checked against the screens and against
 * the server's user record. setUp waits for the name row to show the server's nickname, so every
 * test starts after the profile has loaded. Editing screens are built from the intent the profile
 * started, because Robolectric only records started activities. Popups outside the activity's view
 * tree are reached through shown() and find(), which walk every window root.
 */
package com.privania.enlargepic.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.privania.enlargepic.Await;
import com.privania.enlargepic.R;
import com.privania.enlargepic.Singletons;
import com.privania.enlargepic.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The profile page (opened from the home and my tabs) and what starts from it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StandInServer server;
    private StandInServer.User user;
    /**
     * Kept so a test can pause and resume the profile to make it load again.
     */
    private ActivityController<UserInfoActivity> controller;
    private UserInfoActivity profile;

    @Before
    public void setUp() throws Exception {
        Singletons.resetAll();
        server = StandInServer.start();
        user = server.newUser("reader01", "secret1");
        // Both fields are set before the profile opens, so each edit test can check that the other
        // field was left untouched.
        user.name = "小明";
        user.tel = "13800000000";
        TokenUtil.setUid(user.uid);
        controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        profile = controller.get();
        // Ensures the initial load has finished before any row is clicked.
        awaitText(profile, R.id.tv_name, "小明");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void awaitText(android.app.Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        Await.until(() -> text.equals(view.getText().toString()));
    }

    private static void awaitToast(String text) {
        Await.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The editing screen a profile row opens, given the profile as "data". */
    private Intent opened(int row, Class<?> screen) {
        profile.findViewById(row).performClick();
        // Robolectric records the start instead of launching, so the test builds the screen from
        // this intent itself.
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A view shown in a popup window (the popup library's window root hides it from findViewById). */
    private static View shown(int id) {
        // Searches every window root WindowManagerGlobal holds, not only the activity's, and
        // returns the first visible match; views of a dismissed popup fail isShown, so null means
        // the view is not on screen.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View view = find(root, id);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * view with the id, or null when none matches.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void editNickname() {
        UserNameActivity screen = Robolectric.buildActivity(UserNameActivity.class,
                opened(R.id.rl_name, UserNameActivity.class)).setup().get();
        assertEquals("小明", screen.etNickname.getText().toString());
        // Clearing the field and confirming is refused locally, so the toast is checked without
        // waiting.
        screen.findViewById(R.id.img_clear).performClick();
        screen.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        screen.etNickname.setText("小红");
        screen.findViewById(R.id.tv_title_right).performClick();
        awaitToast("修改成功");
        assertEquals("小红", user.name);
        // The phone number is unchanged, so a name edit does not disturb the other profile fields.
        assertEquals("13800000000", user.tel);

        // Pausing and resuming makes the profile load again, and the new name appears once the
        // reply arrives.
        controller.pause().resume();
        awaitText(profile, R.id.tv_name, "小红");
    }

    @Test
    public void editPhoneAndAnInvalidNumberIsRefused() {
        UserPhoneActivity screen = Robolectric.buildActivity(UserPhoneActivity.class,
                opened(R.id.rl_phone, UserPhoneActivity.class)).setup().get();
        assertEquals("13800000000", screen.etPhone.getText().toString());
        // Seven digits fail the eleven-digit rule, and the server's number stays as it was.
        screen.etPhone.setText("1380000");
        screen.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000000", user.tel);

        screen.etPhone.setText("13912345678");
        screen.findViewById(R.id.tv_title_right).performClick();
        awaitToast("修改成功");
        assertEquals("13912345678", user.tel);
        assertEquals("小明", user.name);
    }

    @Test
    public void logOut() {
        profile.findViewById(R.id.tv_logout).performClick();
        // tv_pos is the confirming button; logging out clears the uid and finishes the profile
        // without waiting, yet the account stays on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();
        assertEquals("", TokenUtil.getUid());
        assertTrue(profile.isFinishing());
        assertTrue(server.users.containsKey(user.uid));
    }

    @Test
    public void cancelAccountNeedsTheConfirmationPhrase() {
        profile.findViewById(R.id.tv_cancel).performClick();
        // Cancelling shows two popups in turn: first one with the agreement row, then one with the
        // confirmation field, and the first is gone once the second shows.
        Await.until(() -> shown(R.id.ll_agree) != null);
        shown(R.id.ll_agree).performClick();
        Await.until(() -> shown(R.id.et_sure) != null);
        assertNull(shown(R.id.ll_agree));

        EditText sure = (EditText) shown(R.id.et_sure);
        View pos = shown(R.id.tv_pos);
        // Text holding only part of the required phrase is refused locally, and the account is
        // kept.
        sure.setText("注销");
        pos.performClick();
        assertEquals("请输入“确认注销”", ShadowToast.getTextOfLatestToast());
        Await.until(() -> true); // lets ButterKnife's click debounce end
        assertTrue(server.users.containsKey(user.uid));

        sure.setText("确认注销");
        pos.performClick();
        // Only the full phrase deletes the account on the server, clears the uid and finishes the
        // profile.
        Await.until(profile::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(server.users.containsKey(user.uid));
        assertEquals("", TokenUtil.getUid());
    }
}
