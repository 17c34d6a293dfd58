package app.di;

/**
 * TelteRixFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class OnboardingProvider {
  /**
   * Set once by SwitchingProvider id 24; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public OnboardingProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
