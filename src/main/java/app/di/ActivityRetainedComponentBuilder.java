/*
 * Builds activity-retained components under the singleton component, returning a new
 * ActivityRetainedComponentImpl on each build() call.
 */
package app.di;

public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  private final AppSingletonComponent singletonCImpl;

  public ActivityRetainedComponentBuilder(AppSingletonComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  // The retained component keeps no saved state handle of its own.
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
    return this;
  }

  /**
   * Nothing is checked here, so build() works even if savedStateHandleHolder was never called.
   */
  public final ActivityRetainedComponentImpl build() {
    return new ActivityRetainedComponentImpl(singletonCImpl);
  }
}
