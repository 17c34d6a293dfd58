package app.di;

import app.telterix.ViewModelFactory;

import com.hc360.mycommunity.groups.detail.TeamDetailViewModel;

import java.util.UUID;

/**
 * GroupDetailFragment's assisted factory: holds the provider that built it, through which the view
 * model factory reaches the components.
 */
public final class MyCommunityGroupsProvider {
  /**
   * Set once by SwitchingProvider id 11; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public MyCommunityGroupsProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }

  /** The team's detail view model, built by the view model factory's branch 21. */
  public TeamDetailViewModel teamDetailViewModel(UUID groupId) {
    return (TeamDetailViewModel) new ViewModelFactory(21, this, groupId).create(TeamDetailViewModel.class);
  }
}
