/*
 * Serves as the activity-level dependency component. It holds the application singleton component
 * and the activity-retained component it was built from, hands out builders for fragment
 * components beneath it, and supplies the data the view model factory uses for this activity.
 * getHiltInternalFactoryFactory pairs a fixed set of 47 view model class names with a builder for
 * view model components. Those view model components are parented to the singleton and retained
 * components, not to this one. The class holds no mutable state, and both methods return newly
 * created objects on every call.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import app.hilt.base.ActivityHiltComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The two Hilt entry point interfaces are what require getHiltInternalFactoryFactory and
 * fragmentComponentBuilder to be public methods here.
 */
public final class ActivityCImpl implements ActivityHiltComponent,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
  /**
   * Both parent components are fixed in the constructor and passed unchanged into every builder
   * this class creates.
   */
  private final AppSingletonComponent singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Passed to each FragmentComponentBuilder as its third parent, after the singleton and retained
   * components.
   */
  private final ActivityCImpl activityCImpl = this;

  public ActivityCImpl(AppSingletonComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  /**
   * A new builder is made on each call, carrying all three parents: singleton, retained and this
   * activity component.
   */
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  /**
   * Pairs the set of view model class names with a builder for view model components. The set must
   * hold the same 47 names as ViewModelCImpl.getHiltViewModelMap().
   */
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Holds names 7 to 47 of the set, in the same order as the later puts in getHiltViewModelMap.
    // It must hold exactly 41 entries, because the copy below reads that many; with 40 it would
    // throw ArrayIndexOutOfBoundsException.
    String[] remainingKeys = {"com.hc360.myprogram.challenges.ChallengeViewModel", "com.hc360.coaching.CoachingViewModel",
        "com.hc360.challenge.create.CreateChallengeViewModel",
        "com.hc360.mypath.goals.create.CreateGoalViewModel",
        "com.hc360.mycommunity.groups.post.CreatePostViewModel",
        "com.hc360.profile.settings.deleteaccount.DeleteAccountViewModel",
        "com.hc360.profile.departments.DepartmentViewModel", "com.hc360.profile.edit.EditProfileViewModel",
        "com.hc360.mycommunity.feed.FeedViewModel", "com.hc360.mypath.goals.detail.GoalViewModel",
        "com.hc360.mypath.goals.GoalsViewModel", "com.hc360.tracking.history.HistoryViewModel",
        "com.hc360.mycommunity.myfriends.invitefriends.InviteFriendsViewModel",
        "com.hc360.onboarding.login.LoginViewModel", "com.hc360.mycommunity.myfriends.MyFriendsViewModel",
        "com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreViewModel",
        "com.hc360.myprogram.overview.MyProgramDetailViewModel",
        "com.hc360.mypath.myprogress.MyProgressViewModel", "com.hc360.myhealth.nicotine.NicotineFormViewModel",
        "com.hc360.notifications.NotificationsViewModel", "com.hc360.onboarding.OnboardingViewModel",
        "com.hc360.onboarding.onboarding.OnboardingViewModel", "com.hc360.myprogram.pathways.PathwaysViewModel",
        "com.hc360.profile.edit.verification.phone.PhoneVerificationViewModel",
        "com.hc360.myhealth.biometric.mibevel.MibeVelViewModel",
        "com.hc360.profile.settings.privacypolicy.PrivacyPolicyViewModel",
        "com.hc360.profile.PrivateUserProfileViewModel",
        "com.hc360.profile.settings.privacy.ProfileVisibilityViewModel",
        "com.hc360.onboarding.register.RegisterViewModel", "com.hc360.onboarding.reset.ResetPasswordViewModel",
        "com.hc360.rewards.mall.RewardMallViewModel", "com.hc360.rewards.RewardsViewModel",
        "com.hc360.myhealth.biometric.schedule.ScheduleBeldaZaViewModel",
        "com.hc360.coaching.schedule.ScheduleCoachingViewModel", "com.hc360.profile.settings.SettingsViewModel",
        "com.hc360.splash.SplashViewModel", "com.hc360.mycommunity.groups.TeamsViewModel",
        "com.hc360.profile.settings.termsservice.TermsServiceViewModel", "com.hc360.home.TodosViewModel",
        "com.hc360.tracking.mood.TrackMoodViewModel",
        "com.hc360.profile.settings.updatepassword.UpdatePasswordViewModel"};
    // Every value is TRUE, so only whether a class name is present as a key carries information.
    java.util.Map<String, Boolean> keyMap = new java.util.HashMap<>();
    // first six keys, followed by the remaining 41
    Object[] keys = new Object[47];
    keys[0] = "com.hc360.myprogram.activities.ActivitiesViewModel";
    keys[1] = "com.hc360.myhealth.myhealthcheckscore.outcomes.AllBiometricOutcomesViewModel";
    keys[2] = "com.hc360.mypath.goals.viewall.AllGoalsViewModel";
    keys[3] = "com.hc360.mycommunity.groups.all.AllTeamsViewModel";
    keys[4] = "com.hc360.uicommons.components.apphometopbar.AppHomeTopBarViewModel";
    keys[5] = "com.hc360.profile.benefits.BenefitsViewModel";
    // Fills slots 6 to 46, since 6 + 41 = 47. Adding a name means changing the array size, this
    // copy count and the map filled below.
    System.arraycopy(remainingKeys, 0, keys, 6, 41);
    // As a HashMap, duplicate names would collapse into one entry. The two names ending in
    // OnboardingViewModel differ by package, so they stay separate and the map ends with 47 keys.
    for (Object key : keys) keyMap.put((String) key, Boolean.TRUE);
    // A new view model builder is created on each call to getHiltInternalFactoryFactory().
    ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
    // LazyClassKeyMap keeps the names as strings while allowing lookup by class. The view model
    // builder receives only the singleton and retained components, so view model components built
    // from it cannot reach this activity component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keyMap), viewModelComponentBuilder);
  }
}
