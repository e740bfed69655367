/*
 * Loads assets by request key: it returns whatever the AssetStore already holds at once and starts
 * a background download whose result reaches the caller's callback. Until SdkManager reports
 * ready, loadAsset queues downloads in pendingTasks, which the init callback registered in the
 * constructor drains. requestAsset may swap in a token request first, and startDownload builds the
 * URL from the unit id and request path before handing a DownloadTask to the Executor. The static
 * getters let DownloadTask reach the listener and store.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AssetLoader {
    /**
     * Guarded by this loader's monitor, both when loadAsset adds to it and when the init callback
     * drains it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    private AssetStore assetStore;
    private String unitId;
    private Listener listener;

    /**
     * Shared by every decodeString call; the static block fills it before the first decode.
     */
    private static char[] keyTable;
    private static String appKey;


    public AssetLoader(Context context, Listener listener, String unitId) {
        assetStore = new AssetStore(context, decodeString("", new int[] {}, false).intern(), decodeString("", new int[] {}, true).intern());
        this.listener = listener;
        this.unitId = unitId;

        // The callback copies and clears the queue under the lock, then runs the tasks after
        // releasing it, so each queued download starts once and the lock is free while they run.
        SdkManager.getInstance().addInitCallback(new InitCallback() {
            @Override
            public void onInit() {
                List<Runnable> tasks;
                synchronized (AssetLoader.this) {
                    tasks = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }

                for (Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

    private synchronized String getUnitId() {
        return unitId;
    }

    public static  Listener getListener(AssetLoader loader) {
        return loader.listener;
    }

    public static AssetStore getAssetStore(AssetLoader loader) {
        return loader.assetStore;
    }

    public static  void initKeyTable() {
        keyTable = new char[] {};
    }

    public static List<Runnable> getPendingTasks(AssetLoader loader) {
        return loader.pendingTasks;
    }

    public boolean isCached(AssetRequest request) {
        return assetStore.get(request.getKey()) != null;
    }

    /**
     * With storage enabled, a URL with a null or empty token returns null and loads nothing;
     * otherwise the request carries the token.
     */
    public String requestAsset(String url, String metadata, ResponseCallback callback) {
        AssetRequest request = new AssetRequest.PlainRequest(url, metadata);

        if (SdkManager.getInstance().getStorage().isEnabled()) {
            String token = SdkManager.getInstance().getStorage().getToken(url);
            if (TextUtils.isEmpty(token)) {
                return null;
            } else {
                request = new AssetRequest.TokenRequest(url, metadata, token);
            }
        }

        return loadAsset(request, callback);
    }

    private void startDownload(AssetRequest request, ResponseCallback callback) {
        String path = request.getPath();
        StringBuilder builder = new StringBuilder().append(getUnitId());
        String url = TextCipher.transform(decodeString("", new int[] {}, true), builder, path);
        String assetName = request.getKey();

        // Offline with a cached value does nothing; offline with no cached value still queues a
        // task, which then schedules its own retry.
        if (SdkManager.getInstance().isEnabled() &&
                (SdkManager.getInstance().isNetworkAvailable() || assetStore.get(assetName) == null)) {
            Executor.execute(new DownloadTask(this, url, request, assetName, callback));
        }
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * Returns null for an empty source or target, else the cached value (null if none); fresh data
     * arrives later through the callback.
     */
    public String loadAsset(final AssetRequest request, final ResponseCallback callback) {
        if (TextUtils.isEmpty(request.getSource()) || TextUtils.isEmpty(request.getTarget())) {
            return null;
        }

        String assetName = request.getKey();
        boolean isInitialized;
        // The readiness check and the enqueue happen under the same lock the init callback drains
        // under, so the two cannot interleave.
        synchronized (this) {
            isInitialized = SdkManager.getInstance().isReady();
            if (!isInitialized) {
                pendingTasks.add(new Task() {
                    @Override
                    public void runTask() {
                        download(AssetLoader.this, request, callback);
                    }
                });
            }
        }
        if (isInitialized) {
            startDownload(request, callback);
        }
        return assetStore.get(assetName);
    }

    public static void download(AssetLoader loader, AssetRequest request, ResponseCallback callback) {
        loader.startDownload(request, callback);
    }

    /**
     * Takes temp[1] chars of keyTable from temp[0], then applies each step that is switched on:
     * with s, each char becomes twice the key char, plus one where s's byte is 1, minus the
     * previous result (key 3,4 with bytes 1,0 give 7, then 1); a positive temp[3] rotates left
     * (abcde by 2 gives cdeab); b reverses; a positive temp[2] is subtracted from every char.
     * DecodeState.index is shared, hence the lock.
     */
    private static String decodeString(String s, int[] temp, boolean b) {
        try {
            byte[] att_byte_arr = null;
            if (s != null)
                att_byte_arr = s.getBytes("");
            String att_str;
            synchronized (DecodeState.lock) {
                int length = temp[1];
                char[] _ks = keyTable;
                char[] _kc = new char[length];
                System.arraycopy(_ks, temp[0], _kc, 0, length);
                if (att_byte_arr != null) {
                    char[] _str = new char[length];
                    for (DecodeState.index=0;DecodeState.index<length;DecodeState.index++) {
                        if (att_byte_arr[DecodeState.index] == 1)
                            _str[DecodeState.index] = (char) ((_kc[DecodeState.index] << 1) + 1 - (DecodeState.index> 0 ? _str[(DecodeState.index - 1)] : 0));
                        else
                            _str[DecodeState.index] = (char) ((_kc[DecodeState.index] << 1) - (DecodeState.index > 0 ? _str[(DecodeState.index - 1)] : 0));
                    }
                    _kc = _str;
                }
                if (temp[3] > 0) {
                    char[] oldKc = new char[length];
                    System.arraycopy(_kc, 0, oldKc, 0, length);
                    System.arraycopy(oldKc, 0, _kc, length - temp[3], temp[3]);
                    System.arraycopy(oldKc, temp[3], _kc, 0, length - temp[3]);
                }
                if (b) {
                    char[] newKc = new char[length];

                    for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                        newKc[DecodeState.index] = _kc[length - DecodeState.index - 1];
                    }
                    _kc = newKc;
                }
                if (temp[2] > 0) {
                    for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                        _kc[DecodeState.index] = (char) (_kc[DecodeState.index] - temp[2]);
                    }
                }
                att_str = new String(_kc);
            }
            return att_str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKeyTable();
        // Runs after initKeyTable because decodeString copies from the key table.
        appKey = decodeString("", new int[] {}, false).intern();
    }
}
