/*
 * Builds the login and payment JSON objects by passing alternating keys and values to
 * JsonBuilder.build, and adds number fields separately.
 */
package sdk.onlinegame;

import cn.norrovia.base.JsonBuilder;

import com.eclipsesource.json.JsonObject;

/**
 * The JSON that OnlineGameManager sends about logins and payments.
 */
public class ReportBuilder {
    /**
     * The body of /userlogin: the channel's open id, the login channel, the game id, the cv and
     * the switch for games with several servers (n_sdk_common_online_more_server_switch).
     */
    public static JsonObject buildLoginEvent(String openId, String channel, String gameId, String cv, int moreServerSwitch) {
        // moreServerSwitch goes through JsonObject.add with an int, so it is stored as a JSON
        // number.
        return JsonBuilder.build("openId", openId, "channel", channel, "gameId", gameId, "cv", cv)
                .add("moreServerSwitch", moreServerSwitch);
    }

    /**
     * A payment event for ULAccountTask.reportEvent; callers leave empty what they don't know.
     */
    public static JsonObject buildEvent(String event, String payId, String orderId, String channel, String price,
                                        String openId, String ext, String msg) {
        // The arguments are eight key-value pairs in a fixed, alternating order; moving one
        // argument would pair a value with the wrong key.
        return JsonBuilder.build("event", event, "payId", payId, "orderId", orderId, "channel", channel,
                "price", price, "openId", openId, "ext", ext, "msg", msg);
    }
}
