/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 31 passes itself in.
 */
package app.di;

public final class RewardsProgressDetailFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public RewardsProgressDetailFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
