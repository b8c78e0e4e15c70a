/*
 * Client-side proxy for the app-set service. zzc writes the interface token, a request and a
 * callback into a parcel. It then sends the parcel synchronously as transaction 1 and reads back
 * only a possible exception.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class zzg extends zza implements IInterface {
    public zzg(IBinder iBinder) {
        super(iBinder);
    }

    public final void zzc(com.google.android.gms.appset.zza request, zzf callback) {
        try {
            Parcel data = Parcel.obtain();
            // The token must be written first so that the receiving side's interface check accepts
            // the call.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            zzc.zzb(data, request);
            zzc.zzc(data, callback);
            Parcel reply = Parcel.obtain();
            try {
                J.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException from transact or readException,
            // reaches the caller unchanged even though zzc declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
