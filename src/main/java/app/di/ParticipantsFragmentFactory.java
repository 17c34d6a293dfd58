package app.di;

public final class ParticipantsFragmentFactory {
  /**
   * Set once by SwitchingProvider id 8; never reassigned.
   */
  public final SwitchingProvider provider;

  public ParticipantsFragmentFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
