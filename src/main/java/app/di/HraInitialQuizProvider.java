package app.di;

/**
 * EldaRioAssessmentQuizFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class HraInitialQuizProvider {
  /**
   * Set once by SwitchingProvider id 15; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public HraInitialQuizProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
