/*
 * Keeps the SwitchingProvider that built it; id 8 passes itself in.
 */
package app.di;

public final class ParticipantsFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public ParticipantsFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
