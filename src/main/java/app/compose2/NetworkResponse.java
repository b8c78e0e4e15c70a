package app.compose2;

import app.wallpaper.data2.WallpaperUtils;

/**
 * Represents an HTTP response received from the server.
 *
 * <p>This class is immutable and describes a completed response.
 */
public final class NetworkResponse {

  /**
   * The numeric status code of the response (e.g., 200, 404).
   */
  public final int code;

  /**
   * The time at which the request was sent, in millisecond.
   */
  public final long requestMillis;

  /**
   * The time at which the response was received, in millisecond.
   */
  public final long responseMillis;

  /**
   * The HTTP headers for this response.
   */
  public final NetworkHeaders headers;

  /**
   * The body content of the response. Can be `null` if there is no body.
   */
  public final SourceResponseBody body;

  /**
   * Optional backend-specific object used for delegation.
   */
  public final Object delegate;

  public NetworkResponse(int code, long requestMillis, long responseMillis, NetworkHeaders headers,
      SourceResponseBody body, Object delegate) {
    this.code = code;
    this.requestMillis = requestMillis;
    this.responseMillis = responseMillis;
    this.headers = headers;
    this.body = body;
    this.delegate = delegate;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkResponse)) return false;
    NetworkResponse casted = (NetworkResponse) other;
    // The primitive fields are compared first, before the nullable object comparisons.
    if (this.code != casted.code) return false;
    if (this.requestMillis != casted.requestMillis) return false;
    if (this.responseMillis != casted.responseMillis) return false;
    if (!WallpaperUtils.equalsNullable(this.headers, casted.headers)) return false;
    if (!WallpaperUtils.equalsNullable(this.body, casted.body)) return false;
    if (!WallpaperUtils.equalsNullable(this.delegate, casted.delegate)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = code * 31;
    // Each long is folded to an int by xoring its high and low halves, as Long.hashCode does; for
    // example, 2^32+1 becomes 0.
    result = (result + (int) (requestMillis ^ requestMillis >>> 32)) * 31 + (int) (responseMillis ^ responseMillis >>> 32);
    // headers must be non-null here, even though equals accepts a null headers field.
    result = (headers.data.hashCode() + result * 31) * 31;
    // A null body adds 0; otherwise this is the source's hash, the same value
    // SourceResponseBody.hashCode returns.
    result = (result + (body == null ? 0 : body.source.hashCode())) * 31;
    return result + (delegate != null ? delegate.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "NetworkResponse(code=" + code + ", requestMillis=" + requestMillis + ", responseMillis=" + responseMillis + ", headers=" + headers + ", body=" + body + ", delegate=" + delegate + ")";
  }

}
