/*
 * Exercises the mail module's send and get commands against a local MailServer on port 18081,
 * which is started before each test and stopped after it. Calls go through game.call, and each
 * answer echoes the request fields after code and msg. The tests cover two recipients, the
 * configured game used for an empty gameId, the module switched off, the default server address, a
 * stopped server, and errors returned by the server.
 */
package cn.norrovia.module.sdk;

import static org.junit.Assert.assertEquals;

import cn.norrovia.TestGame;
import cn.norrovia.base.NorroViaManager;

import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.MailServer;

@RunWith(RobolectricTestRunner.class)
public class ULModuleEmailTest {
    private static final String SEND = "/c/sendEmailToUser", GET = "/c/getUserEmail";
    private MailServer server;
    private TestGame game;

    @Before
    public void startGame() throws Exception {
        server = new MailServer(18081);
        game = TestGame.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads one user's mails for a game, asserts that the call succeeded and returns the emailData
     * array as JSON text.
     */
    private String emailsOf(String userId, String gameId) {
        JsonObject answer = game.call(GET, "{\"gameId\":\"" + gameId + "\",\"userId\":\"" + userId + "\",\"userData\":\"g\"}");
        assertEquals(1, answer.get("code").asInt());
        return answer.get("emailData").toString();
    }

    @Test
    public void sendToTwoUsersKeepsTheMailForBoth() throws Exception {
        // The success answer echoes every request field. Each recipient then holds one mail that
        // keeps the game, title, content, attachment and expiration but not the recipient list.
        JsonObject answer = game.call(SEND, "{\"gameId\":\"1001\",\"title\":\"Gift\",\"content\":\"For you\","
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
        // The mail sent with an empty gameId is stored under the configured 1001, so a get with an
        // empty gameId returns it and not the 2002 mail. Fields that were left out come back as
        // empty content, an empty attachment and expiration 0.
        game.call(SEND, "{\"gameId\":\"2002\",\"title\":\"Other\",\"userIds\":[\"u1\"]}");
        game.call(SEND, "{\"gameId\":\"\",\"title\":\"Ours\",\"userIds\":[\"u1\"]}");
        JsonObject answer = game.call(GET, "{\"gameId\":\"\",\"userId\":\"u1\",\"userData\":\"g1\"}");
        assertEquals("{\"code\":1,\"msg\":\"success\",\"gameId\":\"\",\"userId\":\"u1\",\"emailData\":[{\"gameId\":\"1001\","
                + "\"title\":\"Ours\",\"content\":\"\",\"attachment\":[],\"expiration\":0}],\"userData\":\"g1\"}", answer.toString());
    }

    @Test
    public void withTheSwitchOffBothAnswerUnsupported() throws Exception {
        // With the switch set to 0 and the modules restarted, init reports no mail support and
        // both commands answer unsupported with code 0.
        NorroViaManager.sdkConfig.set("n_sdk_ul_email_switch", 0);
        NorroViaManager.startModules();
        assertEquals(false, game.await("/c/initResult").get("isSupportULEmail").asBoolean());
        assertEquals("unsupported", game.call(SEND, "{\"userIds\":[\"u1\"]}").get("msg").asString());
        assertEquals("unsupported", game.call(GET, "{\"userId\":\"u1\"}").get("msg").asString());
        assertEquals(0, game.await("/c/getUserEmailResult").get("code").asInt());
    }

    @Test
    public void withoutAConfiguredServerTheMailGoesOverHttps() {
        // Removing the server setting makes the module fall back to its built-in https address.
        NorroViaManager.sdkConfig.remove("s_sdk_email_server_url");
        NorroViaManager.startModules();
        assertEquals("https://common.mailserver.example/email2", ULModuleEmail.serverUrl);
    }

    @Test
    public void withTheServerDownBothAnswerRequestFailed() throws Exception {
        // With the server stopped, both commands answer code 0 with the request-failed message.
        server.stop();
        JsonObject sent = game.call(SEND, "{\"userIds\":[\"u1\"]}");
        assertEquals(0, sent.get("code").asInt());
        assertEquals("请求失败", sent.get("msg").asString());
        JsonObject got = game.call(GET, "{\"userId\":\"u1\"}");
        assertEquals(0, got.get("code").asInt());
        assertEquals("请求失败", got.get("msg").asString());
    }

    @Test
    public void aServerErrorCodeAnswersItsMsg() throws Exception {
        // Errors from the server pass straight through as code 0 with the server's msg, and no
        // emailData is returned.
        JsonObject sent = game.call(SEND, "{\"title\":\"Gift\",\"userIds\":[]}");
        assertEquals(0, sent.get("code").asInt());
        assertEquals("userIds is empty", sent.get("msg").asString());
        JsonObject got = game.call(GET, "{\"userId\":\"\"}");
        assertEquals(0, got.get("code").asInt());
        assertEquals("gameId and userId are required", got.get("msg").asString());
        assertEquals(null, got.get("emailData"));
    }

    @Test
    public void theInitResultSaysMailIsSupported() {
        // With the default configuration, the init result reports mail support.
        assertEquals(true, game.await("/c/initResult").get("isSupportULEmail").asBoolean());
    }
}
