/*
 * Holds a logged-in user's fields. All are fixed at construction except ogUserId, which a setter
 * can replace later.
 */
package sdk.onlinegame;

import com.eclipsesource.json.JsonArray;

/**
 * The user the SDK server logged in: its open id, its id on the game server (set by
 * loginGameServer), its login key, the login channel and the game servers it may enter.
 */
public class UserInfo {
    private final String openId;
    /**
     * Not final, because it is the only field that changes after construction, through
     * setOgUserId.
     */
    private String ogUserId;
    private final String userLoginKey;
    private final String channel;
    private final JsonArray serverList;

    public UserInfo(String openId, String ogUserId, String userLoginKey, String channel, JsonArray serverList) {
        this.openId = openId;
        this.ogUserId = ogUserId;
        this.userLoginKey = userLoginKey;
        this.channel = channel;
        this.serverList = serverList;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOgUserId() {
        return ogUserId;
    }

    public void setOgUserId(String ogUserId) {
        this.ogUserId = ogUserId;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns the stored array itself, not a copy, so any change a caller makes to it shows up
     * here as well.
     */
    public JsonArray getServerList() {
        return serverList;
    }
}
