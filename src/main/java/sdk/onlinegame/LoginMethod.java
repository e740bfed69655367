/*
 * Declares a channel login: a name, a channel, and an asynchronous login that answers through a
 * Callback carrying LoginData.
 */
package sdk.onlinegame;

import com.eclipsesource.json.JsonObject;

/**
 * A channel's login, handed in by the game through OnlineGameManager.addLoginMethod. login picks
 * it by getName; getChannel is the channel the SDK server knows the user under, and the pay
 * method is later found by it.
 */
public interface LoginMethod {
    String getName();

    String getChannel();

    /**
     * Signs the user in with the channel and answers the channel's open id.
     */
    void login(Callback<LoginData> callback);

    /**
     * The method as OnlineGameManager.getLoginMethodArray lists it.
     */
    default JsonObject toJson() {
        // Both getters are called each time this runs; for example, name "a" and channel "b" give
        // an object with name "a" and channel "b".
        return new JsonObject().add("name", getName()).add("channel", getChannel());
    }
}
