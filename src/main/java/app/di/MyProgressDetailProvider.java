package app.di;

/**
 * ProgressDetailFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class MyProgressDetailProvider {
  /**
   * Set once by SwitchingProvider id 18; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public MyProgressDetailProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
