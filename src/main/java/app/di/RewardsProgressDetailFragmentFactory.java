package app.di;

public final class RewardsProgressDetailFragmentFactory {
  /**
   * Set once by SwitchingProvider id 31; never reassigned.
   */
  public final SwitchingProvider provider;

  public RewardsProgressDetailFragmentFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
