package app.di;

import com.hc360.dashboard.DashboardActivity;
import com.hc360.fcm.AppFirebaseMessagingService;
import com.hc360.repository.AppInfoRepository;
import injection.AppFirebaseMessagingServiceInjector;

public final class FirebaseServiceInjector
    implements AppFirebaseMessagingServiceInjector, ga.a_2 {
  private final AppSingletonComponent singletonCImpl;

  private final FirebaseServiceInjector serviceCImpl = this;

  public FirebaseServiceInjector(AppSingletonComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final void injectService(AppFirebaseMessagingService instance) {
    instance.logger = AppSingletonComponent.getProvideLogger(singletonCImpl).get();
    instance.fcmNotificationRepository = singletonCImpl.createNotificationRepository();
    instance.authRepository = singletonCImpl.getAuthRepository();
    // Unlike the other fields, this repository is constructed here on every injection, from three
    // values obtained through singletonCImpl.
    instance.appInfoRepository = new AppInfoRepository(fa.b_2.a(AppSingletonComponent.getApplicationContextModule(singletonCImpl)), AppSingletonComponent.getLocalCache(singletonCImpl).get(), AppSingletonComponent.getProvideApiEndpoint(singletonCImpl).get());
    instance.appEntryPoint = DashboardActivity.class;
  }
}
