package app.di;

import android.app.Activity;
import java.util.Objects;

/**
 * Collects the Activity before an activity component is built.
 */
public final class ActivityComponentBuilder {
  private final AppSingletonComponent singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private Activity activity;

  public ActivityComponentBuilder(AppSingletonComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * A null activity fails here with NullPointerException, at set time rather than at build().
   */
  public final void activity(Activity activity) {
    this.activity = Objects.requireNonNull(activity);
  }

  /**
   * The activity is checked here, but only the two parent components are passed to ActivityCImpl.
   */
  public final ActivityCImpl build() {
    ib.d_2.q(Activity.class, activity);
    return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
