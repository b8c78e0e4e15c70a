/*
 * RemoteCall shared by several PendingIntent operations, chosen by the action code given at
 * construction.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRemoteCall implements RemoteCall {
    public final int action;
    public final PendingIntent pendingIntent;

    public LocationRemoteCall(int i, PendingIntent pendingIntent) {
        this.action = i;
        this.pendingIntent = pendingIntent;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        int i = this.action;
        PendingIntent pendingIntent = this.pendingIntent;
        // Each action calls a different client method with the same PendingIntent: 0 calls zzG
        // with a LocationStatusCallback, 1 calls zzx with a TaskResultHolder, 2 calls zzt, 3 calls
        // zzs, and any other value, for example 7, calls zzu with a TaskStatusResultHolder.
        switch (i) {
            case 0:
                zzaz zzazVar = (zzaz) obj;
                zzazVar.zzG(pendingIntent, new LocationStatusCallback((TaskCompletionSource) obj2));
                return;
            case 1:
                zzaz zzazVar2 = (zzaz) obj;
                zzazVar2.zzx(pendingIntent, new TaskResultHolder((TaskCompletionSource) obj2));
                return;
            case 2:
                zzaz zzazVar3 = (zzaz) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                zzazVar3.zzt(pendingIntent);
                // Action 2 has no callback, so the task completes with null as soon as zzt
                // returns; if zzt throws, the task is not completed here.
                taskCompletionSource.setResult(null);
                return;
            case 3:
                zzaz zzazVar4 = (zzaz) obj;
                zzazVar4.zzs(pendingIntent, new TaskStatusResultHolder((TaskCompletionSource) obj2));
                return;
            default:
                zzaz zzazVar5 = (zzaz) obj;
                zzazVar5.zzu(pendingIntent, new TaskStatusResultHolder((TaskCompletionSource) obj2));
                return;
        }
    }
}
