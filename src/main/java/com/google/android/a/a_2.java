/*
 * Acts as the calling side of a Binder interface around a remote IBinder. A0 prepares a request
 * parcel stamped with the interface descriptor, and B0 sends it as transaction 1 and returns the
 * reply.
 */
package com.google.android.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {

    private final String b;

    private final IBinder a;

    protected a_2(IBinder remote) {
        this.a = remote;
        b = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return a;
    }

    protected final Parcel A0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    /**
     * The request parcel is recycled in every case. A reply that comes back is owned by the
     * caller, who must recycle it.
     */
    protected final Parcel B0(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(1, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On a runtime failure no caller receives the reply, so it is recycled before the
            // exception is rethrown.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
