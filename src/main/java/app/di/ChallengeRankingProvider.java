package app.di;

/**
 * LeaderboardRankingFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class ChallengeRankingProvider {
  /**
   * Set once by SwitchingProvider id 9; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public ChallengeRankingProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
