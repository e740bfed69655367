/*
 * Starts background work and turns an asset answer's data field into plain text, decrypting it
 * only when its encrypted field says so.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs tasks on a thread of their own, and opens the asset answers that come encrypted.
 */
final class Executor {
    /**
     * Starts a new unpooled thread for each task. An exception thrown by the task ends that thread
     * and reaches no caller.
     */
    static void execute(Runnable task) {
        new Thread(task).start();
    }

    /**
     * The answer's data: as it is, or, when the answer says it is encrypted, its Base64 text
     * decrypted with AES/CBC/PKCS5Padding under the key and the answer's Base64 IV.
     */
    static String resolve(String data, String key, String encrypted, String iv) {
        // parseBoolean is true only for "true" in any letter case, so "TRUE" decrypts while "1" or
        // null returns data unchanged.
        if (!Boolean.parseBoolean(encrypted)) {
            return data;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key's UTF-8 bytes must be 16, 24 or 32 long and the decoded IV 16. Malformed
            // Base64 throws IllegalArgumentException from decode, which this catch does not cover.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Base64.decode(iv, Base64.DEFAULT)));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("decrypt failed", e);
        }
    }
}
