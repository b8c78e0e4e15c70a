/*
 * Wraps a remote IBinder as an IInterface proxy. Callers fill a request Parcel and pass it to e
 * with a transaction code. e makes a synchronous call and returns the reply.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder J;

    public zza(IBinder iBinder) {
        this.J = iBinder;
    }

    /**
     * The finally block recycles the request parcel on every path. A runtime failure also recycles
     * the reply. On success the returned reply belongs to the caller, who must recycle it.
     */
    public final Parcel e(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.J.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.J;
    }
}
