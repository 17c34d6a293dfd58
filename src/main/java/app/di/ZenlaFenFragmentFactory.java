package app.di;

public final class ZenlaFenFragmentFactory {
  /**
   * Set once by SwitchingProvider id 34; never reassigned.
   */
  public final SwitchingProvider provider;

  public ZenlaFenFragmentFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
