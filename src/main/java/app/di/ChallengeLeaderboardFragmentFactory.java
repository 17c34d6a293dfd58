package app.di;

public final class ChallengeLeaderboardFragmentFactory {
  /**
   * Set once by SwitchingProvider id 3; never reassigned.
   */
  public final SwitchingProvider provider;

  public ChallengeLeaderboardFragmentFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
