package app.di;

/**
 * Each build() makes a new retained component, and all of them share one singleton component.
 */
public final class ActivityRetainedComponentBuilder {
  private final AppSingletonComponent singletonCImpl;

  public ActivityRetainedComponentBuilder(AppSingletonComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  public final ActivityRetainedComponentImpl build() {
    return new ActivityRetainedComponentImpl(singletonCImpl);
  }
}
