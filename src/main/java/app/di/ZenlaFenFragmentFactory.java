/*
 * Keeps the SwitchingProvider that built it; id 34 passes itself in.
 */
package app.di;

public final class ZenlaFenFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public ZenlaFenFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
