package app.di;

/**
 * AllActivitiesFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class MyProgramActivitiesProvider {
  /**
   * Set once by SwitchingProvider id 20; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public MyProgramActivitiesProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
