/*
 * Keeps the SwitchingProvider that built it; id 28 passes itself in.
 */
package app.di;

public final class SectionsFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public SectionsFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
