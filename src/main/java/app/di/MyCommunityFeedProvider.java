package app.di;

import app.telterix.ViewModelFactory;

import com.hc360.entities.TeamPreview;
import com.hc360.mycommunity.groups.feed.TeamFeedViewModel;

/**
 * TeamFeedFragment's assisted factory: holds the provider that built it, through which the view
 * model factory reaches the components.
 */
public final class MyCommunityFeedProvider {
  /**
   * Set once by SwitchingProvider id 12; never reassigned.
   */
  public final SwitchingProvider switchingProvider;

  public MyCommunityFeedProvider(SwitchingProvider provider) {
    this.switchingProvider = provider;
  }

  /** The team's feed view model, built by the view model factory's branch 22. */
  public TeamFeedViewModel getTeamFeedViewModel(TeamPreview team) {
    return (TeamFeedViewModel) new ViewModelFactory(22, this, team).create(TeamFeedViewModel.class);
  }
}
