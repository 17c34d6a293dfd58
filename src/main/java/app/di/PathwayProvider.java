package app.di;

/**
 * PathwayFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class PathwayProvider {
  /**
   * Set once by SwitchingProvider id 26; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public PathwayProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
