/*
 * Collects a required Service, then builds a FirebaseServiceInjector. build() fails Dagger's
 * builder-requirement check unless service() received one first, and the injector is built from
 * the singleton component alone.
 */
package app.di;

import android.app.Service;
import java.util.Objects;

/**
 * A builder of {@link FirebaseServiceInjector}.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  private final AppSingletonComponent singletonCImpl;

  private Service service;

  public ServiceComponentBuilder(AppSingletonComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  public ServiceComponentBuilder service(Service service) {
    Objects.requireNonNull(service);
    this.service = service;
    return this;
  }

  public FirebaseServiceInjector build() {
    dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
    return new FirebaseServiceInjector(singletonCImpl);
  }
}
