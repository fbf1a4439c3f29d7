/*
 * Drives LoginActivity and RegisterActivity under Robolectric against a StandInServer started
 * fresh for each test. It checks the toasts, the uid TokenUtil stores and whether each screen
 * finishes. Every test reaches the login screen through open(), which waits until the asynchronous
 * password-optional answer has changed the password hint, so later clicks see the final mode.
 * Outcomes that depend on a server reply are polled with Await.until instead of being asserted
 * right after the click.
 */
package com.privania.enlargepic.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.widget.EditText;

import com.privania.enlargepic.Await;
import com.privania.enlargepic.R;
import com.privania.enlargepic.Singletons;
import com.privania.enlargepic.util.LoginUtil;
import com.privania.enlargepic.util.MD5Util;
import com.privania.enlargepic.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Signing in from LoginActivity: password, no password, WeChat, and registering. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before the server starts so a test does not see shared state left by an earlier
        // one.
        Singletons.resetAll();
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        // @After runs after a failing test too, so each started server is stopped.
        server.stop();
    }

    /** The login screen once the password-optional switch (20623, on at the stand-in) answered. */
    private LoginActivity open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Until the hint changes, the switch has not answered and the screen may still follow the
        // rules of the password-required mode.
        Await.until(() -> "请输入密码(可不填写)".equals(activity.binding.etPwd.getHint().toString()));
        return activity;
    }

    private static void awaitToast(String text) {
        // ShadowToast reports only the most recent toast, so the wait ends once the expected text
        // is the latest one; an earlier toast with the same text would satisfy it at once.
        Await.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void isLoginOpensTheLoginScreenWhenSignedOut() {
        Application app = RuntimeEnvironment.getApplication();
        // isLogin returns false while no uid is set and also starts LoginActivity from the
        // application context, which is why FLAG_ACTIVITY_NEW_TASK must be present.
        assertFalse(LoginUtil.isLogin(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Once a uid is stored, isLogin succeeds and starts nothing, so the next started activity
        // is null.
        TokenUtil.setUid(server.newUser("reader01", "secret1").uid);
        assertTrue(LoginUtil.isLogin(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logInWithPasswordAndAWrongOneIsRefused() {
        StandInServer.User user = server.newUser("reader01", "secret1");
        LoginActivity activity = open();
        // The five-character "short" keeps the button disabled, while the eight-character
        // "reader01" enables it.
        activity.binding.etName.setText("short");
        assertFalse(activity.binding.tvLogin.isEnabled());
        activity.binding.etName.setText("reader01");
        assertTrue(activity.binding.tvLogin.isEnabled());
        activity.binding.etPwd.setText("secret1");
        activity.binding.tvLogin.performClick();
        // With the privacy agreement unticked, the click is refused locally, so the toast is
        // already there without waiting.
        assertEquals("您必须同意隐私政策和用户协议才能登录", ShadowToast.getTextOfLatestToast());

        // Ticks the agreement, so both following attempts reach the server.
        activity.binding.imgPrivate.performClick();
        activity.binding.etPwd.setText("secret2");
        activity.binding.tvLogin.performClick();
        awaitToast("用户名或密码错误");
        // A wrong password leaves the screen open and stores no uid; getUid gives "" rather than
        // null.
        assertFalse(activity.isFinishing());
        assertEquals("", TokenUtil.getUid());

        activity.binding.etPwd.setText("secret1");
        activity.binding.tvLogin.performClick();
        // Success finishes the activity; the toast and the stored uid are checked only after that.
        Await.until(activity::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(user.uid, TokenUtil.getUid());
    }

    @Test
    public void logInWithoutPasswordRegistersTheName() {
        LoginActivity activity = open();
        activity.binding.imgPrivate.performClick();
        activity.binding.etName.setText("visitor1");
        activity.binding.tvLogin.performClick();
        Await.until(activity::isFinishing);
        assertEquals("注册登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        StandInServer.User user = server.users.get(TokenUtil.getUid());
        assertEquals("visitor1", user.username);
        // The stored password is the name passed twice through MD5Util.encode, so a password-less
        // account's password follows from its name alone.
        assertEquals(MD5Util.encode(MD5Util.encode("visitor1")), user.password);
    }

    @Test
    public void weChatLoginSignsInByOpenIdAndAFailureOnlyClosesTheDialog() {
        LoginActivity activity = open();
        activity.binding.imgPrivate.performClick();

        // WeChat's service cannot be reached: the dialog closes, nobody is signed in.
        System.setProperty("enlargepic.weixin.url", "http://127.0.0.1:1/");
        activity.binding.imgWx.performClick();
        // Taken right after the click, while the progress dialog is up; the same Dialog instance
        // is shown again by the second attempt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Await.until(() -> !dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("", TokenUtil.getUid());

        System.setProperty("enlargepic.weixin.url", server.url());
        activity.binding.imgWx.performClick();
        // Because the instance is reused, the reference from the failed attempt is still the one
        // to watch.
        assertTrue(dialog.isShowing());
        Await.until(activity::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        StandInServer.User user = server.users.get(TokenUtil.getUid());
        assertTrue(user.openid.startsWith("o"));
        assertTrue(user.name.startsWith("微信用户"));
    }

    @Test
    public void registerSignsInAndClosesTheLoginScreen() {
        server.newUser("taken01", "secret1");
        LoginActivity login = open();
        login.binding.tvRegister.performClick();
        // The register button starts RegisterActivity for a result; the returned IntentForResult
        // keeps the intent used to build it and to route the reply back.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), started.intent.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started.intent).setup().get();
        EditText name = register.findViewById(R.id.et_name);
        ((EditText) register.findViewById(R.id.et_pwd)).setText("pw1234");
        name.setText("abc");
        register.findViewById(R.id.tv_register).performClick();
        // "abc" is rejected locally before any request, so the toast is checked at once, while
        // "taken01" needs the server's answer and is awaited.
        assertEquals("用户名至少6位", ShadowToast.getTextOfLatestToast());
        name.setText("taken01");
        register.findViewById(R.id.tv_register).performClick();
        awaitToast("用户名已存在");
        assertEquals("", TokenUtil.getUid());

        name.setText("newuser1");
        register.findViewById(R.id.tv_register).performClick();
        Await.until(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        StandInServer.User user = server.users.get(TokenUtil.getUid());
        assertEquals("newuser1", user.username);
        // Unlike the password-less path, registration stores the password as typed.
        assertEquals("pw1234", user.password);

        // Robolectric does not carry the result between two separately built activities, so it is
        // handed to the login screen here; RESULT_OK makes the login screen finish.
        shadowOf(login).receiveResult(started.intent, shadowOf(register).getResultCode(),
                shadowOf(register).getResultIntent());
        assertTrue(login.isFinishing());
    }
}
