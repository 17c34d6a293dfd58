package app.di;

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
}
