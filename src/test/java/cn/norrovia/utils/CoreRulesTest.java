/*
 * Checks that the event classes and the preference classes each act as one shared store reached
 * under several names, and that the JSON getter helpers fall back to the caller's default. Each
 * test writes through one name and reads through another, so a pass shows the names share state.
 * The event test also pins the order listeners run in and how stopPropagation ends a post. The
 * JSON test feeds one parsed object to every getter, mixing present, null, missing and wrong-typed
 * keys.
 */
package cn.norrovia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import cn.norrovia.events.EventCenter;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventBus;
import cn.norrovia.events.ULEventDispatcher;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    @Test
    public void oneBusUnderEveryNameInPriorityOrderUntilStopped() {
        List<String> heard = new ArrayList<>();
        // Priority -1. The expected list puts the priority 5 listener, added later through
        // EventCenter, first, so higher priority runs first whichever name registered it.
        ULEventBus.getInstance().register("eventRulesA", -1, e -> heard.add("bus:" + e.data));
        EventCenter.getInstance().addListener("eventRulesA", 5, e -> heard.add("center:" + e.data));
        // Also -1, like the bus listener. The expected list puts the bus one first, so equal
        // priorities run in the order they were added.
        ULEventDispatcher.getInstance().addEventListener("eventRulesA", -1,
                (ULEvent.IULEventListener) e -> heard.add("dispatcher:" + e.data));

        // Dispatching through one name and posting through another must reach all three listeners
        // each time, which the six expected entries require.
        ULEventDispatcher.getInstance().dispatchEvent("eventRulesA", "1");
        EventCenter.getInstance().post("eventRulesA", "2");
        assertEquals(Arrays.asList("center:1", "bus:1", "dispatcher:1", "center:2", "bus:2", "dispatcher:2"), heard);

        heard.clear();
        // Priority 0 beats -1, so this listener runs first, and its stopPropagation call must keep
        // the second one from running at all.
        ULEventBus.getInstance().register("eventRulesB", 0, e -> {
            heard.add("first");
            e.stopPropagation();
        });
        ULEventBus.getInstance().register("eventRulesB", -1, e -> heard.add("second"));
        ULEventBus.getInstance().post("eventRulesB", null);
        assertEquals(Arrays.asList("first"), heard);
    }

    @Test
    public void onePreferenceStoreUnderEveryName() {
        Context context = RuntimeEnvironment.getApplication();
        // Each helper writes one type into the same file named rules. The reads below cross over
        // to a different helper for each key.
        SharedPrefs.getInstance().putInt(context, "rules", "n", 7);
        ULPreferences.getInstance().putString(context, "rules", "s", "v");
        SharedPreferencesUtil.getInstance().putLong(context, "rules", "l", 9L);
        PrefsHelper.getInstance().putFloat(context, "rules", "f", 0.5f);
        PrefsHelper.getInstance().putBoolean(context, "rules", "b", true);

        assertEquals(7, PrefsHelper.getInstance().getInt(context, "rules", "n", 0));
        assertEquals("v", SharedPrefs.getInstance().getString(context, "rules", "s", null));
        assertEquals(9L, ULPreferences.getInstance().getLong(context, "rules", "l", 0));
        assertEquals(0.5f, SharedPreferencesUtil.getInstance().getFloat(context, "rules", "f", 0), 0);
        // Reading the platform SharedPreferences directly shows the helpers store into the
        // ordinary private preferences file of that name.
        assertEquals(7, context.getSharedPreferences("rules", Context.MODE_PRIVATE).getInt("n", 0));

        // A remove through one name must be seen through another: the boolean written as true
        // reads back as the default false.
        ULPreferences.getInstance().remove(context, "rules", "b");
        assertFalse(SharedPrefs.getInstance().getBoolean(context, "rules", "b", false));
        // A different file name sees none of these keys, so keys are scoped by file.
        assertEquals(0, PrefsHelper.getInstance().getInt(context, "other", "n", 0));
    }

    @Test
    public void jsonGettersGiveTheDefaultForMissingAndWrongTypedKeysButGetStringGivesJsonText() {
        // One object covers each case: a string, a JSON null, a fractional number, a boolean, a
        // nested object, and an array holding an object and a number.
        JsonObject o = JsonObject.readFrom("{\"s\":\"x\",\"z\":null,\"n\":12.7,\"b\":true,\"o\":{\"k\":1},\"a\":[{\"k\":2},3]}");
        assertEquals("x", JsonUtil.getString(o, "s", "d"));
        // getString renders non-string values as their JSON text (12.7, true) but gives the
        // default for a JSON null and for a missing key.
        assertEquals("12.7 true d d", ULJsonUtils.getString(o, "n", "d") + " " + JsonUtil.getString(o, "b", "d")
                + " " + JsonUtil.getString(o, "z", "d") + " " + JsonUtil.getString(o, "missing", "d"));
        // A null object gives the default rather than throwing.
        assertEquals("d", ULTool.getString(null, "s", "d"));
        // 12.7 read as an int gives 12, so the fraction is truncated rather than rejected. A
        // string under the key gives the default -1.
        assertEquals(12, JsonUtil.getInt(o, "n", -1));
        assertEquals(-1, JsonUtil.getInt(o, "s", -1));
        assertEquals(12.7, ULTool.getDouble(o, "n", 0), 0);
        // A boolean asked for as a double gives the default 0.5.
        assertEquals(0.5, ULTool.getDouble(o, "b", 0.5), 0);
        assertEquals(true, ULTool.getBoolean(o, "b", false));
        assertEquals(false, JsonUtil.getBoolean(o, "s", false));
        assertEquals(1, JsonUtil.getObject(o, "o", null).getInt("k", 0));
        // Both helpers return the same instance from the parsed tree.
        assertSame(JsonUtil.getObject(o, "o", null), ULTool.getJsonObject(o, "o", null));
        // An array where an object is asked for gives the default null.
        assertNull(JsonUtil.getJsonObject(o, "a", null));
        assertEquals(2, JsonUtil.getJsonArray(o, "a", null).size());
        JsonArray fallback = new JsonArray();
        // A missing key returns the given fallback instance itself.
        assertSame(fallback, JsonUtil.getArray(o, "missing", fallback));
        assertEquals(2, JsonUtil.getObjectAt(o.get("a").asArray(), 0, null).getInt("k", 0));
        // Element 1 is a number and index 2 is past the end, and both give the default null
        // without throwing.
        assertNull(JsonUtil.getObjectAt(o.get("a").asArray(), 1, null));
        assertNull(JsonUtil.getObjectAt(o.get("a").asArray(), 2, null));
        assertNull(ULTool.toJsonObject(JsonValue.valueOf(3), null));
        assertEquals(o, JsonUtil.asObject(o, null));
        // The default and the string both equal 5, so this holds whether or not the string is
        // parsed. It shows only that no exception is thrown.
        assertEquals(5, ULTool.asInt(JsonValue.valueOf("5"), 5));
        assertEquals("x", JsonUtil.asString(o.get("s"), ""));
        // For a non-string value asString gives its JSON text, and for a null value it gives the
        // default.
        assertEquals("{\"k\":1}", JsonUtil.asString(o.get("o"), ""));
        assertEquals("", JsonUtil.asString(null, ""));
    }
}
