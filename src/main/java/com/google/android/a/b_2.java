/*
 * Serves the receiving side of the same Binder interface. The constructor registers this object
 * under the interface descriptor. onTransact then checks the token of each user-range call and
 * hands the code and parcels to A0, which subclasses override to do the work.
 */
package com.google.android.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends Binder implements IInterface {

    protected b_2() {
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder itself.
        if (code > 0xffffff) {
            // System codes that Binder handles stop here; one it does not handle falls through to
            // A0 without a token check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws if the parcel's leading token differs from the descriptor attached in the
            // constructor, so A0 sees only matching callers.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return A0(code, data, reply);
    }

    // Handles an interface transaction; subclasses override this.
    protected boolean A0(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
