package app.di;

/**
 * ProgressHistoryFragment's assisted factory: holds the provider that built it, through which the view model
 * factories reach the components.
 */
public final class ProgressHistoryFragmentFactory {
  /**
   * Set once by SwitchingProvider id 19; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public ProgressHistoryFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
