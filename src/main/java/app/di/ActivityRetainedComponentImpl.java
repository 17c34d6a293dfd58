package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * The component kept across configuration changes of one activity: it builds the activity
 * components and holds the retained lifecycle that Hilt clears when the activity finishes.
 */
public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
  private final AppSingletonComponent singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

  private final ActivityRetainedProvider provideActivityRetainedLifecycleProvider;

  private ActivityRetainedLifecycle activityRetainedLifecycle;

  public ActivityRetainedComponentImpl(AppSingletonComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.provideActivityRetainedLifecycleProvider = new ActivityRetainedProvider(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
  }

  // One lifecycle per retained component, made on first use: the one Hilt clears is the one
  // listeners were added to.
  @Override
  public synchronized ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    if (activityRetainedLifecycle == null) {
      activityRetainedLifecycle = (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
    return activityRetainedLifecycle;
  }
}
