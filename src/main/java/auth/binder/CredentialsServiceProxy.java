/*
 * Typed proxy for the credentials service, with all behavior inherited from InterfaceProxy.
 */
package auth.binder;

import android.os.IBinder;

public final class CredentialsServiceProxy extends InterfaceProxy {
   public CredentialsServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
