/*
 * Completes one TaskCompletionSource from whichever of four result callbacks matches the kind
 * fixed at construction. Each override checks resultKind: a match completes the task with that
 * callback's status and payload, and anything else falls back to the base class version. One class
 * thus serves availability, status, install and intent requests, with the caller choosing the kind
 * when it creates the callback.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallResultCallback extends zaa {

    // Selects which callback completes the task: 0 availability, 1 status, 2 install, 3 intent.
    public final int resultKind;
    public final TaskCompletionSource taskSource;

    public ModuleInstallResultCallback(TaskCompletionSource taskCompletionSource, int resultKind) {
        this.resultKind = resultKind;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zab(Status status) {
        // Only kind 1 completes here, with a null result, since a bare status carries no payload.
        switch (resultKind) {
            case 1:
                TaskUtil.trySetResultOrApiException(status, null, taskSource);
                return;
            default:
                super.zab(status);
                return;
        }
    }

    @Override
    public final void zac(Status status, ModuleInstallIntentResponse moduleInstallIntentResponse) {
        switch (resultKind) {
            case 3:
                TaskUtil.trySetResultOrApiException(status, moduleInstallIntentResponse, taskSource);
                return;
            default:
                super.zac(status, moduleInstallIntentResponse);
                return;
        }
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        // Example: a callback built with kind 2 completes its task with the ModuleInstallResponse
        // here, while a zab call on the same object goes to the base class.
        switch (resultKind) {
            case 2:
                TaskUtil.trySetResultOrApiException(status, moduleInstallResponse, taskSource);
                return;
            default:
                super.zad(status, moduleInstallResponse);
                return;
        }
    }

    @Override
    public final void zae(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // Kind 0 completes with the availability response, or with an ApiException when the status
        // failed.
        switch (resultKind) {
            case 0:
                TaskUtil.trySetResultOrApiException(status, moduleAvailabilityResponse, taskSource);
                return;
            default:
                super.zae(status, moduleAvailabilityResponse);
                return;
        }
    }
}
