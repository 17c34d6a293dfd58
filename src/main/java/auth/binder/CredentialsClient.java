/*
 * Client for a remote credentials service, built on NotificationRepository, that overrides its
 * descriptor, start action, minimum version and binder conversion hooks. The constructor fills in
 * default options when none are given, validates them, and rebuilds them with a token generated
 * for each instance. getExtras hands that rebuilt copy out as a Bundle, and toInterface turns an
 * IBinder into a CredentialsServiceProxy.
 */
package auth.binder;

import parcelcodecs.FragmentComponentImpl;
import parcelcodecs.NotificationRepository;

import app.dispatch.DispatchHandler;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import callbacks.ParcelableWrapper;
import callbacks.CancelableCallbackStub;

import credentials.CredentialsOptions;

public final class CredentialsClient extends NotificationRepository {
   private final CredentialsOptions options;

   public CredentialsClient(Context context, Looper looper, FragmentComponentImpl settings, CredentialsOptions credentialsOptions, ParcelableWrapper connectionCallbacks, CancelableCallbackStub failedListener) {
      super(context, looper, 68, settings, connectionCallbacks, failedListener);
      // Null options fall back to CredentialsOptions.DEFAULT, so the rest of the constructor never
      // works on null.
      if(credentialsOptions == null) {
         credentialsOptions = CredentialsOptions.DEFAULT;
      }

      // Copies the given options and replaces the secondary value with a fresh random token.
      DispatchHandler builder = new DispatchHandler(15);
      builder.primary = Boolean.valueOf(false);
      CredentialsOptions.validate(credentialsOptions);
      builder.primary = CredentialsOptions.getPrimary(credentialsOptions);
      builder.secondary = CredentialsOptions.getSecondary(credentialsOptions);
      // A new token is generated on each constructor call, so two clients built from the same
      // options carry different tokens.
      builder.secondary = TokenGenerator.generateToken();
      this.options = new CredentialsOptions(builder);
   }

   @Override
   public final Bundle getExtras() {
      // The Bundle includes the token set in the constructor, so repeated calls on one client
      // yield the same token.
      return this.options.toBundle();
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.auth.api.credentials.service.START";
   }

   @Override
   public final IInterface toInterface(IBinder binder) {
      CredentialsServiceProxy proxy;
      // A null binder yields null. A same-process binder whose local interface is already a
      // CredentialsServiceProxy is reused. Anything else, such as a remote binder, is wrapped in a
      // new proxy under the same descriptor.
      if(binder == null) {
         proxy = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
         if(localInterface instanceof CredentialsServiceProxy) {
            proxy = (CredentialsServiceProxy)localInterface;
         } else {
            proxy = new CredentialsServiceProxy(binder, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
         }
      }

      return proxy;
   }

   @Override
   public final int minVersion() {
      return 12800000;
   }
}
