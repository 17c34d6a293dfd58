/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 30 passes itself in.
 */
package app.di;

public final class EmailVerificationFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public EmailVerificationFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
