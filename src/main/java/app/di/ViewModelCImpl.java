/*
 * Acts as the view model-level dependency component. It is created with the singleton component,
 * the activity-retained component and a SavedStateHandle, and its constructor fills 47 provider
 * fields through initialize(). getHiltViewModelMap then exposes those providers keyed by fully
 * qualified view model class name. The static create methods build fresh repository objects from
 * dependencies taken out of the singleton component's providers, and getSavedStateHandle exposes
 * the private handle through a static call. No field changes after construction.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.api.BenefitApi;
import app.api.ChallengeApi;
import app.api.ContentCategoryApi;
import app.api.FeedApi;
import app.api.FriendApi;
import app.api.GoalApi;
import app.api.GroupApi;
import app.api.HealthApi;
import app.api.NotificationApi;
import app.api.PathwayApi;
import app.api.TrackingApi;
import app.api.UserActivityApi;
import com.hc360.network.ApiEndpoint;
import com.hc360.persistence.LocalCache;
import com.hc360.repository.ActivityRepository;
import com.hc360.repository.AppInfoRepository;
import com.hc360.repository.BenefitsRepository;
import com.hc360.repository.ChallengeRepository;
import com.hc360.repository.ContentCategoryRepository;
import com.hc360.repository.EnvironmentRepo;
import com.hc360.repository.FeedRepository;
import com.hc360.repository.FriendRepository;
import com.hc360.repository.GoalRepository;
import com.hc360.repository.HealthContentRepository;
import com.hc360.repository.NotificationRepository;
import com.hc360.repository.OnboardingRepository;
import com.hc360.repository.PathwayRepository;
import com.hc360.repository.ProfileRepository;
import com.hc360.repository.TeamsRepository;
import com.hc360.repository.BelnovelRepository;
import remote.EnvironmentApi;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;
import logging.Logger;
import belnovel.BelnovelApi;

public final class ViewModelCImpl implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
  /**
   * Source of every API, cache, context and logger object that the static create methods read. It
   * is fixed at construction.
   */
  private final AppSingletonComponent singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Self reference passed into every ViewModelFactory as its component argument.
   */
  private final ViewModelCImpl viewModelCImpl = this;

  /**
   * The handle given at construction. Outside code can read it only through getSavedStateHandle.
   */
  private final SavedStateHandle savedStateHandle;

  /**
   * Each of the 47 Provider fields starting here is assigned once in initialize() and read
   * afterwards only by getHiltViewModelMap. They are null until initialize() runs, which happens
   * before the constructor returns.
   */
  private Provider activitiesViewModelProvider;

  private Provider allBiometricOutcomesViewModelProvider;

  private Provider allGoalsViewModelProvider;

  private Provider allTeamsViewModelProvider;

  private Provider appHomeTopBarViewModelProvider;

  private Provider benefitsViewModelProvider;

  private Provider challengeViewModelProvider;

  private Provider coachingViewModelProvider;

  private Provider createChallengeViewModelProvider;

  private Provider createGoalViewModelProvider;

  private Provider createPostViewModelProvider;

  private Provider deleteAccountViewModelProvider;

  private Provider departmentViewModelProvider;

  private Provider editProfileViewModelProvider;

  private Provider feedViewModelProvider;

  private Provider goalViewModelProvider;

  private Provider goalsViewModelProvider;

  private Provider historyViewModelProvider;

  private Provider inviteFriendsViewModelProvider;

  private Provider loginViewModelProvider;

  private Provider myFriendsViewModelProvider;

  private Provider myHealthCheckScoreViewModelProvider;

  private Provider myProgramDetailViewModelProvider;

  private Provider myProgressViewModelProvider;

  private Provider nicotineFormViewModelProvider;

  private Provider notificationsViewModelProvider;

  /**
   * This field and onboardingViewModelProvider2 serve two different classes that are both named
   * OnboardingViewModel: one in com.hc360.onboarding and one in com.hc360.onboarding.onboarding.
   */
  private Provider onboardingViewModelProvider;

  private Provider onboardingViewModelProvider2;

  private Provider pathwaysViewModelProvider;

  private Provider phoneVerificationViewModelProvider;

  private Provider mibeVelViewModelProvider;

  private Provider privacyPolicyViewModelProvider;

  private Provider privateUserProfileViewModelProvider;

  private Provider profileVisibilityViewModelProvider;

  private Provider registerViewModelProvider;

  private Provider resetPasswordViewModelProvider;

  private Provider rewardMallViewModelProvider;

  private Provider rewardsViewModelProvider;

  private Provider scheduleBeldaZaViewModelProvider;

  private Provider scheduleCoachingViewModelProvider;

  private Provider settingsViewModelProvider;

  private Provider splashViewModelProvider;

  private Provider teamsViewModelProvider;

  private Provider termsServiceViewModelProvider;

  private Provider todosViewModelProvider;

  private Provider trackMoodViewModelProvider;

  private Provider updatePasswordViewModelProvider;

  public ViewModelCImpl(AppSingletonComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandle;

    // Must run after the three assignments above, because every ViewModelFactory is built from
    // singletonCImpl and activityRetainedCImpl. Run earlier, it would hand the factories null
    // parents.
    initialize();

  }

  /**
   * Static, so code holding a component can read its private handle. It returns the same handle
   * reference the component was built with.
   */
  public static SavedStateHandle getSavedStateHandle(ViewModelCImpl component) {
    return component.savedStateHandle;
  }

  /**
   * Builds a new ActivityRepository on each call from the user activity API returned by the
   * singleton component's provider. As in every create method below, the provider result is cast
   * to the expected type, and a different type would throw ClassCastException.
   */
  public static ActivityRepository createAuthRepository(ViewModelCImpl component) {
    return new ActivityRepository((UserActivityApi) AppSingletonComponent.accessProvideUserActivityApiProvider(component.singletonCImpl).get());
  }

  /**
   * Takes three inputs in this order: the application context from the singleton's context module,
   * the local cache, and the API endpoint.
   */
  public static AppInfoRepository createUserRepository(ViewModelCImpl component) {
    return new AppInfoRepository(AppSingletonComponent.accessApplicationContextModule(component.singletonCImpl).getApplicationContext(), (LocalCache) AppSingletonComponent.accessLocalCacheProvider(component.singletonCImpl).get(), (ApiEndpoint) AppSingletonComponent.accessProvideApiEndpointProvider(component.singletonCImpl).get());
  }

  /**
   * Needs only the benefits API from the singleton component.
   */
  public static BenefitsRepository createBenefitRepository(ViewModelCImpl component) {
    return new BenefitsRepository((BenefitApi) AppSingletonComponent.accessProvideBenefitsApiProvider(component.singletonCImpl).get());
  }

  /**
   * Besides the context and the challenge API, it takes a ProfileRepository straight from the
   * singleton component's provider; no create method in this class builds one.
   */
  public static ChallengeRepository createChallengeRepository(ViewModelCImpl component) {
    return new ChallengeRepository(AppSingletonComponent.accessApplicationContextModule(component.singletonCImpl).getApplicationContext(), (ChallengeApi) AppSingletonComponent.accessProvideChallengeApiProvider(component.singletonCImpl).get(), (ProfileRepository) AppSingletonComponent.accessProfileRepositoryProvider(component.singletonCImpl).get());
  }

  /**
   * Returns a new ContentCategoryRepository backed by the content category API.
   */
  public static ContentCategoryRepository createGoalRepository(ViewModelCImpl component) {
    return new ContentCategoryRepository((ContentCategoryApi) AppSingletonComponent.accessProvideContentCategoryApiProvider(component.singletonCImpl).get());
  }

  /**
   * Returns a new EnvironmentRepo backed by the environment API provider.
   */
  public static EnvironmentRepo createEnvironmentRepository(ViewModelCImpl component) {
    return new EnvironmentRepo((EnvironmentApi) AppSingletonComponent.accessProvideEnvironmentApiProvider(component.singletonCImpl).get());
  }

  /**
   * Returns a new FeedRepository backed by the feed API.
   */
  public static FeedRepository createFeedRepository(ViewModelCImpl component) {
    return new FeedRepository((FeedApi) AppSingletonComponent.accessProvideFeedApiProvider(component.singletonCImpl).get());
  }

  /**
   * Returns a new FriendRepository backed by the friend API.
   */
  public static FriendRepository createCoachingRepository(ViewModelCImpl component) {
    return new FriendRepository((FriendApi) AppSingletonComponent.accessProvideFriendApiProvider(component.singletonCImpl).get());
  }

  /**
   * Returns a new GoalRepository backed by the goal API.
   */
  public static GoalRepository createNotificationRepository(ViewModelCImpl component) {
    return new GoalRepository((GoalApi) AppSingletonComponent.accessProvideGoalApiProvider(component.singletonCImpl).get());
  }

  /**
   * Pairs the health content API with the logger, in that order. Both come from singleton
   * providers.
   */
  public static HealthContentRepository createSettingsRepository(ViewModelCImpl component) {
    return new HealthContentRepository((HealthApi) AppSingletonComponent.accessProvideHealthContentApiProvider(component.singletonCImpl).get(), (Logger) AppSingletonComponent.accessProvideLoggerProvider(component.singletonCImpl).get());
  }

  /**
   * Passes the notification API and then the Moshi JSON instance, both taken from the singleton
   * component.
   */
  public static NotificationRepository createHealthRepository(ViewModelCImpl component) {
    return new NotificationRepository((NotificationApi) AppSingletonComponent.accessProvideNotificationApiProvider(component.singletonCImpl).get(), (com.squareup.moshi.Moshi) AppSingletonComponent.accessProvideMoshiProvider(component.singletonCImpl).get());
  }

  /**
   * Needs only the local cache, read from the same provider that createUserRepository uses.
   */
  public static OnboardingRepository createPersistenceRepository(ViewModelCImpl component) {
    return new OnboardingRepository((LocalCache) AppSingletonComponent.accessLocalCacheProvider(component.singletonCImpl).get());
  }

  /**
   * Returns a new PathwayRepository backed by the user pathway API provider.
   */
  public static PathwayRepository createPhysicianRepository(ViewModelCImpl component) {
    return new PathwayRepository((PathwayApi) AppSingletonComponent.accessProvideUserPathwayApiProvider(component.singletonCImpl).get());
  }

  /**
   * Returns a new TeamsRepository backed by the group API.
   */
  public static TeamsRepository createTeamRepository(ViewModelCImpl component) {
    return new TeamsRepository((GroupApi) AppSingletonComponent.accessProvideGroupApiProvider(component.singletonCImpl).get());
  }

  public static BelnovelRepository createRewardRepository(ViewModelCImpl component) {
    // Takes two APIs, tracking and Belnovel, in that order.
    return new BelnovelRepository((TrackingApi) AppSingletonComponent.accessProvideTrackingApiProvider(component.singletonCImpl).get(), (BelnovelApi) AppSingletonComponent.accessProvideBelnovelApiProvider(component.singletonCImpl).get());
  }

  /**
   * Creates one ViewModelFactory per view model. All of them share the same three parents and
   * differ only in an id from 0 to 46. The ids follow the order in which getHiltViewModelMap puts
   * the keys: ActivitiesViewModel gets 0, BenefitsViewModel gets 5 and UpdatePasswordViewModel
   * gets 46.
   */
  private void initialize() {
    this.activitiesViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    this.allBiometricOutcomesViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    this.allGoalsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    this.allTeamsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    this.appHomeTopBarViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    this.benefitsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    this.challengeViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    this.coachingViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    this.createChallengeViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    this.createGoalViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    this.createPostViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    this.deleteAccountViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
    this.departmentViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    this.editProfileViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    this.feedViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    this.goalViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    this.goalsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    this.historyViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    this.inviteFriendsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    this.loginViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    this.myFriendsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    this.myHealthCheckScoreViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    this.myProgramDetailViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    this.myProgressViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    this.nicotineFormViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    this.notificationsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    // Ids 26 and 27 go to the two OnboardingViewModel classes in the same order as their map keys:
    // com.hc360.onboarding first, then com.hc360.onboarding.onboarding.
    this.onboardingViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    this.onboardingViewModelProvider2 = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    this.pathwaysViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    this.phoneVerificationViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    this.mibeVelViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    this.privacyPolicyViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    this.privateUserProfileViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    this.profileVisibilityViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
    this.registerViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    this.resetPasswordViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    this.rewardMallViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    this.rewardsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    this.scheduleBeldaZaViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    this.scheduleCoachingViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    this.settingsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    this.splashViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    this.teamsViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    this.termsServiceViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
    this.todosViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
    this.trackMoodViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
    this.updatePasswordViewModelProvider = new ViewModelFactory(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
  }

  /**
   * Each call builds a new map from the same 47 provider objects. Repeated calls therefore return
   * different map instances that hold identical providers.
   */
  public final Map getHiltViewModelMap() {
    // Capacity 47 equals the number of put() calls below; adding a view model means raising it.
    MapBuilder builder = MapBuilder.newMapBuilder(47);
    // The first six keys are the same six that ActivityCImpl writes into keys[0] to keys[5]. The
    // remaining 41 follow in the order of its remainingKeys array.
    builder.put("com.hc360.myprogram.activities.ActivitiesViewModel", activitiesViewModelProvider);
    builder.put("com.hc360.myhealth.myhealthcheckscore.outcomes.AllBiometricOutcomesViewModel", allBiometricOutcomesViewModelProvider);
    builder.put("com.hc360.mypath.goals.viewall.AllGoalsViewModel", allGoalsViewModelProvider);
    builder.put("com.hc360.mycommunity.groups.all.AllTeamsViewModel", allTeamsViewModelProvider);
    builder.put("com.hc360.uicommons.components.apphometopbar.AppHomeTopBarViewModel", appHomeTopBarViewModelProvider);
    builder.put("com.hc360.profile.benefits.BenefitsViewModel", benefitsViewModelProvider);
    builder.put("com.hc360.myprogram.challenges.ChallengeViewModel", challengeViewModelProvider);
    builder.put("com.hc360.coaching.CoachingViewModel", coachingViewModelProvider);
    builder.put("com.hc360.challenge.create.CreateChallengeViewModel", createChallengeViewModelProvider);
    builder.put("com.hc360.mypath.goals.create.CreateGoalViewModel", createGoalViewModelProvider);
    builder.put("com.hc360.mycommunity.groups.post.CreatePostViewModel", createPostViewModelProvider);
    builder.put("com.hc360.profile.settings.deleteaccount.DeleteAccountViewModel", deleteAccountViewModelProvider);
    builder.put("com.hc360.profile.departments.DepartmentViewModel", departmentViewModelProvider);
    builder.put("com.hc360.profile.edit.EditProfileViewModel", editProfileViewModelProvider);
    builder.put("com.hc360.mycommunity.feed.FeedViewModel", feedViewModelProvider);
    builder.put("com.hc360.mypath.goals.detail.GoalViewModel", goalViewModelProvider);
    builder.put("com.hc360.mypath.goals.GoalsViewModel", goalsViewModelProvider);
    builder.put("com.hc360.tracking.history.HistoryViewModel", historyViewModelProvider);
    builder.put("com.hc360.mycommunity.myfriends.invitefriends.InviteFriendsViewModel", inviteFriendsViewModelProvider);
    builder.put("com.hc360.onboarding.login.LoginViewModel", loginViewModelProvider);
    builder.put("com.hc360.mycommunity.myfriends.MyFriendsViewModel", myFriendsViewModelProvider);
    builder.put("com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreViewModel", myHealthCheckScoreViewModelProvider);
    builder.put("com.hc360.myprogram.overview.MyProgramDetailViewModel", myProgramDetailViewModelProvider);
    builder.put("com.hc360.mypath.myprogress.MyProgressViewModel", myProgressViewModelProvider);
    builder.put("com.hc360.myhealth.nicotine.NicotineFormViewModel", nicotineFormViewModelProvider);
    builder.put("com.hc360.notifications.NotificationsViewModel", notificationsViewModelProvider);
    // The two OnboardingViewModel entries stay distinct because the keys are full class names, not
    // simple names.
    builder.put("com.hc360.onboarding.OnboardingViewModel", onboardingViewModelProvider);
    builder.put("com.hc360.onboarding.onboarding.OnboardingViewModel", onboardingViewModelProvider2);
    builder.put("com.hc360.myprogram.pathways.PathwaysViewModel", pathwaysViewModelProvider);
    builder.put("com.hc360.profile.edit.verification.phone.PhoneVerificationViewModel", phoneVerificationViewModelProvider);
    builder.put("com.hc360.myhealth.biometric.mibevel.MibeVelViewModel", mibeVelViewModelProvider);
    builder.put("com.hc360.profile.settings.privacypolicy.PrivacyPolicyViewModel", privacyPolicyViewModelProvider);
    builder.put("com.hc360.profile.PrivateUserProfileViewModel", privateUserProfileViewModelProvider);
    builder.put("com.hc360.profile.settings.privacy.ProfileVisibilityViewModel", profileVisibilityViewModelProvider);
    builder.put("com.hc360.onboarding.register.RegisterViewModel", registerViewModelProvider);
    builder.put("com.hc360.onboarding.reset.ResetPasswordViewModel", resetPasswordViewModelProvider);
    builder.put("com.hc360.rewards.mall.RewardMallViewModel", rewardMallViewModelProvider);
    builder.put("com.hc360.rewards.RewardsViewModel", rewardsViewModelProvider);
    builder.put("com.hc360.myhealth.biometric.schedule.ScheduleBeldaZaViewModel", scheduleBeldaZaViewModelProvider);
    builder.put("com.hc360.coaching.schedule.ScheduleCoachingViewModel", scheduleCoachingViewModelProvider);
    builder.put("com.hc360.profile.settings.SettingsViewModel", settingsViewModelProvider);
    builder.put("com.hc360.splash.SplashViewModel", splashViewModelProvider);
    builder.put("com.hc360.mycommunity.groups.TeamsViewModel", teamsViewModelProvider);
    builder.put("com.hc360.profile.settings.termsservice.TermsServiceViewModel", termsServiceViewModelProvider);
    builder.put("com.hc360.home.TodosViewModel", todosViewModelProvider);
    builder.put("com.hc360.tracking.mood.TrackMoodViewModel", trackMoodViewModelProvider);
    builder.put("com.hc360.profile.settings.updatepassword.UpdatePasswordViewModel", updatePasswordViewModelProvider);
    // The wrapped map keeps class names as strings, so no view model class object is referenced
    // here, and lookups match on the class name.
    return LazyClassKeyMap.of(builder.build());
  }

  // No view model is built with assisted injection.
  public final Map getHiltViewModelAssistedMap() {
    // Collections.emptyMap is immutable, so callers cannot add entries to the returned map.
    return java.util.Collections.emptyMap();
  }
}
