package app.di;

import com.hc360.myhealth.fax.FaxFormViewModel;

/**
 * FaxFormFragment's assisted factory: holds the provider that built it, through which the view model
 * factories reach the components.
 */
public final class FaxFormFragmentFactory {
  /**
   * Set once by SwitchingProvider id 14; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public FaxFormFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }

  public FaxFormViewModel create(int screeningResultId) {
    return new FaxFormViewModel(
        FragmentComponentImpl.createCoachRepository(SwitchingProvider.getFragmentComponent(switchingProvider)),
        AppSingletonComponent.accessProvideLoggerProvider(SwitchingProvider.getSingletonComponent(switchingProvider)).get(),
        screeningResultId);
  }
}
