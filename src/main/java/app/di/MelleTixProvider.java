package app.di;

/**
 * MelleTixFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class MelleTixProvider {
  /**
   * Set once by SwitchingProvider id 25; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public MelleTixProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
