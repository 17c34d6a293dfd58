package app.di;

/**
 * ConnectDeviceFragment's assisted factory: holds the provider that built it, through which the view model
 * factory reaches the components.
 */
public final class ConnectedTrackersProvider {
  /**
   * Set once by SwitchingProvider id 10; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public ConnectedTrackersProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
