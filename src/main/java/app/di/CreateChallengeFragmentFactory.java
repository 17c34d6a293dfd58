/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 1 passes itself in.
 */
package app.di;

public final class CreateChallengeFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public CreateChallengeFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
