/*
 * Remote call step run on a connected client. accept casts the client to zzd, takes its service
 * proxy and sends a request whose two fields are null. It passes the task's completion source
 * inside an AppSetCallback.
 */
package com.google.android.gms.internal.appset;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import appsetclient.AppSetCallback;

public final class zzm implements RemoteCall {
    public final zzp zza;

    public zzm(zzp client) {
        this.zza = client;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        BaseGmsClient gmsClient = (zzd) obj;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        ((zzg) gmsClient.getService()).zzc(new com.google.android.gms.appset.zza(null, null), new AppSetCallback(source));
    }
}
