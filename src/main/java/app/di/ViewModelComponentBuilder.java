package app.di;

import androidx.lifecycle.SavedStateHandle;
import java.util.Objects;

public final class ViewModelComponentBuilder implements da.a_2 {
  private final AppSingletonComponent singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private Z9.a_2 viewModelLifecycle;

  public ViewModelComponentBuilder(AppSingletonComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelComponentBuilder b(SavedStateHandle handle) {
    // A null handle fails here with NullPointerException rather than later, when the component is
    // built.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  public final ViewModelComponentBuilder c(ea.h viewModelLifecycle) {
    this.viewModelLifecycle = viewModelLifecycle;
    return this;
  }

  @Override
  public final ViewModelCImpl a() {
    ib.d_2.q(SavedStateHandle.class, savedStateHandle);
    ib.d_2.q(Z9.a_2.class, viewModelLifecycle);
    return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
  }
}
