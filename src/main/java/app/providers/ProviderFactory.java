package app.providers;

import app.di.ActivityCImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.AppSingletonComponent;
import app.di.FragmentComponentImpl;
import app.di.SwitchingProvider;
import app.inject.InstanceProvider;

/**
 * Provides the assisted factory chosen by id: built by SwitchingProvider on the first get() and
 * kept for the life of the fragment component.
 */
public final class ProviderFactory {
  private ProviderFactory() {
  }

  public static InstanceProvider create(AppSingletonComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
      FragmentComponentImpl fragmentCImpl, int id) {
    final SwitchingProvider source =
        new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, id);
    return new InstanceProvider() {
      private Object instance;

      @Override
      public synchronized Object get() {
        if (instance == null) {
          instance = source.get();
        }
        return instance;
      }
    };
  }
}
