package app.executor;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Lets an object serialize itself into a caller-supplied JsonWriter.
 */
public interface JsonWritable {
    /** Writes this object to the given {@link JsonWriter}. */
    void writeJson(JsonWriter writer) throws IOException;
}
