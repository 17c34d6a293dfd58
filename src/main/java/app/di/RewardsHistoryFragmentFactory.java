/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 32 passes itself in.
 */
package app.di;

public final class RewardsHistoryFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public RewardsHistoryFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
