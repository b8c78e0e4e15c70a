package app.compose2;

/**
 * Represents a container for a {@link NetworkResponse} object.
 */
public final class ResponseHolder {

    /**
     * The wrapped response, set once by the constructor and never reassigned.
     */
    public final NetworkResponse response;

    public ResponseHolder(NetworkResponse response) {
        this.response = response;
    }

}
