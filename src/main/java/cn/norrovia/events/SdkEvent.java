/*
 * Wraps event data as a ULEvent subtype and adds a listener interface that receives it.
 */
package cn.norrovia.events;

/**
 * The event under the name that {@link EventCenter}'s listeners take; every dispatch creates one.
 */
public class SdkEvent extends ULEvent {
    public SdkEvent(Object data) {
        super(data);
    }

    public interface Listener {
        void onEvent(SdkEvent event);
    }
}
