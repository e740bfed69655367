/*
 * Forwards activity lifecycle callbacks as named events to an AdReporter and then to the main
 * thread. Most callbacks first check the activity against the target list, but the cleared and
 * released callbacks skip that check. Each callback decodes its event name with decodeString or
 * decodeIntArray and hands it, with the activity or with the activity and its Bundle, to
 * dispatchAndPost. dispatchAndPost reports through dispatch and then posts a PostedLifecycleEvent
 * with the same name and data, while redispatch reaches dispatch with the flag false and posts
 * nothing. Both decoders keep their working values in static fields of shared helper classes, each
 * guarded by that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleTracker extends ActivityLifecycleAdapter {
    private AdReporter reporter;
    private List targets;

    public ActivityLifecycleTracker(AdReporter reporter, List targets) {
        this.reporter = reporter;
        this.targets = targets;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (AdReporter.matches(activity, this.targets)) {
            // Created carries the Bundle as well, so the report data is a two-element list with
            // the activity first and the bundle second.
            this.dispatchWithBundle(decodeString((short) (111 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1719239013,
                    -121 - android.os.Process.getGidForName(""), -371307163 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (byte) (ViewConfiguration.getTapTimeout() >> 16)
            ).intern(), activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (AdReporter.matches(activity, this.targets)) {
            this.dispatchActivity(decodeString((short) (-125 - Color.alpha(0)),
                    TextUtils.indexOf("", "", 0) + 1719239013,
                    KeyEvent.keyCodeFromString("") - 120, -371307102 - Color.alpha(0),
                    (byte) (KeyEvent.getMaxKeyCode() >> 16)
            ).intern(), activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (AdReporter.matches(activity, this.targets)) {
            // The sign of the uptime clock feeds the decoded length: a positive reading gives 1 +
            // 15 = 16 characters.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.dispatchActivity(decodeIntArray(new int[]{},
                    (elapsedRealtime >= 0L ? (elapsedRealtime == 0L ? 0 : 1) : -1) + 15).intern(), activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // This early return behaves the same as the guarded form the other callbacks use.
        if (!AdReporter.matches(activity, this.targets)) {
            return;
        }
        this.dispatchActivity(decodeIntArray(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 17).intern(), activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (AdReporter.matches(activity, this.targets)) {
            short startOffset = (short) ((ViewConfiguration.getTapTimeout() >> 16) + 6);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Like onActivityCreated, the state Bundle is added to the report data after the
            // activity.
            this.dispatchWithBundle(decodeString(startOffset,
                    1719239014 - (currentThreadTimeMillis >= -1L ?
                            (currentThreadTimeMillis == -1L ? 0 : 1) : -1),
                    -120 - Color.blue(0), -371307129 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (byte) (-1 - ExpandableListView.getPackedPositionChild(0))
            ).intern(), activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (AdReporter.matches(activity, this.targets))
            this.dispatchActivity(decodeIntArray(new int[]{},
                    TextUtils.getCapsMode("", 0, 0) + 17).intern(), activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (AdReporter.matches(activity, this.targets)) {
            short startOffset = (short) (50 - ExpandableListView.getPackedPositionGroup(0));
            float length = PointF.length(0.0F, 0.0F);
            int lengthBase = 1719239013 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so lengthOffset comes to -120; with
            // keyMask 119 that gives -1, which sends decodeString to read the length from its
            // table.
            int lengthOffset = -16777336 - Color.rgb(0, 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            this.dispatchActivity(decodeString(startOffset, lengthBase, lengthOffset,
                    (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 371307147,
                    (byte) View.MeasureSpec.getMode(0)
            ).intern(), activity);
        }
    }

    @Override
    public final void onActivityCleared(Activity activity) {
        // Cleared and released skip the target check, so they dispatch for any activity passed in.
        this.dispatchActivity(decodeIntArray(new int[]{},
                24 - (byte) KeyEvent.getModifierMetaStateMask()
        ).intern(), activity);
    }

    @Override
    public final void onActivityReleased(Activity activity) {
        this.dispatchActivity(decodeIntArray(new int[]{},
                20 - android.os.Process.getGidForName("")
        ).intern(), activity);
    }

    private void dispatchActivity(String eventName, Activity activity) {
        this.dispatchAndPost(eventName, Collections.singletonList(activity));
    }

    /**
     * Arrays.asList gives a fixed-size list with the activity at index 0 and the bundle at index
     * 1.
     */
    private void dispatchWithBundle(String eventName, Activity activity, Bundle bundle) {
        this.dispatchAndPost(eventName, Arrays.asList(activity, bundle));
    }

    /**
     * Static entry that reports with the flag false and, unlike dispatchAndPost, posts nothing to
     * the main thread.
     */
    public static void redispatch(ActivityLifecycleTracker tracker, String eventName, List data) {
        tracker.dispatch(eventName, false, data);
    }

    /**
     * The boolean is passed unchanged as the third argument of AdReporter.report: true from
     * dispatchAndPost and false from redispatch.
     */
    private void dispatch(String eventName, boolean isLifecycle, List<Object> data) {
        StringBuilder attrsJsonBuilder = new StringBuilder();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A positive CPU-time reading makes the decoded length 1 + 17 = 18.
        String transformedEvent = TextCipher.join(decodeIntArray(new int[]{},
                (elapsedCpuTime >= 0L
                        ? (elapsedCpuTime == 0L ? 0 : 1)
                        : -1) + 17), attrsJsonBuilder, eventName);
        AdReporter.report(this.reporter, transformedEvent, isLifecycle, false, data);
    }

    private void dispatchAndPost(String eventName, List<Object> data) {
        this.dispatch(eventName, true, data);
        // The posted event receives the raw event name and not the joined string that was
        // reported, unlike ActivityEventListener, which posts the joined result.
        MainThread.post(new PostedLifecycleEvent(this, eventName, data));
    }

    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * intTable is the key schedule for decodeIntArray; each call works on a copy.
     */
    private static int[] intTable = {};
    private static int keyOffset = 371307163;
    private static int keyBase = -1719238902;
    private static int keyMask = 119;

    // Decodes an obfuscated string from the byte or short table.
    private static String decodeString(short startOffset, int lengthBase, int lengthOffset,
                                       int dataOffset, byte xorKey) {
        synchronized (StringDecoderState.lock) {

            StringBuilder fullStr = new StringBuilder();
            // Here keyMask is 119, so a lengthOffset of -120 selects the length-from-table path,
            // -116 gives 3 characters, and anything below -120 gives an empty string.
            int lengthIterator = ActivityLifecycleTracker.keyMask + lengthOffset;
            boolean isShort = lengthIterator == -1;
            if (isShort)
                lengthIterator = byteTable != null
                        ? (byte) (byteTable[keyOffset + dataOffset] + ActivityLifecycleTracker.keyMask)
                        : (short) (shortTable[keyOffset + dataOffset] + ActivityLifecycleTracker.keyMask);
            if (lengthIterator > 0) {
                // Same backwards walk as in ActivityEventListener, but using this class's
                // keyOffset and tables.
                StringDecoderState.index = dataOffset + lengthIterator - 2 + keyOffset + (isShort ? 1 : 0);
                StringDecoderState.key = xorKey;
                fullStr.append(StringDecoderState.current = (char) (lengthBase + ActivityLifecycleTracker.keyBase));
                StringDecoderState.previous = StringDecoderState.current;
                StringDecoderState.count = 1;
                while (StringDecoderState.count < lengthIterator) {
                    StringDecoderState.current = byteTable != null
                            ? (char) (StringDecoderState.previous + (StringDecoderState.key ^ (byte) (byteTable[StringDecoderState.index--] + startOffset)))
                            : (char) (StringDecoderState.previous + (StringDecoderState.key ^ (short) (shortTable[StringDecoderState.index--] + startOffset)));
                    fullStr.append(StringDecoderState.current);
                    StringDecoderState.previous = StringDecoderState.current;
                    StringDecoderState.count++;
                }
            }
            return fullStr.toString();
        }
    }

    // Decrypts a string packed as pairs of ints, one 64-bit block per pair.
    private static String decodeIntArray(int[] input, int length) {
        // BlockCipher keeps left, right and position as static fields, so the lock serializes
        // every caller that shares them.
        synchronized (BlockCipher.lock) {
            char[]
                    blockCharacters = new char[4],
                    result = new char[input.length << 1];
            // The schedule is cloned so that whatever permuteKeys does to keys leaves the static
            // intTable untouched for the next call.
            int[] keys = intTable.clone();
            BlockCipher.position = 0;
            for (; BlockCipher.position < input.length; BlockCipher.position ++) {
                // Each int is split into its high and low 16-bit halves, which are then rejoined,
                // so two ints form one 64-bit block held as a left and a right word.
                blockCharacters[0] = (char) (input[BlockCipher.position] >> 16);
                blockCharacters[1] = (char) input[BlockCipher.position];

                blockCharacters[2] = (char)(input[BlockCipher.position + 1] >> 16);
                blockCharacters[3] = (char)input[BlockCipher.position + 1];

                BlockCipher.left = (blockCharacters[0] << 16) + blockCharacters[1];
                BlockCipher.right = (blockCharacters[2] << 16) + blockCharacters[3];
                BlockCipher.permuteKeys(keys);
                // Sixteen Feistel rounds: left is XORed with a round key, right is XORed with
                // round(left), and then the halves swap.
                for (int keyOffset = 0; keyOffset < 16; keyOffset++) {
                    BlockCipher.left ^= keys[keyOffset];
                    BlockCipher.right ^= BlockCipher.round(BlockCipher.left);
                    int temp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = temp;
                }
                // This undoes the last round's swap and then mixes in the two remaining keys,
                // keys[16] into right and keys[17] into left.
                int temp = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = temp;
                BlockCipher.right ^= keys[16];
                BlockCipher.left ^= keys[17];
                blockCharacters[0] = (char) (BlockCipher.left >>> 16);
                blockCharacters[1] = (char) BlockCipher.left;
                blockCharacters[2] = (char) (BlockCipher.right >>> 16);
                blockCharacters[3] = (char) BlockCipher.right;
                // permuteKeys runs again after each block, so the next block starts from the keys
                // as this block left them.
                BlockCipher.permuteKeys(keys);
                // position steps by two, so the block at ints p and p+1 fills chars 2p to 2p+3:
                // p=0 fills 0–3 and p=2 fills 4–7.
                result[BlockCipher.position << 1] = blockCharacters[0];
                result[(BlockCipher.position << 1) + 1] = blockCharacters[1];
                result[(BlockCipher.position << 1) + 2] = blockCharacters[2];
                result[(BlockCipher.position << 1) + 3] = blockCharacters[3];
                // together with the loop update this advances by one block (two ints)
                BlockCipher.position++;
            }
            // The output holds two chars per input int, and length trims it so that any characters
            // past the text are dropped.
            return new String(result, 0, length);
        }
    }
}
