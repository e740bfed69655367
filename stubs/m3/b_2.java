package m3;

import org.json.JSONObject;

/**
 * Stand-in for the TikTok business SDK's ad revenue event, under the obfuscated names the SDK
 * calls: c starts one with its properties, g finishes it (stamps its time).
 */
public class b_2 {
    final JSONObject properties;
    long time;

    b_2(JSONObject properties) {
        this.properties = properties;
    }

    public static b_2 c(JSONObject properties) {
        return new b_2(properties);
    }

    public b_2 g() {
        time = System.currentTimeMillis();
        return this;
    }

    @Override
    public String toString() {
        return "AdRevenue@" + time + " " + properties;
    }
}
