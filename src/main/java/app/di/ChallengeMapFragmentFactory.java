/*
 * Keeps the SwitchingProvider that built it; id 4 passes itself in.
 */
package app.di;

public final class ChallengeMapFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public ChallengeMapFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
