/*
 * Reads NorroViaManager.sdkConfig at each call, in its member order, and converts each value with
 * ULTool.asString with an empty default. An empty config gives an empty list.
 */
package cn.norrovia.base;

import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's parameter listing (only what the debug panels call).
 */
public class ULWebActivity {
    /**
     * The SDK's config parameters, online config merged, one "key=value" entry each.
     */
    public static List<String> getParamInfoList() {
        List<String> list = new ArrayList<>();
        for (JsonObject.Member member : NorroViaManager.sdkConfig) {
            list.add(member.getName() + "=" + ULTool.asString(member.getValue(), ""));
        }
        return list;
    }
}
