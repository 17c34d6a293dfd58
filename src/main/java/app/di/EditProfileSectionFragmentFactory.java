/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 29 passes itself in.
 */
package app.di;

public final class EditProfileSectionFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public EditProfileSectionFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
