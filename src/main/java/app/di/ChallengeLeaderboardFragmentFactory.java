/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 3 passes itself in.
 */
package app.di;

public final class ChallengeLeaderboardFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public ChallengeLeaderboardFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
