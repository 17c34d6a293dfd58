package auth.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side base for binder calls; the descriptor is written as the interface token that the
 * receiving stub enforces.
 */
public abstract class InterfaceProxy implements IInterface {

    private final IBinder remote;

    private final String descriptor;

    public InterfaceProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    // Obtains a parcel that already carries the interface token.
    public final Parcel obtainData() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    // Sends the call, checks the reply for an exception and recycles both parcels.
    public final void transactAndRecycle(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            obtain.recycle();
            parcel.recycle();
        } catch (Throwable th) {
            obtain.recycle();
            parcel.recycle();
            throw th;
        }
    }
}
