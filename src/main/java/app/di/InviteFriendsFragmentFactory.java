/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 7 passes itself in.
 */
package app.di;

public final class InviteFriendsFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public InviteFriendsFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
