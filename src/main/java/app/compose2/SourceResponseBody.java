/*
 * Wraps a BufferedSource as a response body. Equality and the hash code come from the source
 * alone, and close is passed straight to the source.
 */
package app.compose2;

import app.wallpaper.data2.WallpaperUtils;

import b9.BufferedSource;

/**
 * Represents the body of an HTTP response, backed by a {@link BufferedSource}.
 */
public final class SourceResponseBody implements AutoCloseable {

    public final BufferedSource source;

    public SourceResponseBody(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
        try {
            source.close();
        } catch (Throwable thrown) {
            // Any failure from close, checked or not, is rethrown unchanged through sneakyThrow,
            // so close needs no throws clause and callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SourceResponseBody &&
                WallpaperUtils.equalsNullable(source, ((SourceResponseBody) other).source);
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + source + ")";
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
