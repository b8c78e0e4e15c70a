/*
 * Base Binder stub for incoming calls. onTransact checks the interface token on application codes,
 * then passes the code and data parcel to e, which a subclass overrides to read the parcel.
 */
package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
    // Handles a transaction; subclasses provide the implementation.
    public boolean e(int i, Parcel parcel) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes up to 16777215 must carry this interface's descriptor, and enforceInterface throws
        // on a mismatch. Higher codes go to Binder's own handling first and reach e only when that
        // returns false.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return e(i, parcel);
    }
}
