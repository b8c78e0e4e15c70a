/*
 * One name and value pair, later attached to a persisted event as metadata.
 */
package app.eventstore;

public final class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
