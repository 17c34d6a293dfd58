/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 6 passes itself in.
 */
package app.di;

public final class ChallengeTargetFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public ChallengeTargetFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
