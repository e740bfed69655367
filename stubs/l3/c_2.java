package l3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import m3.b_2;

/**
 * Stand-in for the TikTok business SDK's entry, under the obfuscated names the SDK calls:
 * i_2 is its config (app secret; N sets the TikTok app id, J the app's package), B initialises it
 * and answers j_2, c0 tracks an event (m3.b_2) once it is initialised. Everything goes to the log.
 */
public class c_2 {
    public static final String TAG = "TikTokBusinessSdk";
    static i_2 config;

    public interface j_2 {
        void success();

        void fail(int code, String msg);
    }

    public static class i_2 {
        final Context context;
        final String appSecret;
        String appId;
        String packageName;

        public i_2(Context context, String appSecret) {
            this.context = context;
            this.appSecret = appSecret;
        }

        public i_2 N(String appId) {
            this.appId = appId;
            return this;
        }

        public i_2 J(String packageName) {
            this.packageName = packageName;
            return this;
        }
    }

    public static void B(i_2 builder, j_2 listener) {
        if (TextUtils.isEmpty(builder.appId) || TextUtils.isEmpty(builder.packageName)) {
            Log.e(TAG, "initialize failed: app id or package missing");
            listener.fail(1, "app id or package missing");
            return;
        }
        config = builder;
        Log.i(TAG, "initialized appId=" + builder.appId + " package=" + builder.packageName
                + " secret set=" + !TextUtils.isEmpty(builder.appSecret));
        listener.success();
    }

    public static void c0(b_2 event) {
        if (config == null) {
            Log.w(TAG, "not initialized, dropped " + event);
            return;
        }
        Log.i(TAG, "track appId=" + config.appId + " " + event);
    }
}
