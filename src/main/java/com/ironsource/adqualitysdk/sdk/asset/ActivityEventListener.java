/*
 * Turns two activity callbacks into named events for activities that match a target list. Both
 * callbacks decode an event name with decodeString and pass it to dispatchEvent. For a matching
 * activity, dispatchEvent combines a decoded string with the name through TextCipher.join, reports
 * the result through AdReporter, and then posts a PostedActivityEvent to the main thread. Decoding
 * keeps its working values in the static fields of StringDecoderState, which the lifecycle tracker
 * uses too.
 */
package com.ironsource.adqualitysdk.sdk.asset;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.List;

final class ActivityEventListener implements ActivityEventCallback {
    final AdReporter reporter;
    /**
     * Activity filter handed to AdReporter.matches; events for activities it rejects are dropped
     * without a report or a post.
     */
    private List targets;

    public ActivityEventListener(AdReporter reporter, List targets) {
        this.reporter = reporter;
        this.targets = targets;
    }

    @Override
    public final void onActivityEvent(Activity activity) {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The decode arguments are arithmetic on platform configuration values, and the decoded
        // name is interned so that equal names share one String instance.
        this.dispatchEvent(decodeString((short) View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 187770690,
                -79 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)),
                (ViewConfiguration.getScrollBarSize() >> 8) + 1315880146,
                (byte) (-113 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))
        ).intern(), activity, this.targets);
    }

    @Override
    public final void onActivityEnded(Activity activity) {
        // Same path as onActivityEvent, but its own decode arguments produce a different event
        // name.
        this.dispatchEvent(decodeString((short) TextUtils.getCapsMode("", 0, 0),
                187770690 - (ViewConfiguration.getScrollBarSize() >> 8),
                -84 - TextUtils.indexOf("", "", 0),
                1315880135 - MotionEvent.axisFromString(""),
                (byte) (14 - TextUtils.indexOf("", '0'))
        ).intern(), activity, this.targets);
    }

    /**
     * Does nothing unless the activity matches; otherwise it reports first on the calling thread
     * and only then posts, so the report is issued before the posted work can run.
     */
    private void dispatchEvent(String eventName, Activity activity, List<String> targets) {
        if (AdReporter.matches(activity, targets)) {
            StringBuilder jsonBuilder = new StringBuilder();

            // A fresh builder goes to TextCipher.join along with a decoded string and the event
            // name; the returned string, not the builder, is what gets both reported and posted.
            String result = TextCipher.join(decodeString((short) View.MeasureSpec.getSize(0),
                    187770644 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    View.combineMeasuredStates(0, 0) - 78,
                    1315880160 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (byte) (Color.blue(0) - 78)
            ), jsonBuilder, eventName);
            AdReporter.report(this.reporter, result, true, false, Collections.singletonList(activity));
            MainThread.post(new PostedActivityEvent(this, result, activity));
        }
    }

    /**
     * Read only by decodeString: keyOffset plus dataOffset locates the run in the table, and
     * keyBase is added to lengthBase for the first character.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int keyOffset = -1315880136;
    private static int keyBase = -187770579;
    private static int keyMask = 95;

    // Decodes an obfuscated string from the byte or short table.
    private static String decodeString(short startOffset, int lengthBase, int lengthOffset,
                                       int dataOffset, byte xorKey) {
        // StringDecoderState holds static scratch fields that the tracker's decoder also uses, so
        // the lock stops two decodes on different threads from overwriting each other's index and
        // previous character.
        synchronized (StringDecoderState.lock) {

            StringBuilder fullStr = new StringBuilder();
            // A sum of -1 means the real length is stored in the table at keyOffset + dataOffset;
            // otherwise the sum is the length, so keyMask 95 with lengthOffset -80 gives a
            // 15-character string.
            int lengthIterator = ActivityEventListener.keyMask + lengthOffset;
            boolean isShort = lengthIterator == -1;
            if (isShort)
                lengthIterator = byteTable != null
                        ? (byte) (byteTable[keyOffset + dataOffset] + ActivityEventListener.keyMask)
                        : (short) (shortTable[keyOffset + dataOffset] + ActivityEventListener.keyMask);
            if (lengthIterator > 0) {
                // Entries are read backwards. For length 3 and keyOffset + dataOffset = k, the
                // reads are k+1 then k. When the length came from the table, the start moves up
                // one so that the length entry at k is skipped.
                StringDecoderState.index = dataOffset + lengthIterator - 2 + keyOffset + (isShort ? 1 : 0);
                StringDecoderState.key = xorKey;
                // The first character comes only from lengthBase + keyBase. Each later one is the
                // previous character plus key XOR (entry + startOffset), so one wrong entry shifts
                // every character after it.
                fullStr.append(StringDecoderState.current = (char) (lengthBase + ActivityEventListener.keyBase));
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
            // A length of zero or less skips the loop and returns an empty string.
            return fullStr.toString();
        }
    }
}
