/*
 * Gathers the SDK's shared helpers: typed config reads over the static NorroViaManager.sdkConfig
 * through the inherited JsonUtil getters, JSON merging, AES encryption of text under a key read
 * from that config, package-name lookup, and toasts and alerts.
 */
package cn.norrovia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import cn.norrovia.base.NorroVia;
import cn.norrovia.base.NorroViaManager;

import com.eclipsesource.json.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's helpers: the JSON getters of {@link JsonUtil}, the config
 * ({@link NorroViaManager#sdkConfig}), the body cipher, and toasts and alerts.
 */
public class ULTool extends JsonUtil {
    /**
     * The config key under which the AES key is read, not the key itself.
     */
    public static final String ENCRYPT_KEY = "s_sdk_encrypt_key";

    public static String getConfigValue(String key, String defValue) {
        // sdkConfig is read on every call, so a newly loaded config takes effect at once; while it
        // is null, getString gives defValue.
        return getString(NorroViaManager.sdkConfig, key, defValue);
    }

    public static String getConfigString(String key, String defValue) {
        return getConfigValue(key, defValue);
    }

    public static int getConfigInt(String key, int defValue) {
        return getInt(NorroViaManager.sdkConfig, key, defValue);
    }

    /**
     * A copy of target with the members of source added; with overwrite false, a key that target
     * holds keeps its value.
     */
    public static JsonObject mergeJsonObject(JsonObject target, JsonObject source, boolean overwrite) {
        // Working on a copy leaves target unchanged. Target {"a":1} with source {"a":2,"b":3}
        // gives {"a":1,"b":3} when overwrite is false and {"a":2,"b":3} when it is true.
        JsonObject merged = new JsonObject(target);
        if (source != null) {
            for (JsonObject.Member member : source) {
                // A key holding JSON null counts as present, because get returns the null value
                // rather than null, so it is kept when overwrite is false.
                if (overwrite || merged.get(member.getName()) == null) {
                    merged.set(member.getName(), member.getValue());
                }
            }
        }
        return merged;
    }

    /**
     * A task for the statistics module's eventULAccountTask: [taskType, dataType, ...].
     */
    public static String[] buildAccountTaskData(String... data) {
        // Returns the varargs array itself. When a caller passes an existing array, later changes
        // to it show in the result.
        return data;
    }

    /**
     * AES/CBC/PKCS5Padding with the config's key (s_sdk_encrypt_key, 16 bytes); the random IV comes
     * first in the result, the cipher text after it.
     */
    public static byte[] encrypt(String text) {
        try {
            byte[] iv = new byte[16];
            // A new random IV on each call makes equal texts encrypt differently, which is why the
            // IV travels with the result.
            new SecureRandom().nextBytes(iv);
            SecretKeySpec key = new SecretKeySpec(getConfigValue(ENCRYPT_KEY, "").getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // PKCS5 padding always adds 1 to 16 bytes. A 5-byte text gives 16 IV bytes + 16 cipher
            // bytes = 32, and a 16-byte text gives 16 + 32 = 48.
            byte[] result = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(body, 0, result, iv.length, body.length);
            return result;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // IllegalArgumentException is caught too because SecretKeySpec throws it for an
            // unusable key, so every key problem surfaces as this one exception type.
            throw new IllegalStateException("encrypt failed, check " + ENCRYPT_KEY, e);
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppPackageName() {
        return getPackageName(NorroVia.getApplication());
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showAlert(Activity activity, String title, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
