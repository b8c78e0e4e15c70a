/*
 * Carries one ModuleInstallStatusUpdate to an InstallStatusListener when ListenerHolder delivers
 * it; the listener object is cast, so any other type throws ClassCastException.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class InstallStatusNotifier implements ListenerHolder.Notifier {

    public final ModuleInstallStatusUpdate update;

    public InstallStatusNotifier(ModuleInstallStatusUpdate update) {
        this.update = update;
    }

    @Override
    public final void notifyListener(Object object) {
        ((InstallStatusListener) object).onInstallStatusUpdated(update);
    }

    /**
     * Nothing happens when ListenerHolder cannot deliver, so such an update is simply dropped.
     */
    @Override
    public final void onNotifyListenerFailed() {}
}
