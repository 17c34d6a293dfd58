/*
 * Gathers a SavedStateHandle and a ViewModelLifecycle, then build() checks that both were set and
 * creates a ViewModelCImpl bound to the singleton and activity-retained components. Both setters
 * must be called before build().
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import java.util.Objects;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  private final AppSingletonComponent singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilder(AppSingletonComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // A null handle is rejected here at once, while viewModelLifecycle accepts null and fails only
    // later, in build().
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  public final ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = viewModelLifecycle;
    return this;
  }

  @Override
  public final ViewModelCImpl build() {
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    // The lifecycle must be set for build to pass, yet only the saved state handle is handed to
    // the new ViewModelCImpl.
    dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
    return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
  }
}
