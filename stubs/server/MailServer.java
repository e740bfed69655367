package server;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the in-game mail server that ULModuleEmail calls (config s_sdk_email_server_url).
 * POST /email2/sendEmailToUser {gameId, title, content, attachment, expiration, userIds} keeps the
 * mail for each user id; GET /email2/getUserEmail?gameId=...&userId=... returns that user's mails
 * of that game. Answers: {"code":0,"msg":"success",...}, or a non-zero code and a msg for a bad
 * request. State lives in memory.
 */
public class MailServer extends StubServer {
    private final Map<String, JsonArray> mailsByUser = new HashMap<>();

    public MailServer(int port) throws IOException {
        super(port);
        handle("/email2/sendEmailToUser", exchange -> {
            JsonObject mail = JsonObject.readFrom(new String(body(exchange), StandardCharsets.UTF_8));
            JsonValue userIds = mail.get("userIds");
            if (userIds == null || !userIds.isArray() || userIds.asArray().isEmpty()) {
                return answer(1, "userIds is empty");
            }
            JsonObject kept = new JsonObject()
                    .add("gameId", text(mail.get("gameId")))
                    .add("title", mail.get("title"))
                    .add("content", mail.get("content"))
                    .add("attachment", mail.get("attachment"))
                    .add("expiration", mail.get("expiration"));
            for (JsonValue userId : userIds.asArray()) {
                mailsByUser.computeIfAbsent(text(userId), k -> new JsonArray()).add(kept);
            }
            return answer(0, "success").add("count", userIds.asArray().size());
        });
        handle("/email2/getUserEmail", exchange -> {
            Map<String, String> query = query(exchange);
            String gameId = query.get("gameId"), userId = query.get("userId");
            if (gameId == null || gameId.isEmpty() || userId == null || userId.isEmpty()) {
                return answer(2, "gameId and userId are required");
            }
            JsonArray mails = new JsonArray();
            for (JsonValue mail : mailsByUser.getOrDefault(userId, new JsonArray())) {
                if (gameId.equals(mail.asObject().get("gameId").asString())) {
                    mails.add(mail);
                }
            }
            return answer(0, "success").add("data", mails);
        });
    }

    /** A string's text, or the JSON text of a number (gameId and user ids come as either). */
    private static String text(JsonValue value) {
        return value != null && value.isString() ? value.asString() : String.valueOf(value);
    }

    private static JsonObject answer(int code, String msg) {
        return new JsonObject().add("code", code).add("msg", msg);
    }
}
