/*
 * Tests the feedback flow: the list activity, the form it opens for result, and the upload to the
 * statistics server on port 18082. Each test starts the SDK and sets up the list. A helper clicks
 * an item and takes the started intent, and another opens the form from that intent. Results
 * travel back to the list only through receiveResult. The negative tests wait briefly and then
 * check that no upload arrived.
 */
package cn.norrovia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.norrovia.TestGame;
import cn.norrovia.utils.ResourceUtil;

import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StatisticsServer;

@RunWith(RobolectricTestRunner.class)
public class ULFeedbackTest {
    private StatisticsServer statistics;
    private ULFeedbackListActivity list;

    @Before
    public void start() throws Exception {
        // The server must be listening before the SDK starts, since uploads go to it.
        statistics = new StatisticsServer(18082);
        TestGame.start();
        // setupActivity takes the list through create, start and resume, so its views can be
        // clicked.
        list = Robolectric.setupActivity(ULFeedbackListActivity.class);
    }

    @After
    public void stopServer() {
        statistics.stop();
    }

    private static void click(Activity activity, String id) {
        // Views are looked up by resource name through ResourceUtil.getId rather than by a
        // generated id constant.
        activity.findViewById(ResourceUtil.getId(activity, id)).performClick();
    }

    private static void type(Activity activity, String id, String text) {
        ((EditText) activity.findViewById(ResourceUtil.getId(activity, id))).setText(text);
    }

    private ShadowActivity.IntentForResult select(String item) {
        click(list, item);
        // Takes the next started-for-result intent from Robolectric's queue, so each call returns
        // the activity the click just started.
        return shadowOf(list).getNextStartedActivityForResult();
    }

    private ULFeedbackActivity open(ShadowActivity.IntentForResult started) {
        // setup takes the form through create, start and resume, with the list's intent as its
        // own.
        return Robolectric.buildActivity(ULFeedbackActivity.class, started.intent).setup().get();
    }

    private void assertNothingSent() throws InterruptedException {
        // The sleep gives a background upload time to reach the server before the check; an upload
        // slower than 300 ms would not be caught.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(statistics.uploads.isEmpty());
    }

    @Test
    public void eachItemOpensTheFormWithItsTypeAndTitle() {
        // Each row holds the item's view id, the type extra it must send, and the form title it
        // must show. List items use types 101 to 105 and 0; report items use 200 to 202.
        String[][] items = {{"ul_feedback_item_game", "101", "游戏问题"}, {"ul_feedback_item_charge", "102", "充值问题"},
                {"ul_feedback_item_ad", "103", "广告问题"}, {"ul_feedback_item_function", "104", "功能问题"},
                {"ul_feedback_item_real_name", "105", "实名认证问题"}, {"ul_feedback_item_advice", "0", "意见建议"},
                {"ul_feedback_report_item_other", "200", "其他举报"}, {"ul_feedback_report_item_content", "201", "举报内容"},
                {"ul_feedback_report_item_ad", "202", "举报广告"}};
        for (String[] item : items) {
            ShadowActivity.IntentForResult started = select(item[0]);
            // Every item starts the form with request code 1000.
            assertEquals(1000, started.requestCode);
            assertEquals(ULFeedbackActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(item[1], started.intent.getStringExtra("type"));
            ULFeedbackActivity form = open(started);
            assertEquals(item[2], form.titleView.getText().toString());
        }
    }

    @Test
    public void emptyFieldsShowTheirToastAndSendNothing() throws Exception {
        ULFeedbackActivity form = open(select("ul_feedback_item_game"));
        // With both fields empty, the first toast asks for both.
        click(form, "ul_feedback_btn_commit");
        assertEquals("请输入标题和内容", ShadowToast.getTextOfLatestToast());
        type(form, "ul_feedback_edit_content", "卡顿");
        click(form, "ul_feedback_btn_commit");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // Clearing the content and filling the title tests the reverse case, so each empty field
        // has its own message.
        type(form, "ul_feedback_edit_content", "");
        type(form, "ul_feedback_edit_title", "卡");
        click(form, "ul_feedback_btn_commit");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // A rejected commit keeps the form open.
        assertFalse(form.isFinishing());
        assertNothingSent();
    }

    @Test
    public void commitUploadsReturnsCommitAndClosesTheList() {
        ShadowActivity.IntentForResult started = select("ul_feedback_report_item_ad");
        ULFeedbackActivity form = open(started);
        type(form, "ul_feedback_edit_title", "广告遮挡");
        type(form, "ul_feedback_edit_content", "关闭按钮点不到");
        click(form, "ul_feedback_btn_commit");

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Intent result = shadowOf(form).getResultIntent();
        // The form answers with result code 1000 rather than RESULT_OK, and the list acts on that
        // code.
        assertEquals(1000, shadowOf(form).getResultCode());
        assertTrue(result.getBooleanExtra("commit", false));
        // Robolectric does not deliver results by itself; this passes the form's result to the
        // list's onActivityResult, which closes the list after a commit.
        shadowOf(list).receiveResult(started.intent, shadowOf(form).getResultCode(), result);
        assertTrue(list.isFinishing());

        TestGame.idleUntil(() -> statistics.uploads.containsKey("/accounttask"));
        List<JsonObject> uploads = statistics.uploads.get("/accounttask");
        assertEquals(1, uploads.size());
        assertEquals("feedback", uploads.get(0).getString("taskType", ""));
        // The upload's type is the type extra from the item's intent, 202, followed by the typed
        // title and content.
        assertEquals("{\"type\":\"202\",\"title\":\"广告遮挡\",\"content\":\"关闭按钮点不到\"}", uploads.get(0).get("data").toString());
    }

    @Test
    public void quitAndCloseLeaveWithoutSending() throws Exception {
        ShadowActivity.IntentForResult started = select("ul_feedback_item_charge");
        ULFeedbackActivity form = open(started);
        type(form, "ul_feedback_edit_title", "未到账");
        type(form, "ul_feedback_edit_content", "充值后没有钻石");
        click(form, "ul_feedback_btn_quit");
        assertTrue(form.isFinishing());
        // Quitting finishes the form without setting any result.
        assertNull(shadowOf(form).getResultIntent());
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // A cancelled result leaves the list open.
        assertFalse(list.isFinishing());

        click(list, "ul_feedback_list_close");
        assertTrue(list.isFinishing());
        assertNothingSent();
    }
}
