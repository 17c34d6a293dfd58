package ipc.binder;

import android.os.IBinder;

import aidl.BaseBinderProxy;

/**
 * Adds nothing to its base; the remote binder and interface descriptor pass straight through.
 */
public final class RemoteServiceProxy extends BaseBinderProxy {
    public RemoteServiceProxy(IBinder remote, String interfaceDesc) {
        super(remote, interfaceDesc);
    }
}
