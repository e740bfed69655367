/*
 * Finds views of a configured class inside view trees reported by a shared monitor and registers
 * each one once with the base tracker. The constructor loads a JSON config and resolves the class
 * name by reflection. Only when that succeeds does it subscribe to ViewMonitor, after which
 * onViewAdded and onViewChanged search each reported root depth-first. When no match exists yet
 * but a view whose class name starts with the configured prefix does, a layout-change listener on
 * that view retries the search after each layout and removes itself once a match is found. The
 * base class also gets this object as its scanner, which collects WebViews by the configured tag
 * and filter.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import cn.norrovia.base.SdkLog;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTracker extends BaseTracker implements View.OnLayoutChangeListener, ViewLayoutListener {

    /**
     * Each decode call clones this array before use, so reverseKeys works on a copy and the static
     * array itself is not modified.
     */
    private static int[] decodeKeys = {};
    /**
     * Views are weak keys, so an entry disappears once its view is garbage-collected, and no view
     * is kept alive by being registered. The Boolean value is only a marker.
     */
    private WeakHashMap<View, Boolean> attachedViews = new WeakHashMap<>();
    /**
     * Stays null until loadConfig resolves a class. Matching uses isAssignableFrom, so subclasses
     * of this class match too.
     */
    private Class targetClass;
    /**
     * Default empty settings until loadConfig replaces them with ones read from JSON.
     */
    private TrackerConfig config = new TrackerConfig();

    public WebViewTracker(JSONObject configJson) {
        super(null);
        // loadConfig may subscribe this object to the monitor, so the listener is registered while
        // the constructor is still running.
        loadConfig(configJson);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // The view here is the prefix-matched container whose layout changed, so only its
            // subtree is searched.
            View webView = findTargetView(view, targetClass);
            if (webView != null) {
                trackView(webView);
                // The listener is removed only on a match. Otherwise it stays and retries on every
                // later layout of the container.
                view.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable e) {
            // Failures are reported and not rethrown, so an error here does not break the host's
            // layout pass.
            String tag = decode(new int[]{}, 19 - TextUtils.getOffsetAfter("", 0)).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag, decode(new int[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 22).intern(), e, false);
        }
    }

    @Override
    public final void onViewChanged(View viewRoot) {
        View webView = findTargetView(viewRoot, targetClass);
        if (webView != null) {
            // Roots whose first match is already tracked are skipped. onViewAdded would only find
            // the same view again and register nothing new.
            if (!attachedViews.containsKey(webView)) {
                onViewAdded(viewRoot);
            }
        }
    }

    public final void loadConfig(JSONObject configJson) {
        // The new settings are applied to the base tracker before being stored and before the
        // class lookup, so they take effect even if the lookup fails.
        TrackerConfig config = new TrackerConfig(configJson);
        applyConfig(config);

        this.config = config;
        try {
            // If the class is not found, the error is logged and the method returns before start.
            // The tracker then never subscribes, and targetClass keeps its previous value, which
            // is null on the first call.
            targetClass = Class.forName(TrackerConfig.getClassName(config));
        } catch (ClassNotFoundException e) {
            SdkLog.error(decode(new int[]{}, -16777197 - Color.rgb(0, 0, 0)).intern(),
                    decode(new int[]{}, TextUtils.indexOf("", "", 0) + 31).intern() + TrackerConfig.getClassName(config)
                            + decode(new int[]{}, 1 - (byte) KeyEvent.getModifierMetaStateMask()).intern() + e.getLocalizedMessage());
            return;
        }

        // The subscription comes only after targetClass is set, so the searches started by monitor
        // callbacks have a class to match.
        start();
    }

    public final void release() {
        onViewAdded(null);
        // Removes the subscription made in start. Views already registered stay in attachedViews.
        ViewMonitor.getInstance().removeListener(this);
    }

    @Override
    public final TrackerCallbacks createCallbacks() {
        return new TrackerHelper();
    }

    @Override
    public final ViewScanner<WebView, View> getScanner() {
        // This object acts as its own scanner through toView and collectWebViews.
        return this;
    }

    @Override
    public final View toView(Object view) {
        return toView((View) view);
    }

    @Override
    public final void collectWebViews(Object viewRoot, List answer) {
        // The root is cast to View, so any other object passed here throws ClassCastException.
        findWebViews((View) viewRoot, answer);
    }

    @Override
    public final void onViewAdded(View viewRoot) {
        View webView = findTargetView(viewRoot, targetClass);
        if (webView == null) {
            // The prefix fallback runs only when a non-empty prefix is configured. Otherwise a
            // root with no match is ignored.
            if (!TextUtils.isEmpty(TrackerConfig.getViewPrefix(config))) {
                View prefixView = findViewByClassPrefix(viewRoot, TrackerConfig.getViewPrefix(config));
                if (prefixView != null) {
                    // Wait for the container to lay out its children before searching again
                    prefixView.addOnLayoutChangeListener(this);
                }
            }
            // Returns with or without a listener attached. Tracking then waits for a later monitor
            // callback or a layout change.
            return;
        }
        trackView(webView);
    }

    private static View toView(View viewRoot) {
        return viewRoot;
    }

    /**
     * Depth-first, pre-order search that tests each child before its descendants and never tests
     * the root itself. For example, if the root's children are a FrameLayout holding a WebView and
     * then a bare WebView, the nested one is returned, because the first child's subtree is
     * searched before the second child.
     */
    private View findTargetView(View viewRoot, Class targetClass) {
        if (viewRoot instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewRoot;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (targetClass.isAssignableFrom(child.getClass())) {
                    return child;
                }
                View foundView = findTargetView(child, targetClass);
                if (foundView != null) {
                    return foundView;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same traversal as findTargetView, but compares Class.getName, the binary name in
     * which nested classes appear as Outer$Inner.
     */
    private View findViewByClassPrefix(View viewRoot, String prefix) {
        if (viewRoot instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) viewRoot;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);
                if (view.getClass().getName().startsWith(prefix)) {
                    return view;
                }
                View foundView = findViewByClassPrefix(view, prefix);
                if (foundView != null) {
                    return foundView;
                }
            }
        }
        return null;
    }

    /**
     * The view is marked in the map before it is registered. Its key is the hex of its hashCode,
     * so a hashCode of 255 gives "ff".
     */
    private void trackView(View view) {
        if (!attachedViews.containsKey(view)) {
            attachedViews.put(view, Boolean.TRUE);
            registerView(view, Integer.toHexString(view.hashCode()));
        }
    }

    private void start() {
        ViewMonitor.getInstance().addListener(this);
    }

    private void findWebViews(View nativeView, List<WebView> answer) {
        // Collects WebView instances below nativeView that match the configured tag and the base
        // filter, adding them to answer.
        ViewTreeSearcher.findViews(nativeView, WebView.class, TrackerConfig.getTag(config), true, false, null, config.viewFilter, answer);
    }

    // Decrypts an obfuscated string constant block by block.
    private static String decode(int[] data, int length) {
        // All working values live in static BlockDecoder fields, so the lock serialises callers
        // and keeps their runs from corrupting each other.
        synchronized (BlockDecoder.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so the output holds twice as many chars as there are ints
            // in data. The loop reads data in pairs and needs an even length.
            char[] result = new char[data.length << 1];
            int[] keys = (int[]) decodeKeys.clone();
            BlockDecoder.index = 0;
            while (BlockDecoder.index < data.length) {
                int position = BlockDecoder.index;
                block[0] = (char) (data[position] >> 16);
                block[1] = (char) data[position];
                block[2] = (char) (data[position + 1] >> 16);
                block[3] = (char) data[position + 1];
                BlockDecoder.left = (block[0] << 16) + block[1];
                BlockDecoder.right = (block[2] << 16) + block[3];
                BlockDecoder.reverseKeys(keys);
                // Sixteen rounds run, each mixing one half with a key and swapping the halves. The
                // final swap and the XORs with keys 16 and 17 need at least 18 keys.
                for (int i = 0; i < 16; i++) {
                    BlockDecoder.right = BlockDecoder.mix(BlockDecoder.left ^= keys[i]) ^ BlockDecoder.right;
                    int swap = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = swap;
                }
                int swap = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = swap ^ keys[16];
                BlockDecoder.left ^= keys[17];
                block[0] = (char) (BlockDecoder.left >>> 16);
                block[1] = (char) BlockDecoder.left;
                block[2] = (char) (BlockDecoder.right >>> 16);
                block[3] = (char) BlockDecoder.right;
                BlockDecoder.reverseKeys(keys);
                int offset = BlockDecoder.index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                BlockDecoder.index = BlockDecoder.index + 2;
            }
            // Only the first length chars are kept, which drops the padding from the last block.
            return new String(result, 0, length);
        }
    }

    /**
     * Holds the target class name, container prefix and tag on top of the base settings read from
     * JSON.
     */
    public final class TrackerConfig extends BaseConfig {
        private static long xorKey = 99295043727978549L;
        private static long cipherKey = 2231152186400035710L;
        private String className;
        private String viewPrefix;
        private String tag;

        public TrackerConfig() {
        }

        public static String getClassName(TrackerConfig trackerConfig) {
            return trackerConfig.className;
        }

        public static String getViewPrefix(TrackerConfig config) {
            return config.viewPrefix;
        }

        public static String getTag(TrackerConfig trackerConfig) {
            return trackerConfig.tag;
        }

        /**
         * Each setting is read with optString or optBoolean. A missing key gives an empty string
         * or false, except visibleOnly, which defaults to true.
         */
        public TrackerConfig(JSONObject configJson) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            setTag(configJson.optString(decodeWithKey("",
                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern()));
            setClassName(configJson.optString(decodeWithKey("",
                    ViewConfiguration.getScrollBarFadeDuration() >> 16).intern()));
            setViewPrefix(configJson.optString(decodeXor("",
                    ImageFormat.getBitsPerPixel(0) + 27612).intern()));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            setLabel(configJson.optString(decodeWithKey("",
                    1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern()));
            // Both required and persistent are fixed to false whatever the JSON contains.
            setRequired(false);
            // Enabled is true if the string entry is non-empty or if either of the two boolean
            // entries is true.
            setEnabled(!TextUtils.isEmpty(configJson.optString(decodeWithKey("",
                    TextUtils.getTrimmedLength("")).intern()))
                    || configJson.optBoolean(decodeXor("",
                    36251 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())
                    || configJson.optBoolean(decodeXor("",
                    TextUtils.lastIndexOf("", '0', 0) + 10428).intern()));
            float length = PointF.length(0.0F, 0.0F);
            setStrictMode(configJson.optBoolean(decodeXor("",
                    36251 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()));
            setSearchChildren(configJson.optBoolean(decodeWithKey("",
                    KeyEvent.keyCodeFromString("")).intern()));
            // An empty names entry gives null rather than an empty list. Otherwise the string is
            // split into a list.
            setNames(TextUtils.isEmpty(configJson.optString(decodeXor("",
                    63977 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) ? null
                    : Arrays.asList(configJson.optString(decodeXor("",
                    63977 - Drawable.resolveOpacity(0, 0)).intern())
                    .split(decodeWithKey("", -16777216 - Color.rgb(0, 0, 0)).intern())));
            setVisibleOnly(configJson.optBoolean(decodeXor("",
                    4001 - Color.blue(0)).intern(), true));
            setPersistent(false);
            setTrackClicks(configJson.optBoolean(decodeWithKey("",
                    ViewConfiguration.getPressedStateDuration() >> 16).intern()));
            long uptimeMillis = SystemClock.uptimeMillis();
            setTrackImpressions(configJson.optBoolean(decodeWithKey("",
                    1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern()));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // optJSONArray returns null when the entry is missing or is not an array, and that
            // null is passed to parseArray as it is.
            setRules(JsonUtils.parseArray(configJson.optJSONArray(decodeXor("",
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5172).intern())));
        }

        private TrackerConfig setViewPrefix(String s) {
            viewPrefix = s;
            return this;
        }

        private TrackerConfig setClassName(String c) {
            className = c;
            return this;
        }

        private TrackerConfig setTag(String s) {
            tag = s;
            return this;
        }

        // Decrypts an obfuscated string constant with a key stream.
        private static String decodeWithKey(String data, int seed) {
            char[] chars = data != null ? data.toCharArray() : null;
            synchronized (LongKeyDecoder.lock) {
                char[] decoded = LongKeyDecoder.prepare(cipherKey, chars, seed);
                LongKeyDecoder.index = 4;
                while (LongKeyDecoder.index < decoded.length) {
                    LongKeyDecoder.offset = LongKeyDecoder.index - 4;
                    int position = LongKeyDecoder.index;
                    decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ LongKeyDecoder.offset * cipherKey);
                    LongKeyDecoder.index++;
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        }

        // Decrypts an obfuscated string constant with a position-dependent XOR.
        private static String decodeXor(String data, int seed) {
            char[] chars = data != null ? data.toCharArray() : null;
            synchronized (XorDecoder.lock) {
                XorDecoder.seed = seed;
                char[] decoded = new char[chars.length];
                XorDecoder.index = 0;
                while (XorDecoder.index < chars.length) {
                    int position = XorDecoder.index;
                    decoded[position] = (char) (int) (chars[position] ^ XorDecoder.seed * position ^ xorKey);
                    XorDecoder.index++;
                }
                return new String(decoded);
            }
        }
    }

}
