/*
 * Receives install status updates through zab and forwards each one to the listener kept in a
 * ListenerHolder, using InstallStatusNotifier as the carrier.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class InstallStatusDispatcher extends zag {

    public final ListenerHolder holder;

    public InstallStatusDispatcher(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        // A new notifier per update keeps each update bound to its own delivery.
        InstallStatusNotifier notifier = new InstallStatusNotifier(moduleInstallStatusUpdate);
        holder.notifyListener(notifier);
    }
}
