package app.di;

/**
 * EldaRioAssessmentReviewFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class EldaRioAssessmentReviewViewModelAssistedFactory {
  /**
   * Set once by SwitchingProvider id 16; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public EldaRioAssessmentReviewViewModelAssistedFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
