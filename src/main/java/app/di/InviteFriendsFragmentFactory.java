package app.di;

public final class InviteFriendsFragmentFactory {
  /**
   * Set once by SwitchingProvider id 7; never reassigned.
   */
  public final SwitchingProvider provider;

  public InviteFriendsFragmentFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
