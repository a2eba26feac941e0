/*
 * Client-side Binder base. Subclasses build a request with newRequestParcel, write their
 * arguments, then send it with transactAndCheck or transactOneway. Both send methods recycle the
 * request, so a parcel must not be touched after sending.
 */
package ipc.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel newRequestParcel() {
        var data = Parcel.obtain();
        // This token is what StubBase.onTransact checks with enforceInterface.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final void transactAndCheck(
            int code,
            Parcel data) throws RemoteException {
        var reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply. The reply is then
            // recycled unread, so this path carries no return values.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    protected final void transactOneway(
            int code,
            Parcel data) {
        try {
            try {
                // A null reply and FLAG_ONEWAY make transact return without waiting for the remote
                // call to finish.
                binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, while the
            // RemoteException itself propagates unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
