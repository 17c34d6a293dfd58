package app.di;

import com.hc360.activity.ActivityViewModel;
import com.hc360.entities.Todo;

import java.util.UUID;

/**
 * ActivityFragment's assisted factory: builds its view model from the navigation arguments and the
 * repositories of the components.
 */
public final class ActivityFragmentFactory {
  /**
   * Set once by SwitchingProvider id 0; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public ActivityFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }

  public ActivityViewModel create(UUID activityId, boolean isPlatformActivity, Todo todo) {
    FragmentComponentImpl fragmentCImpl = SwitchingProvider.getFragmentComponent(switchingProvider);
    AppSingletonComponent singletonCImpl = SwitchingProvider.getSingletonComponent(switchingProvider);
    return new ActivityViewModel(activityId, isPlatformActivity, todo,
        FragmentComponentImpl.createPrimaryRepository(fragmentCImpl),
        FragmentComponentImpl.createSurveyRepository(fragmentCImpl),
        AppSingletonComponent.accessTodoRepositoryProvider(singletonCImpl).get(),
        AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());
  }
}
