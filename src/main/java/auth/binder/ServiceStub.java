/*
 * Binder stub whose onTransact serves one of several interfaces, chosen by the variant passed to
 * the constructor and never changed. Variants 0 to 3 share a header step: codes above 16777215 go
 * first to Binder's own handler, and smaller codes must carry this binder's attached descriptor.
 * After that, the call reaches an override point or a built-in decoder. Any other variant decodes
 * a fixed health-data SDK interface with three calls by casting itself to
 * HealthDataSdkServiceStub, and variant 3 casts to SignInResultStub for code 8, so those instances
 * must be those subclasses or the cast throws.
 */
package auth.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import healthsdk.GetPermissionTokenCallbackProxy;
import healthsdk.HealthDataSdkServiceStub;
import healthsdk.IsInForegroundCallbackProxy;
import healthsdk.SetPermissionTokenCallbackProxy;
import parcels.ParcelReader;
import signin.SignInResultStub;

public abstract class ServiceStub extends Binder implements IInterface {

    // Selects which binder interface onTransact dispatches.
    public final int variant;

    /**
     * This constructor attaches no interface, unlike the two-argument constructor. Variants 0 to 3
     * check incoming parcels against getInterfaceDescriptor(), which reads what attachInterface
     * set.
     */
    public ServiceStub(int i) {
        this.variant = i;
    }

    /**
     * Default for variants 1 and 2: returning false makes onTransact report every code as
     * unhandled unless a subclass overrides this method.
     */
    public boolean handleOptionalTransaction(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        int i = this.variant;
        // The stub is itself the Binder, so it is handed out directly.
        return this;
    }

    /**
     * Called by variant 0 after the interface check. Its return value becomes onTransact's result,
     * so false tells the caller the code was not handled.
     */
    public abstract boolean handleTransaction(int i, Parcel parcel, Parcel parcel2);

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.variant) {
            case 0:
                // Codes above 16777215 are offered to Binder.onTransact first and fall through to
                // handleTransaction only if it declines. Codes up to that bound must start with
                // this stub's descriptor, or enforceInterface throws a SecurityException.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(i, parcel, parcel2);
            // Although default is written before cases 1 to 3, Java still matches those cases
            // first, so default catches only variants other than 0 to 3.
            default:
                // Only codes 1 to 16777215 are checked against the fixed descriptor, so code
                // 1598968902 and codes outside that range skip the check.
                if (i >= 1 && i <= 16777215) {
                    parcel.enforceInterface("androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService");
                }
                // Code 1598968902 is answered with the descriptor string alone, without reaching
                // Binder.onTransact.
                if (i == 1598968902) {
                    parcel2.writeString("androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService");
                    return true;
                }
                IsInForegroundCallbackProxy foregroundCallback = null;
                GetPermissionTokenCallbackProxy getTokenCallback = null;
                SetPermissionTokenCallbackProxy setTokenCallback = null;
                // Codes 1, 2 and 3 are decoded below, and any other code goes to
                // Binder.onTransact.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            return super.onTransact(i, parcel, parcel2, i2);
                        }
                        // Code 3 reads a string, then a callback binder. The callback stays null
                        // when the binder is null. A binder whose local interface is not already
                        // an IsInForegroundCallbackProxy, such as one from another process, is
                        // wrapped in a new proxy.
                        String argument = parcel.readString();
                        IBinder callbackBinder = parcel.readStrongBinder();
                        if (callbackBinder != null) {
                            IInterface localInterface = callbackBinder.queryLocalInterface("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                            foregroundCallback = (localInterface == null || !(localInterface instanceof IsInForegroundCallbackProxy)) ? new IsInForegroundCallbackProxy(callbackBinder) : (IsInForegroundCallbackProxy) localInterface;
                        }
                        ((HealthDataSdkServiceStub) this).getIsInForeground(argument, foregroundCallback);
                        return true;
                    }
                    // Code 2 follows the same pattern, with a GetPermissionTokenCallbackProxy.
                    String argument2 = parcel.readString();
                    IBinder callbackBinder2 = parcel.readStrongBinder();
                    if (callbackBinder2 != null) {
                        IInterface localInterface2 = callbackBinder2.queryLocalInterface("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                        getTokenCallback = (localInterface2 == null || !(localInterface2 instanceof GetPermissionTokenCallbackProxy)) ? new GetPermissionTokenCallbackProxy(callbackBinder2) : (GetPermissionTokenCallbackProxy) localInterface2;
                    }
                    ((HealthDataSdkServiceStub) this).getPermissionToken(argument2, getTokenCallback);
                    return true;
                }
                // Code 1 reads two strings before the callback binder. The reads must follow the
                // order in which the sender wrote the parcel.
                String argument3 = parcel.readString();
                String secondArgument = parcel.readString();
                IBinder callbackBinder3 = parcel.readStrongBinder();
                if (callbackBinder3 != null) {
                    IInterface localInterface3 = callbackBinder3.queryLocalInterface("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                    setTokenCallback = (localInterface3 == null || !(localInterface3 instanceof SetPermissionTokenCallbackProxy)) ? new SetPermissionTokenCallbackProxy(callbackBinder3) : (SetPermissionTokenCallbackProxy) localInterface3;
                }
                ((HealthDataSdkServiceStub) this).setPermissionToken(argument3, secondArgument, setTokenCallback);
                return true;
            case 1:
            case 2:
                // Same header check as variant 0, but the body is left to
                // handleOptionalTransaction, which returns false unless overridden.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleOptionalTransaction(i, parcel, parcel2);
            case 3:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // The decoded codes are 3, 4, 6, 7, 8 and 9. Code 1 and every other code return
                // false without writing a reply.
                if (i != 1) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        if (i != 9) {
                                            return false;
                                        }
                                        zag payload = (zag) ParcelReader.readParcelable(parcel, zag.CREATOR);
                                        ParcelReader.checkFullyRead(parcel);
                                    } else {
                                        // Code 8 is forwarded to SignInResultStub.onSignInResult.
                                        zak response = (zak) ParcelReader.readParcelable(parcel, zak.CREATOR);
                                        ParcelReader.checkFullyRead(parcel);
                                        ((SignInResultStub) this).onSignInResult(response);
                                    }
                                } else {
                                    // Code 7 reads a Status, then a GoogleSignInAccount, in that
                                    // order.
                                    Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                                    ParcelReader.checkFullyRead(parcel);
                                }
                            } else {
                                Status status2 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                                ParcelReader.checkFullyRead(parcel);
                            }
                        } else {
                            Status status3 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                            ParcelReader.checkFullyRead(parcel);
                        }
                    } else {
                        // Code 3 reads a ConnectionResult followed by a zaa value.
                        ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, ConnectionResult.CREATOR);
                        zaa extraPayload = (zaa) ParcelReader.readParcelable(parcel, zaa.CREATOR);
                        ParcelReader.checkFullyRead(parcel);
                    }
                    // Each decoded code ends with writeNoException, so a caller that calls
                    // readException on the reply sees success.
                    parcel2.writeNoException();
                    return true;
                }
                return false;
        }
    }

    /**
     * Every variant attaches this stub under str. As a result, queryLocalInterface(str) in the
     * same process returns the stub itself, and getInterfaceDescriptor() returns str for the
     * checks in onTransact.
     */
    public ServiceStub(String str, int i) {
        this.variant = i;
        switch (i) {
            case 1:
                attachInterface(this, str);
                return;
            case 2:
                attachInterface(this, str);
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }
}
