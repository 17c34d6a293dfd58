package app.di;

public final class TasksTypesTrackedFragmentFactory {
  /**
   * Set once by SwitchingProvider id 33; never reassigned.
   */
  public final SwitchingProvider provider;

  public TasksTypesTrackedFragmentFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
