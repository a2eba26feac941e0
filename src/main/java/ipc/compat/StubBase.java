/*
 * Server-side Binder base. The constructor attaches the descriptor so an in-process
 * queryLocalInterface can return this object. onTransact checks the interface token and routes
 * user-range codes to handleTransaction.
 */
package ipc.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StubBase extends Binder implements IInterface {
    protected StubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(
            int code,
            Parcel data,
            Parcel reply,
            int flags) throws RemoteException {
        boolean known;
        if (code > 0x00ffffff) {
            // Codes above the user range are offered to Binder itself first.
            known = super.onTransact(code, data, reply, flags);
        } else {
            // Throws SecurityException when the request's first token does not match this stub's
            // descriptor.
            data.enforceInterface(getInterfaceDescriptor());
            known = false;
        }
        if (known) {
            return true;
        }
        // Reached for every code at or below 0x00ffffff, and for higher codes Binder does not
        // handle.
        return handleTransaction(code, data, reply, flags);
    }

    protected abstract boolean handleTransaction(
            int code,
            Parcel data,
            Parcel reply,
            int flags);
}
