package app.di;

/**
 * LoginLoadingFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class LoginLoadingProvider {
  /**
   * Set once by SwitchingProvider id 23; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public LoginLoadingProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
