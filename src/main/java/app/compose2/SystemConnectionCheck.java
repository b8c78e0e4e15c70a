package app.compose2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * A {@link ConnectionCheck} implementation that queries Android's system-level
 * {@link ConnectivityManager} to evaluate network availability.
 *
 * <p>Supports two modes:
 * <ul>
 *     <li>{@code 0}: the active {@code NetworkInfo} is connected or connecting</li>
 *     <li>any other value: the active network has internet capability</li>
 * </ul>
 */
public final class SystemConnectionCheck implements ConnectionCheck {

    public final ConnectivityManager connectivityManager;
    public final int transportType;

    /**
     * Creates a connection checker using the specified connectivity manager
     * and mode.
     *
     * @param connectivityManager system network manager
     * @param transportType the mode, as listed above
     */
    public SystemConnectionCheck(ConnectivityManager connectivityManager, int transportType) {
        this.transportType = transportType;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Evaluates connectivity based on the configured mode.
     *
     * @return {@code true} if a network is reachable or has internet capability depending on mode
     */
    @Override
    public final boolean isConnected() {
        // Any mode other than 0 falls through to the capability check; no mode value is rejected.
        return switch (transportType) {
            case 0 -> {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // With no active network the NetworkInfo is null, which counts as disconnected.
                yield info != null && info.isConnectedOrConnecting();
            }
            default -> {
                Network active = connectivityManager.getActiveNetwork();
                // With no active network the capabilities come back null, which also reads as
                // disconnected.
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(active);
                // Only the internet capability is checked here, not the transport.
                yield caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        };
    }

}
