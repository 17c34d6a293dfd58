/*
 * Builds a fragment-level component under given singleton, activity-retained and activity
 * components. Callers hand over the fragment through fragment(), then call build(). The new
 * component receives only the three parent components.
 */
package app.di;

import androidx.fragment.app.Fragment;
import java.util.Objects;

/**
 * Collects the Fragment before a fragment component is built under the given activity component.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  private final AppSingletonComponent singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityCImpl activityCImpl;

  private Fragment fragment;

  public FragmentComponentBuilder(AppSingletonComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // A null fragment fails here with a NullPointerException, at the call that passed it, instead
    // of later at build().
    this.fragment = Objects.requireNonNull(fragment);
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    // Throws IllegalStateException if fragment() was never called.
    dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
