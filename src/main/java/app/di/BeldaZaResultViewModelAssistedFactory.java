package app.di;

import com.hc360.myhealth.biometric.results.BeldaZaResultViewModel;

/**
 * BeldaZaResultFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class BeldaZaResultViewModelAssistedFactory {
  /**
   * Set once by SwitchingProvider id 13; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public BeldaZaResultViewModelAssistedFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }

  public BeldaZaResultViewModel create(int biometricResultId, int screeningResultId, boolean isScored) {
    return new BeldaZaResultViewModel(biometricResultId, screeningResultId, isScored,
        FragmentComponentImpl.createCoachRepository(SwitchingProvider.getFragmentComponent(switchingProvider)));
  }
}
