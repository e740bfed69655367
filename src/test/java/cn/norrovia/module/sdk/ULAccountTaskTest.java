/*
 * Tests ULAccountTask against local statistics and config servers, on ports 18082 and 18083, which
 * are started before and stopped after each test. Tasks reach it as eventULAccountTask arrays on
 * the bus, or through reportEvent and submitFeedback. Some types are counted in eventStats and
 * posted to EventCenter, and every task is uploaded. uploads waits until enough uploads have
 * arrived, since they come in from background work. The last test shows that debug preferences
 * redirect both servers on the next start.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import cn.norrovia.TestGame;
import cn.norrovia.base.ULConfig;
import cn.norrovia.events.EventCenter;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.PrefsHelper;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.CopServer;
import server.StatisticsServer;

@RunWith(RobolectricTestRunner.class)
public class ULAccountTaskTest {
    private StatisticsServer statistics;
    private CopServer cop;

    @Before
    public void startServers() throws Exception {
        statistics = new StatisticsServer(18082);
        cop = new CopServer(18083);
    }

    @After
    public void stopServers() {
        statistics.stop();
        cop.stop();
    }

    private List<JsonObject> uploads(String path, int count) {
        // Waits until at least count uploads exist at path, then returns all of them, including
        // any extras.
        TestGame.idleUntil(() -> statistics.uploads.containsKey(path) && statistics.uploads.get(path).size() >= count);
        return statistics.uploads.get(path);
    }

    private static void dispatch(String... task) {
        // The array goes through ULTool.buildAccountTaskData before dispatch; levelStart below is
        // dispatched raw.
        ULEventDispatcher.getInstance().dispatchEvent("eventULAccountTask", ULTool.buildAccountTaskData(task));
    }

    @Test
    public void gameDataIsCountedPostedAndUploadedAndPurchasesUploaded() {
        TestGame.start();
        List<Object> posted = new ArrayList<>();
        // Collects the data posted for level-start and coin-change events, in posting order.
        EventCenter.getInstance().addListener("eventOnSdkLevelStartEventDataPost", 0, e -> posted.add(e.data));
        EventCenter.getInstance().addListener("eventOnSdkCoinChangeEventDataPost", 0, e -> posted.add(e.data));

        String[] levelStart = {"1", "levelStart", "1-1", "new", "0"};
        ULEventDispatcher.getInstance().dispatchEvent("eventULAccountTask", levelStart);
        dispatch("1", "coinChange", "gold", "1", "30", "reward", "0");
        dispatch("1", "coinChange", "gold", "2", "-10", "shop", "0");
        dispatch("2", "ULGooglePlay", "", "gem_pack", "success", "GPA.1", "token", "order-1");

        // The posted data is the very array that was dispatched, unchanged.
        assertSame(levelStart, posted.get(0));
        // Three posts: one levelStart and two coinChange; the purchase task is not posted.
        assertEquals(3, posted.size());
        assertEquals("{\"1-1\":{\"count\":1}}", ULAccountTask.eventStats.get("levelStart").toString());
        // The two coin changes count 2, and their amounts add up: 30 + (-10) = 20.
        assertEquals("{\"gold\":{\"count\":2,\"change\":20}}", ULAccountTask.eventStats.get("coinChange").toString());

        // All four tasks are uploaded, the purchase included.
        List<JsonObject> uploads = uploads("/accounttask", 4);
        JsonObject purchase = uploads.stream().filter(u -> u.getString("taskType", "").equals("2")).findFirst().get();
        // The purchase upload carries the whole task array as a JSON array.
        assertEquals("[\"2\",\"ULGooglePlay\",\"\",\"gem_pack\",\"success\",\"GPA.1\",\"token\",\"order-1\"]", purchase.get("data").toString());
        assertEquals("nv-account-1001", purchase.getString("accountId", ""));
        assertEquals("1001", purchase.getString("gameId", ""));
    }

    @Test
    public void reportedEventsAndFeedbackAreUploaded() {
        TestGame.start();
        ULAccountTask.reportEvent("{\"event\":\"preorder\",\"payId\":\"p1\"}");
        ULAccountTask.submitFeedback("101", "lag", "the game stutters");
        List<JsonObject> uploads = uploads("/accounttask", 2);
        // Upload order is not fixed, so the event upload is picked out by its taskType.
        JsonObject event = uploads.get(0).getString("taskType", "").equals("event") ? uploads.get(0) : uploads.get(1);
        JsonObject feedback = uploads.get(0) == event ? uploads.get(1) : uploads.get(0);
        assertEquals("{\"event\":\"preorder\",\"payId\":\"p1\"}", event.get("data").toString());
        assertEquals("{\"type\":\"101\",\"title\":\"lag\",\"content\":\"the game stutters\"}", feedback.get("data").toString());
    }

    @Test
    public void shortArraysAndOtherTypesAreUploadedButNotCounted() {
        TestGame.start();
        // A two-element levelComplete array is uploaded but not counted.
        dispatch("1", "levelComplete");
        dispatch("1", "levelComplete", "1-1", "1", "win", "", "", "", "", "", "0", "fast");
        dispatch("1", "adShow", "banner");
        uploads("/accounttask", 3);
        // Only the full-length levelComplete is counted, once, with time 0.
        assertEquals("{\"1-1\":{\"count\":1,\"time\":0}}", ULAccountTask.eventStats.get("levelComplete").toString());
        // adShow is uploaded but gets no entry in eventStats.
        assertFalse(ULAccountTask.eventStats.names().contains("adShow"));
    }

    @Test
    public void debugSwitchesPointTheNextStartAtTheTestServers() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper prefs = PrefsHelper.getInstance();
        // The test switches are stored in ul_mc_config and read on the next start, so they must be
        // set before TestGame.start.
        prefs.putBoolean(context, "ul_mc_config", "isTestCopOpen", true);
        prefs.putString(context, "ul_mc_config", "testCopAddr", "http://127.0.0.1:18083/test-cop");
        prefs.putBoolean(context, "ul_mc_config", "isTestAccountOpen", true);
        prefs.putString(context, "ul_mc_config", "testAccountAddr", "http://127.0.0.1:18082/qa");
        prefs.putString(context, "ul_mc_config", "testAccountId", "qa-id");
        cop.configs.put("/cop?gameId=1001", new JsonObject().add("cv", "1.1"));
        // Different cv values on the two paths show which config server was used.
        cop.configs.put("/test-cop?gameId=1001", new JsonObject().add("cv", "9.9"));

        TestGame.start();
        // With the switch on, the config came from the test path.
        assertEquals("9.9", ULConfig.getCv());
        dispatch("1", "commonEvent", "open", "", "", "0");
        JsonObject upload = uploads("/qa", 1).get(0);
        assertEquals("qa-id", upload.getString("accountId", ""));
        // Uploads go to the test account path with the test account id.
        assertEquals("nv-test-user", upload.getString("userId", ""));

        prefs.putBoolean(context, "ul_mc_config", "isTestCopOpen", false);
        prefs.putBoolean(context, "ul_mc_config", "isTestAccountOpen", false);
        // The preferences persist across starts within the test, so turning the switches off
        // changes the next start back.
        TestGame.start();
        assertEquals("1.1", ULConfig.getCv());
        // With the switch off, the account address returns to the default accounttask path.
        assertEquals("http://127.0.0.1:18082/accounttask", ULAccountTask.accountAddr);
    }
}
