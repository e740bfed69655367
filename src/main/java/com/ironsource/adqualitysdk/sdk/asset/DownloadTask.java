/*
 * Fetches one asset URL on the Executor, converts the body, caches it and posts it to the callback
 * on the main thread. processResponse checks connectivity first and, whenever it finds the device
 * offline (before fetching, after a failed fetch or after an exception), hands a retry to the
 * listener's network-info executor instead. parseResponse may replace the JSON body with the
 * result of Executor.resolve, and the result must pass a charset check before it is stored. A 403
 * or 404 on certain URLs leads to a reload through the owning loader, while exceptions raised
 * while online go to ErrorReporter.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import org.json.JSONException;
import org.json.JSONObject;

final class DownloadTask extends Task {
    private String url;
    private AssetRequest request;
    private ResponseCallback callback;
    private String key;
    final AssetLoader owner;

    public DownloadTask(AssetLoader owner, String url, AssetRequest request, String key, ResponseCallback callback) {
        this.owner = owner;
        this.url = url;
        this.request = request;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void runTask() {
        processResponse(url, request, key, callback);
    }

    /**
     * Returns the body unchanged unless one JSON field is non-empty; then it returns
     * Executor.resolve of that field with the app key and two other fields, which optString turns
     * into empty strings when absent. A body that is not JSON throws into the caller's catch.
     */
    private static String parseResponse(String response) throws JSONException {
        JSONObject responseJson = IronSourceNetworkBridge.jsonObjectInit(response);
        String data = responseJson.optString(decodeString(ImageFormat.getBitsPerPixel(0) + 4, "", (byte) (View.resolveSize(0, 0) + 84)).intern());
        if (!TextUtils.isEmpty(data)) {
            String encrypted = responseJson.optString(decodeString(2 - (ViewConfiguration.getFadingEdgeLength() >> 16), "", (byte) (55 - (android.os.Process.myPid() >> 22))).intern());
            String iv = responseJson.optString(decodeString(AndroidCharacter.getMirror('0') - 44, "", (byte) (TextUtils.indexOf("", "") + 48)).intern());
            response = Executor.resolve(data, AssetLoader.getAppKey(), encrypted, iv);
        }
        return response;
    }

    /**
     * The rerun checks connectivity again, so a rerun that still finds the device offline
     * schedules yet another retry.
     */
    private void scheduleRetry(final AssetRequest request, final ResponseCallback callback) {
        AssetLoader.getListener(owner).getNetworkInfo().execute(new Runnable() {
            @Override
            public void run() {
                processResponse(url, request, key, callback);
            }
        });
    }

    private void processResponse(final String url, final AssetRequest request, final String key, final ResponseCallback callback) {
        // Connectivity is checked before any request so no fetch is attempted without a
        // connection.
        if (!AssetLoader.getListener(owner).getNetworkInfo().isConnected()) {
            scheduleRetry(request, callback);
            return;
        }

        try {
            HttpResponse response = HttpClient.fetch(url);

            // Only a non-null HTTP 200 response can reach the cache; its body goes through
            // parseResponse.
            if (response != null && response.getStatus().getCode() == HttpURLConnection.HTTP_OK) {
                String body = HttpClient.readBody(response);

                final String parsed = parseResponse(body);
                CharsetEncoder encoder = Charset.forName(decodeString(ImageFormat.getBitsPerPixel(0) + 9, "",
                        (byte) (TextUtils.lastIndexOf("", '0', 0) + 119)).intern()).newEncoder();
                // A result the charset encoder cannot represent is reported and dropped: nothing
                // is stored and the callback never fires.
                if (!encoder.canEncode(parsed)) {
                    String message = new StringBuilder()
                            .append(decodeString(22 - (ViewConfiguration.getJumpTapTimeout() >> 16), "",
                                    (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 52)).intern())
                            .append(url)
                            .append(decodeString(KeyEvent.getDeadChar(0, 0) + 23, "",
                                    (byte) (28 - TextUtils.indexOf("", '0', 0))).intern())
                            .toString();
                    ErrorReporter.report(decodeString(8 - TextUtils.getOffsetBefore("", 0), "",
                            (byte) (Color.rgb(0, 0, 0) + 16777329)).intern(), message, null, false);
                    return;
                }

                // An empty result is dropped without a report; otherwise the value is stored under
                // the key before the callback is posted, so a loadAsset call made from the
                // callback finds it cached.
                if (!TextUtils.isEmpty(parsed)) {
                    AssetLoader.getAssetStore(owner).store(key, parsed);
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(key, parsed);
                        }
                    });
                }
            } else if (!AssetLoader.getListener(owner).getNetworkInfo().isConnected()) {
                scheduleRetry(request, callback);
            } else if (response != null &&
                    (response.getStatus().getCode() == HttpURLConnection.HTTP_FORBIDDEN ||
                            response.getStatus().getCode() == HttpURLConnection.HTTP_NOT_FOUND) &&
                    url.contains(decodeString(3 - TextUtils.lastIndexOf("", '0'), "",
                            (byte) (2 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern())) {
                // Reached on a 403 or 404 while online when the URL contains the decoded marker:
                // the request is marked failed and reloaded through the loader, which may start a
                // new DownloadTask. Other online non-200 responses end here without a report.
                request.markFailed();
                owner.loadAsset(request, callback);
            }
        } catch (Exception e) {
            // Exceptions follow the same split: retried when offline, reported with the exception
            // when online.
            if (!AssetLoader.getListener(owner).getNetworkInfo().isConnected()) {
                scheduleRetry(request, callback);
            } else {
                String tag = decodeString(View.resolveSize(0, 0) + 8, "",
                        (byte) (112 - (byte) KeyEvent.getModifierMetaStateMask())).intern();
                StringBuilder builder = new StringBuilder();
                int length = 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                String message = TextCipher.transform(decodeString(length, "",
                        (byte) (Long.signum(elapsedCpuTime) + 53)), builder, url);
                ErrorReporter.report(tag, message, e, false);
            }
        }
    }

    /**
     * Grid of characters read by decodeString; index row * gridSize + col picks one entry.
     */
    private static char[] keyTable = {};
    /**
     * Number of columns per grid row, so a char value c sits at row c / 6, column c % 6.
     */
    private static char gridSize = 6;

    /**
     * Turns s into length characters, two at a time. An odd length first handles the last char
     * alone by subtracting delta. A pair of equal chars just has delta subtracted from each;
     * otherwise both are placed in the grid by row and column: a shared column moves both rows, a
     * shared row moves both columns, each through MathHelper.ModularOps.apply with the grid size,
     * and any other pair swaps columns. For example 7 and 14 sit at (1,1) and (2,2), so they yield
     * keyTable[8] and keyTable[13]. The shared DecodeTables fields require the lock.
     */
    private static String decodeString(int length, String s, byte delta) {
        char[] att_char_arr = null;
        if (s != null)
            att_char_arr = s.toCharArray();
        String att_str;
        synchronized (DecodeTables.lock) {

            char[] _kc = keyTable;
            char _km = gridSize;
            int _l = length;
            char[] _str = new char[_l];

            if (_l % 2 != 0)
            {
                _l--;
                _str[_l] = (char)(att_char_arr[_l] - delta);
            }

            if (_l > 1)
            {
                for (DecodeTables.index=0;DecodeTables.index<_l;DecodeTables.index+=2)
                {
                    DecodeTables.first = att_char_arr[DecodeTables.index];
                    DecodeTables.second = att_char_arr[(DecodeTables.index + 1)];
                    if (DecodeTables.first == DecodeTables.second)
                    {
                        _str[DecodeTables.index] = (char)(DecodeTables.first - delta);
                        _str[(DecodeTables.index + 1)] = (char)(DecodeTables.second - delta);
                    }
                    else
                    {
                        DecodeTables.row1 = DecodeTables.first / _km;
                        DecodeTables.col1 = DecodeTables.first % _km;
                        DecodeTables.row2 = DecodeTables.second / _km;
                        DecodeTables.col2 = DecodeTables.second % _km;

                        if (DecodeTables.col1 == DecodeTables.col2)
                        {
                            DecodeTables.row1 = MathHelper.ModularOps.apply(DecodeTables.row1, _km, 1, _km);
                            DecodeTables.row2 = MathHelper.ModularOps.apply(DecodeTables.row2, _km, 1, _km);
                            int rt = DecodeTables.row1 * _km + DecodeTables.col1;
                            int lt = DecodeTables.row2 * _km + DecodeTables.col2;
                            _str[DecodeTables.index] = _kc[rt];
                            _str[(DecodeTables.index + 1)] = _kc[lt];
                        }
                        else if (DecodeTables.row1 == DecodeTables.row2)
                        {
                            DecodeTables.col1 = MathHelper.ModularOps.apply(DecodeTables.col1, _km, 1, _km);
                            DecodeTables.col2 = MathHelper.ModularOps.apply(DecodeTables.col2, _km, 1, _km);
                            int rt = DecodeTables.row1 * _km + DecodeTables.col1;
                            int lt = DecodeTables.row2 * _km + DecodeTables.col2;
                            _str[(DecodeTables.index)] = _kc[rt];
                            _str[(DecodeTables.index + 1)] = _kc[lt];
                        }
                        else
                        {
                            int rt = DecodeTables.row1 * _km + DecodeTables.col2;
                            int lt = DecodeTables.row2 * _km + DecodeTables.col1;
                            _str[DecodeTables.index] = _kc[rt];
                            _str[(DecodeTables.index + 1)] = _kc[lt];
                        }
                    }
                }
            }

            att_str = new String(_str);
        }
        return att_str;
    }
}
