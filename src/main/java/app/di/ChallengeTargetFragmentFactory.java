package app.di;

public final class ChallengeTargetFragmentFactory {
  /**
   * Set once by SwitchingProvider id 6; never reassigned.
   */
  public final SwitchingProvider provider;

  public ChallengeTargetFragmentFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
