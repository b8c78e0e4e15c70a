/*
 * Base RemoteCall carrying a flag that LocationListenerCall checks before doing anything.
 */
package app.location;

import com.google.android.gms.common.api.internal.RemoteCall;

public abstract class ListenerRemoteCall implements RemoteCall {
    public boolean enabled;
}
