package app.di;

/**
 * EldaRioAssessmentSubmittedFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class HraSubmittedProvider {
  /**
   * Set once by SwitchingProvider id 17; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public HraSubmittedProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
