/*
 * Keeps, per event name, a list of listeners sorted by falling priority and calls them in that
 * order, all with one SdkEvent that wraps the data; once a listener sets its stopped flag, the
 * rest are skipped. Adding is synchronized on the instance, and dispatch works on a copy taken
 * under the same lock. A listener may therefore add listeners during a dispatch without changing
 * that dispatch.
 */
package cn.norrovia.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's one event bus. ULEventBus and EventCenter are the same bus under other names, so an
 * event dispatched under any name reaches the listeners added under every name. Listeners with a
 * higher priority run first; equal priorities run in the order they were added.
 */
public class ULEventDispatcher {
    /**
     * The single shared bus. The protected constructor leaves room only for subclasses.
     */
    private static final ULEventDispatcher instance = new ULEventDispatcher();

    private final Map<String, List<Entry>> listeners = new HashMap<>();

    protected ULEventDispatcher() {
    }

    public static ULEventDispatcher getInstance() {
        return instance;
    }

    public synchronized void addEventListener(String event, int priority, ULEvent.Listener listener) {
        List<Entry> list = listeners.computeIfAbsent(event, k -> new ArrayList<>());
        int index = 0;
        // Skips every entry whose priority is at least the new one, so a new listener goes after
        // all its equals. With [5, 3, 3], adding 3 inserts at index 3 and adding 4 at index 1.
        while (index < list.size() && list.get(index).priority >= priority) {
            index++;
        }
        list.add(index, new Entry(priority, listener));
    }

    public void addEventListener(String event, int priority, ULEvent.IULEventListener listener) {
        addEventListener(event, priority, (ULEvent.Listener) listener::onULEvent);
    }

    public void addEventListener(String event, int priority, SdkEvent.Listener listener) {
        // The cast holds for events sent through dispatchEvent, which always wraps the data in an
        // SdkEvent.
        addEventListener(event, priority, (ULEvent.Listener) e -> listener.onEvent((SdkEvent) e));
    }

    public void dispatchEvent(String event, Object data) {
        List<Entry> list;
        synchronized (this) {
            // Copied under the lock so listeners run outside it. An event with no listeners copies
            // an empty list, and the dispatch then does nothing.
            list = new ArrayList<>(listeners.getOrDefault(event, new ArrayList<>()));
        }
        SdkEvent e = new SdkEvent(data);
        for (Entry entry : list) {
            // Checked before each call, so a listener that stops the event still finishes its own
            // call; only those after it are skipped.
            if (e.stopped) {
                break;
            }
            entry.listener.onEvent(e);
        }
    }

    /**
     * register, post and addListener are plain aliases of the add and dispatch methods.
     */
    public void register(String event, int priority, ULEvent.Listener listener) {
        addEventListener(event, priority, listener);
    }

    public void post(String event, Object data) {
        dispatchEvent(event, data);
    }

    public void addListener(String event, int priority, SdkEvent.Listener listener) {
        addEventListener(event, priority, listener);
    }

    private static final class Entry {
        final int priority;
        final ULEvent.Listener listener;

        Entry(int priority, ULEvent.Listener listener) {
            this.priority = priority;
            this.listener = listener;
        }
    }
}
