package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.norrovia.base.NorroViaManager;

import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import server.MailServer;

@RunWith(RobolectricTestRunner.class)
public class ULModuleEmailTest {
    private static final String SEND = "/c/sendEmailToUser", GET = "/c/getUserEmail";
    private MailServer server;
    private final Map<String, JsonObject> answers = new HashMap<>();

    @Before
    public void startGame() throws Exception {
        server = new MailServer(18081);
        NorroViaManager.init(Robolectric.buildActivity(Activity.class).create().get(),
                (cmd, data) -> answers.put(cmd, data));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject call(String cmd, String data) throws InterruptedException {
        answers.clear();
        NorroViaManager.onJsonRpcCall("{\"cmd\":\"" + cmd + "\",\"data\":" + data + "}");
        for (int i = 0; i < 100 && !answers.containsKey(cmd + "Result"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers.get(cmd + "Result");
    }

    private String emailsOf(String userId, String gameId) throws InterruptedException {
        JsonObject answer = call(GET, "{\"gameId\":\"" + gameId + "\",\"userId\":\"" + userId + "\",\"userData\":\"g\"}");
        assertEquals(1, answer.get("code").asInt());
        return answer.get("emailData").toString();
    }

    @Test
    public void sendToTwoUsersKeepsTheMailForBoth() throws Exception {
        JsonObject answer = call(SEND, "{\"gameId\":\"1001\",\"title\":\"Gift\",\"content\":\"For you\","
                + "\"attachment\":[{\"item\":\"coin\",\"n\":5}],\"expiration\":7,\"userIds\":[\"u1\",\"u2\"],\"userData\":\"s1\"}");
        assertEquals("{\"code\":1,\"msg\":\"success\",\"gameId\":\"1001\",\"expiration\":7,\"title\":\"Gift\","
                + "\"content\":\"For you\",\"attachment\":[{\"item\":\"coin\",\"n\":5}],\"userIds\":[\"u1\",\"u2\"],"
                + "\"userData\":\"s1\"}", answer.toString());
        String mail = "[{\"gameId\":\"1001\",\"title\":\"Gift\",\"content\":\"For you\","
                + "\"attachment\":[{\"item\":\"coin\",\"n\":5}],\"expiration\":7}]";
        assertEquals(mail, emailsOf("u1", "1001"));
        assertEquals(mail, emailsOf("u2", "1001"));
    }

    @Test
    public void getWithAnEmptyGameIdReturnsTheMailsOfTheConfiguredGame() throws Exception {
        call(SEND, "{\"gameId\":\"2002\",\"title\":\"Other\",\"userIds\":[\"u1\"]}");
        call(SEND, "{\"gameId\":\"\",\"title\":\"Ours\",\"userIds\":[\"u1\"]}");
        JsonObject answer = call(GET, "{\"gameId\":\"\",\"userId\":\"u1\",\"userData\":\"g1\"}");
        assertEquals("{\"code\":1,\"msg\":\"success\",\"gameId\":\"\",\"userId\":\"u1\",\"emailData\":[{\"gameId\":\"1001\","
                + "\"title\":\"Ours\",\"content\":\"\",\"attachment\":[],\"expiration\":0}],\"userData\":\"g1\"}", answer.toString());
    }

    @Test
    public void withTheSwitchOffBothAnswerUnsupported() throws Exception {
        NorroViaManager.sdkConfig.set("n_sdk_ul_email_switch", 0);
        NorroViaManager.startModules();
        assertEquals(false, answers.get("/c/initResult").get("isSupportULEmail").asBoolean());
        assertEquals("unsupported", call(SEND, "{\"userIds\":[\"u1\"]}").get("msg").asString());
        assertEquals("unsupported", call(GET, "{\"userId\":\"u1\"}").get("msg").asString());
        assertEquals(0, answers.get("/c/getUserEmailResult").get("code").asInt());
    }

    @Test
    public void withTheServerDownBothAnswerRequestFailed() throws Exception {
        server.stop();
        JsonObject sent = call(SEND, "{\"userIds\":[\"u1\"]}");
        assertEquals(0, sent.get("code").asInt());
        assertEquals("请求失败", sent.get("msg").asString());
        JsonObject got = call(GET, "{\"userId\":\"u1\"}");
        assertEquals(0, got.get("code").asInt());
        assertEquals("请求失败", got.get("msg").asString());
    }

    @Test
    public void aServerErrorCodeAnswersItsMsg() throws Exception {
        JsonObject sent = call(SEND, "{\"title\":\"Gift\",\"userIds\":[]}");
        assertEquals(0, sent.get("code").asInt());
        assertEquals("userIds is empty", sent.get("msg").asString());
        JsonObject got = call(GET, "{\"userId\":\"\"}");
        assertEquals(0, got.get("code").asInt());
        assertEquals("gameId and userId are required", got.get("msg").asString());
        assertEquals(null, got.get("emailData"));
    }

    @Test
    public void theInitResultSaysMailIsSupported() {
        assertEquals("{\"code\":1,\"isSupportULEmail\":true}", answers.get("/c/initResult").toString());
    }
}
