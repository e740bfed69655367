package cn.norrovia.events;

/**
 * Another name of {@link ULEventDispatcher}: the same bus.
 */
public class EventCenter extends ULEventDispatcher {
}
