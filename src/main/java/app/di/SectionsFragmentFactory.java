package app.di;

public final class SectionsFragmentFactory {
  /**
   * Set once by SwitchingProvider id 28; never reassigned.
   */
  public final SwitchingProvider provider;

  public SectionsFragmentFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
