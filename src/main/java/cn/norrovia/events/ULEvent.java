/*
 * Carries a fixed data reference and a stop flag that stopPropagation sets and nothing here
 * clears. The two listener interfaces differ only in their method names.
 */
package cn.norrovia.events;

/**
 * An event on the SDK's bus ({@link ULEventDispatcher}). stopPropagation keeps it from the
 * listeners after the current one.
 */
public class ULEvent {
    public final Object data;
    boolean stopped;

    public ULEvent(Object data) {
        this.data = data;
    }

    public void stopPropagation() {
        stopped = true;
    }

    public interface Listener {
        void onEvent(ULEvent event);
    }

    public interface IULEventListener {
        void onULEvent(ULEvent event);
    }
}
