/*
 * Covers FeedbackActivity, AboutActivity and the agreement pages it opens, against a StandInServer
 * restarted for each test. Feedback posts are captured through AccountPagesApi.feedback and
 * compared field by field. Agreement pages are awaited until their text contains a known phrase,
 * first with the server up and then after it stops, when the bundled text and a load failure toast
 * are expected.
 */
package com.privania.enlargepic.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.AccountPagesApi;
import standin.StandInServer;

/** Feedback and the agreement pages, reached from the about page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Singletons.resetAll();
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedbackNeedsAMessageAndIsSent() {
        StandInServer.User user = server.newUser("reader01", "secret1");
        TokenUtil.setUid(user.uid);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Fetched before any click so the list collects what the server receives; it is read after
        // the activity finishes.
        List<Map<String, String>> sent = AccountPagesApi.feedback(server);
        // A message of only spaces counts as empty: it is refused with a toast and nothing is
        // sent.
        activity.binding.etMsg.setText("  ");
        activity.binding.tvFeedback.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        activity.binding.etMsg.setText("放大后的图片保存失败");
        activity.binding.tvFeedback.performClick();
        // A sent message finishes the activity; waiting on isFinishing covers the asynchronous
        // request.
        Await.until(activity::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent.size());
        assertEquals("放大后的图片保存失败", sent.get(0).get("context"));
        // No phone number is entered, so "tel" is sent empty, and "name" carries the stored uid.
        assertEquals("", sent.get(0).get("tel"));
        assertEquals(user.uid, sent.get(0).get("name"));
        assertEquals("Enlargepic", sent.get(0).get("appname"));
        assertEquals("1.0", sent.get(0).get("appvison"));
    }

    /** The text a page shows once it contains the given part. */
    private static String awaitText(Activity page, String part) {
        TextView content = page.findViewById(R.id.tv_content);
        // Waits because the page text can change when the server's version arrives.
        Await.until(() -> content.getText().toString().contains(part));
        return content.getText().toString();
    }

    /**
     * Clicks a row, checks that the started intent targets the expected page and builds that page
     * from the same intent so its extras arrive.
     */
    private Activity open(Activity from, int row, Class<? extends Activity> page) {
        from.findViewById(row).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void aboutShowsTheAppAndTheAgreementPagesShowTheirText() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Enlargepic", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // For the feedback row only the target page is checked.
        open(about, R.id.ll_feedback, FeedbackActivity.class);

        String user = awaitText(open(about, R.id.ll_user, UserActivity.class), "请妥善保管您的账号和密码");
        String privacy = awaitText(open(about, R.id.ll_private, PrivateActivity.class), "不会出售给任何人");
        // VipContextActivity is built directly because this test reaches it from no row.
        String vip = awaitText(Robolectric.buildActivity(VipContextActivity.class).setup().get(), "到期后权益自动停止");
        // Each page must name the app and must not contain "xxxx"; the text is passed as the
        // assertion message, so a failure prints it.
        for (String text : new String[]{user, privacy, vip}) {
            assertTrue(text, text.contains("Enlargepic"));
            assertFalse(text, text.contains("xxxx"));
        }

        // Without the server the bundled text stays.
        server.stop();
        // With the server down the page keeps the text bundled with the app, and a load failure
        // toast follows.
        String bundled = awaitText(open(about, R.id.ll_private, PrivateActivity.class), "本政策说明");
        assertTrue(bundled.startsWith("Enlargepic隐私政策"));
        Await.until(() -> RuntimeEnvironment.getApplication().getString(R.string.load_result_fail)
                .equals(ShadowToast.getTextOfLatestToast()));
    }
}
