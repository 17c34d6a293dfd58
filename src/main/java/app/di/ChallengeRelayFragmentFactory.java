/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 5 passes itself in.
 */
package app.di;

public final class ChallengeRelayFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public ChallengeRelayFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
