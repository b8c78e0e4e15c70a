/*
 * Holds the shared default EventStoreConfig, built once when the class initialises.
 */
package app.eventstore;

public abstract class EventStoreDefaults {
    public static final EventStoreConfig DEFAULT_CONFIG = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
}
