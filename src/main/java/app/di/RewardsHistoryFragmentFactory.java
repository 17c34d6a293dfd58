package app.di;

public final class RewardsHistoryFragmentFactory {
  /**
   * Set once by SwitchingProvider id 32; never reassigned.
   */
  public final SwitchingProvider provider;

  public RewardsHistoryFragmentFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
