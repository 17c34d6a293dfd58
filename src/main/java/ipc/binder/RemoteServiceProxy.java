/*
 * Forwards a remote IBinder and its interface descriptor unchanged to InterfaceProxy, adding no
 * behaviour.
 */
package ipc.binder;

import android.os.IBinder;

import auth.binder.InterfaceProxy;

public final class RemoteServiceProxy extends InterfaceProxy {
    public RemoteServiceProxy(IBinder remote, String interfaceDesc) {
        super(remote, interfaceDesc);
    }
}
