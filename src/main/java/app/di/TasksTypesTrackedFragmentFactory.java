/*
 * Keeps the SwitchingProvider that built it; SwitchingProvider id 33 passes itself in.
 */
package app.di;

public final class TasksTypesTrackedFragmentFactory {
  public final SwitchingProvider switchingProvider;

  public TasksTypesTrackedFragmentFactory(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }
}
