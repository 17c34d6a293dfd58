/*
 * Injects an AppFirebaseMessagingService: injectService assigns each of its dependency fields from
 * the AppSingletonComponent given to the constructor, taking the logger from a provider and asking
 * the component for the notification and auth repositories.
 */
package app.di;

import com.hc360.dashboard.DashboardActivity;
import com.hc360.fcm.AppFirebaseMessagingService;
import com.hc360.repository.AppInfoRepository;
import injection.AppFirebaseMessagingServiceInjector;

public final class FirebaseServiceInjector
    implements AppFirebaseMessagingServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
  private final AppSingletonComponent singletonCImpl;

  private final FirebaseServiceInjector serviceCImpl = this;

  public FirebaseServiceInjector(AppSingletonComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final void injectService(AppFirebaseMessagingService instance) {
    instance.logger = AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get();
    instance.fcmNotificationRepository = singletonCImpl.createNotificationRepository();
    instance.authRepository = singletonCImpl.createAuthRepository();
    // Unlike the other fields, this repository is built right here on every call, from the
    // application context, the local cache and the API endpoint providers.
    instance.appInfoRepository = new AppInfoRepository(AppSingletonComponent.accessApplicationContextModule(singletonCImpl).getApplicationContext(), AppSingletonComponent.accessLocalCacheProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get());
    // Only the DashboardActivity class is stored, not an instance.
    instance.appEntryPoint = DashboardActivity.class;
  }
}
