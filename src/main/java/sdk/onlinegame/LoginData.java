/*
 * Wraps one immutable open id string, set once in the constructor and read back through a getter.
 */
package sdk.onlinegame;

/**
 * What a channel's login answers: the user's open id with the channel.
 */
public class LoginData {
    private final String openId;

    public LoginData(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
