package app.di;

import android.app.Service;
import app.checks.BuilderChecks;
import java.util.Objects;

/**
 * A builder of {@link FirebaseServiceInjector}.
 */
public final class ServiceComponentBuilder {
  private final AppSingletonComponent singletonCImpl;

  private Service service;

  public ServiceComponentBuilder(AppSingletonComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  /**
   * A null argument throws NullPointerException here, before build().
   */
  public void service(Service service) {
    Objects.requireNonNull(service);
    this.service = service;
  }

  public FirebaseServiceInjector build() {
    // The service stays null until service() is called.
    BuilderChecks.checkRequirement(Service.class, service);
    return new FirebaseServiceInjector(singletonCImpl);
  }
}
