package app.compose2;

import G8.HttpMethod;

/**
 * Shared instances holding the default method, headers and body.
 */
public abstract class HttpMethods {

    public static final HttpMethod GET = new HttpMethod("GET");
    /**
     * Constructed from the shared empty headers instead of a method name string like GET.
     */
    public static final HttpMethod POST = new HttpMethod(NetworkHeaders.EMPTY);
    public static final HttpMethod UNSPECIFIED = new HttpMethod(null);

}
