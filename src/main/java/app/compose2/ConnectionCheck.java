package app.compose2;

/**
 * Defines a contract for checking the current network connectivity status.
 */
public interface ConnectionCheck {

    /**
     * A default instance that always reports connectivity as {@code true}.
     */
    AlwaysConnected ALWAYS_CONNECTED = new AlwaysConnected();

    /**
     * Checks whether the device is currently connected to a network.
     *
     * @return {@code true} if connected, {@code false} otherwise
     */
    boolean isConnected();

}
