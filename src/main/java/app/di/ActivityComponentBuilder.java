/*
 * Collects the activity needed to create an activity component, then builds one from the two
 * parent components given at construction. activity() must be called before build().
 */
package app.di;

import android.app.Activity;
import java.util.Objects;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  private final AppSingletonComponent singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private Activity activity;

  public ActivityComponentBuilder(AppSingletonComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  public final ActivityComponentBuilder activity(Activity activity) {
    // A null activity fails here with NullPointerException instead of later.
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  public final ActivityCImpl build() {
    // Only checks that the activity was set; the new component receives just the two parents.
    dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
