package app.di;

/**
 * AllPathwaysFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class MyProgramPathwaysProvider {
  /**
   * Set once by SwitchingProvider id 22; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public MyProgramPathwaysProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
