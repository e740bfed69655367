package sdk.onlinegame;

/**
 * collection.MapBuilder (through this package's MapBuilder) under the name the request headers
 * are built with.
 */
public class JsonHeaderBuilder extends MapBuilder {
}
