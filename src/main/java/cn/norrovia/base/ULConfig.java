/*
 * Reads fixed keys from the SDK config through ULTool.getConfigValue, each with an empty-string
 * default, so a missing key yields "" rather than null. getGameIdString returns exactly what
 * getGameId returns.
 */
package cn.norrovia.base;

import cn.norrovia.utils.ULTool;

/**
 * The SDK's identity and hosts, from the config.
 */
public class ULConfig {
    public static String getGameId() {
        return ULTool.getConfigValue("game_id", "");
    }

    public static String getGameIdString() {
        return getGameId();
    }

    public static String getChannelId() {
        return ULTool.getConfigValue("channel_id", "");
    }

    public static String getCv() {
        return ULTool.getConfigValue("cv", "");
    }

    public static String getHost() {
        return ULTool.getConfigValue("host", "");
    }

    public static String getOnlineHost() {
        return ULTool.getConfigValue("online_host", "");
    }
}
