package app.di;

/**
 * AllChallengesFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class MyProgramChallengesProvider {
  /**
   * Set once by SwitchingProvider id 21; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public MyProgramChallengesProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
