/*
 * Creates view models on demand: each ViewModelFactory is fixed to one integer id, and every get()
 * call switches on that id and constructs the matching view model anew. Constructor arguments come
 * from two places: the AppSingletonComponent's static access...Provider helpers plus its
 * createAuthRepository(), and ViewModelCImpl's static create... and getSavedStateHandle helpers.
 * The ids run from 0 to 46 and each selects exactly one class; any other id ends in an
 * AssertionError.
 */
package app.di;

import com.hc360.challenge.create.CreateChallengeViewModel;
import com.hc360.coaching.CoachingViewModel;
import com.hc360.coaching.schedule.ScheduleCoachingViewModel;
import com.hc360.home.TodosViewModel;
import com.hc360.mycommunity.feed.FeedViewModel;
import com.hc360.mycommunity.groups.TeamsViewModel;
import com.hc360.mycommunity.groups.all.AllTeamsViewModel;
import com.hc360.mycommunity.groups.post.CreatePostViewModel;
import com.hc360.mycommunity.myfriends.MyFriendsViewModel;
import com.hc360.mycommunity.myfriends.invitefriends.InviteFriendsViewModel;
import com.hc360.myhealth.biometric.mibevel.MibeVelViewModel;
import com.hc360.myhealth.biometric.schedule.ScheduleBeldaZaViewModel;
import com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreViewModel;
import com.hc360.myhealth.myhealthcheckscore.outcomes.AllBiometricOutcomesViewModel;
import com.hc360.myhealth.nicotine.NicotineFormViewModel;
import com.hc360.mypath.goals.GoalsViewModel;
import com.hc360.mypath.goals.create.CreateGoalViewModel;
import com.hc360.mypath.goals.detail.GoalViewModel;
import com.hc360.mypath.goals.viewall.AllGoalsViewModel;
import com.hc360.mypath.myprogress.MyProgressViewModel;
import com.hc360.myprogram.activities.ActivitiesViewModel;
import com.hc360.myprogram.challenges.ChallengeViewModel;
import com.hc360.myprogram.overview.MyProgramDetailViewModel;
import com.hc360.myprogram.pathways.PathwaysViewModel;
import com.hc360.notifications.NotificationsViewModel;
import com.hc360.onboarding.OnboardingViewModel;
import com.hc360.onboarding.login.LoginViewModel;
import com.hc360.onboarding.register.RegisterViewModel;
import com.hc360.onboarding.reset.ResetPasswordViewModel;
import com.hc360.profile.PrivateUserProfileViewModel;
import com.hc360.profile.benefits.BenefitsViewModel;
import com.hc360.profile.departments.DepartmentViewModel;
import com.hc360.profile.edit.EditProfileViewModel;
import com.hc360.profile.edit.verification.phone.PhoneVerificationViewModel;
import com.hc360.profile.settings.SettingsViewModel;
import com.hc360.profile.settings.deleteaccount.DeleteAccountViewModel;
import com.hc360.profile.settings.privacy.ProfileVisibilityViewModel;
import com.hc360.profile.settings.privacypolicy.PrivacyPolicyViewModel;
import com.hc360.profile.settings.termsservice.TermsServiceViewModel;
import com.hc360.profile.settings.updatepassword.UpdatePasswordViewModel;
import com.hc360.rewards.RewardsViewModel;
import com.hc360.rewards.mall.RewardMallViewModel;
import com.hc360.splash.SplashViewModel;
import com.hc360.tracking.history.HistoryViewModel;
import com.hc360.tracking.mood.TrackMoodViewModel;
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBarViewModel;
import app.progress.tracking.TrackingEventGrouping;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object and the caller has to cast it
 * to the class that matches id; a wrong id would only show up when that cast fails.
 */
public final class ViewModelFactory implements javax.inject.Provider {
  /**
   * Supplies the app-wide providers and createAuthRepository(); most cases read at least the
   * logger provider through it.
   */
  private final AppSingletonComponent singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Component whose create... helpers and getSavedStateHandle feed the cases that take a
   * repository built per view model or saved state; every view model this factory makes reads them
   * through this one component.
   */
  private final ViewModelCImpl viewModelCImpl;

  /**
   * Selects the branch in get(); being final, one factory only ever yields one view model class.
   */
  private final int id;

  /**
   * Only stores its arguments; an out-of-range id is accepted here and is rejected only when get()
   * runs.
   */
  public ViewModelFactory(AppSingletonComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Each call builds a new view model, with arguments evaluated left to right in constructor
   * order. For example, with id 17 it gets the tracker repository provider's value, then the
   * logger provider's value, and returns a new HistoryViewModel holding those two.
   */
  @Override
  public final Object get() {
    switch (id) {
      case 0: // com.hc360.myprogram.activities.ActivitiesViewModel
      // Here AuthRepository comes from ViewModelCImpl.createAuthRepository, whereas cases 11, 19,
      // 34, 35, 41 and 44 call singletonCImpl.createAuthRepository(); changing one of these paths
      // does not affect the other.
      return new ActivitiesViewModel(ViewModelCImpl.createAuthRepository(viewModelCImpl), AppSingletonComponent.accessProgramRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 1: // com.hc360.myhealth.myhealthcheckscore.outcomes.AllBiometricOutcomesViewModel
      // The SavedStateHandle is fetched from viewModelCImpl, so this view model sees whatever
      // handle that component holds; here it is the second argument, after the settings
      // repository.
      return new AllBiometricOutcomesViewModel(ViewModelCImpl.createSettingsRepository(viewModelCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 2: // com.hc360.mypath.goals.viewall.AllGoalsViewModel
      return new AllGoalsViewModel(ViewModelCImpl.createNotificationRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 3: // com.hc360.mycommunity.groups.all.AllTeamsViewModel
      // Here the handle is the first argument; positions follow each constructor, so the same
      // kinds of dependency appear in different orders across cases 1, 3 and 10.
      return new AllTeamsViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.createTeamRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 4: // com.hc360.uicommons.components.apphometopbar.AppHomeTopBarViewModel
      // Mixes both sources: the health repository is created through viewModelCImpl, while the
      // reward and profile repositories come from singleton providers.
      return new AppHomeTopBarViewModel(ViewModelCImpl.createHealthRepository(viewModelCImpl), AppSingletonComponent.accessRewardRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 5: // com.hc360.profile.benefits.BenefitsViewModel
      return new BenefitsViewModel(ViewModelCImpl.createBenefitRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 6: // com.hc360.myprogram.challenges.ChallengeViewModel
      return new ChallengeViewModel(ViewModelCImpl.createChallengeRepository(viewModelCImpl), AppSingletonComponent.accessProgramRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 7: // com.hc360.coaching.CoachingViewModel
      return new CoachingViewModel(ViewModelCImpl.createSettingsRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 8: // com.hc360.challenge.create.CreateChallengeViewModel
      // Three repositories are each created through a separate viewModelCImpl call before the
      // logger is fetched; keep the argument order in step with the CreateChallengeViewModel
      // constructor.
      return new CreateChallengeViewModel(ViewModelCImpl.createChallengeRepository(viewModelCImpl), ViewModelCImpl.createGoalRepository(viewModelCImpl), ViewModelCImpl.createCoachingRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 9: // com.hc360.mypath.goals.create.CreateGoalViewModel
      return new CreateGoalViewModel(ViewModelCImpl.createNotificationRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 10: // com.hc360.mycommunity.groups.post.CreatePostViewModel
      return new CreatePostViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.createTeamRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 11: // com.hc360.profile.settings.deleteaccount.DeleteAccountViewModel
      // Profile repository from a provider, auth repository from the singleton's create call.
      return new DeleteAccountViewModel(AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), singletonCImpl.createAuthRepository(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 12: // com.hc360.profile.departments.DepartmentViewModel
      return new DepartmentViewModel(AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 13: // com.hc360.profile.edit.EditProfileViewModel
      return new EditProfileViewModel(AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 14: // com.hc360.mycommunity.feed.FeedViewModel
      return new FeedViewModel(ViewModelCImpl.createFeedRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 15: // com.hc360.mypath.goals.detail.GoalViewModel
      // GoalViewModel and GoalsViewModel (case 16) are distinct classes that take the same two
      // arguments, so their ids must not be swapped even though either would compile.
      return new GoalViewModel(ViewModelCImpl.createNotificationRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 16: // com.hc360.mypath.goals.GoalsViewModel
      return new GoalsViewModel(ViewModelCImpl.createNotificationRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 17: // com.hc360.tracking.history.HistoryViewModel
      return new HistoryViewModel(AppSingletonComponent.accessTrackerRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 18: // com.hc360.mycommunity.myfriends.invitefriends.InviteFriendsViewModel
      return new InviteFriendsViewModel(ViewModelCImpl.createCoachingRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 19: // com.hc360.onboarding.login.LoginViewModel
      // Needs six arguments, the most in this switch along with case 32, drawing on both
      // components, and takes the build type provider that case 40 also uses.
      return new LoginViewModel(singletonCImpl.createAuthRepository(), ViewModelCImpl.createUserRepository(viewModelCImpl), ViewModelCImpl.createEnvironmentRepository(viewModelCImpl), AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideBuildTypeProvider(singletonCImpl).get());

      case 20: // com.hc360.mycommunity.myfriends.MyFriendsViewModel
      return new MyFriendsViewModel(ViewModelCImpl.createCoachingRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 21: // com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreViewModel
      // Cases 21, 38 and 39 share the same dependency pattern: a settings repository from
      // viewModelCImpl, then profile and logger from providers.
      return new MyHealthCheckScoreViewModel(ViewModelCImpl.createSettingsRepository(viewModelCImpl), AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 22: // com.hc360.myprogram.overview.MyProgramDetailViewModel
      return new MyProgramDetailViewModel(AppSingletonComponent.accessProgramRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessRewardRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 23: // com.hc360.mypath.myprogress.MyProgressViewModel
      // TrackingEventGrouping is a stateless object, shared by every view model.
      return new MyProgressViewModel(AppSingletonComponent.accessTrackerRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.createSettingsRepository(viewModelCImpl), TrackingEventGrouping.INSTANCE, AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 24: // com.hc360.myhealth.nicotine.NicotineFormViewModel
      return new NicotineFormViewModel(ViewModelCImpl.createSettingsRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 25: // com.hc360.notifications.NotificationsViewModel
      return new NotificationsViewModel(ViewModelCImpl.createHealthRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 26: // com.hc360.onboarding.OnboardingViewModel
      // Cases 26 and 27 build two different classes named OnboardingViewModel; the import covers
      // only the com.hc360.onboarding one, so case 27 spells out its full package. Both take just
      // a persistence repository and no logger.
      return new OnboardingViewModel(ViewModelCImpl.createPersistenceRepository(viewModelCImpl));

      case 27: // com.hc360.onboarding.onboarding.OnboardingViewModel
      return new com.hc360.onboarding.onboarding.OnboardingViewModel(ViewModelCImpl.createPersistenceRepository(viewModelCImpl));

      case 28: // com.hc360.myprogram.pathways.PathwaysViewModel
      return new PathwaysViewModel(ViewModelCImpl.createPhysicianRepository(viewModelCImpl), AppSingletonComponent.accessProgramRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 29: // com.hc360.profile.edit.verification.phone.PhoneVerificationViewModel
      return new PhoneVerificationViewModel(AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 30: // com.hc360.myhealth.biometric.mibevel.MibeVelViewModel
      // Ids do not strictly follow class-name order (MibeVelViewModel sits at 30, among names
      // starting with P), so find a class's id by reading this switch rather than by guessing its
      // position.
      return new MibeVelViewModel(ViewModelCImpl.createSettingsRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 31: // com.hc360.profile.settings.privacypolicy.PrivacyPolicyViewModel
      // This case and case 43 take no arguments, so they use neither component.
      return new PrivacyPolicyViewModel();

      case 32: // com.hc360.profile.PrivateUserProfileViewModel
      // Six arguments: goal, coaching and reward repositories come from viewModelCImpl create
      // calls, interleaved with profile, BelnovelHealthConnect and logger from singleton
      // providers. Cases 4, 22, 36 and 37 instead take the reward repository from
      // accessRewardRepositoryProvider.
      return new PrivateUserProfileViewModel(ViewModelCImpl.createGoalRepository(viewModelCImpl), AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.createCoachingRepository(viewModelCImpl), ViewModelCImpl.createRewardRepository(viewModelCImpl), AppSingletonComponent.accessProvideBelnovelHealthConnectProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 33: // com.hc360.profile.settings.privacy.ProfileVisibilityViewModel
      return new ProfileVisibilityViewModel(AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 34: // com.hc360.onboarding.register.RegisterViewModel
      return new RegisterViewModel(ViewModelCImpl.createGoalRepository(viewModelCImpl), singletonCImpl.createAuthRepository(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 35: // com.hc360.onboarding.reset.ResetPasswordViewModel
      return new ResetPasswordViewModel(singletonCImpl.createAuthRepository(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 36: // com.hc360.rewards.mall.RewardMallViewModel
      return new RewardMallViewModel(AppSingletonComponent.accessRewardRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 37: // com.hc360.rewards.RewardsViewModel
      return new RewardsViewModel(AppSingletonComponent.accessProgramRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessRewardRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 38: // com.hc360.myhealth.biometric.schedule.ScheduleBeldaZaViewModel
      return new ScheduleBeldaZaViewModel(ViewModelCImpl.createSettingsRepository(viewModelCImpl), AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 39: // com.hc360.coaching.schedule.ScheduleCoachingViewModel
      return new ScheduleCoachingViewModel(ViewModelCImpl.createSettingsRepository(viewModelCImpl), AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 40: // com.hc360.profile.settings.SettingsViewModel
      // Takes no logger, like cases 26, 27, 31, 41 and 43; every other case passes the logger as
      // the last argument.
      return new SettingsViewModel(ViewModelCImpl.createUserRepository(viewModelCImpl), AppSingletonComponent.accessProvideBuildTypeProvider(singletonCImpl).get());

      case 41: // com.hc360.splash.SplashViewModel
      // Auth repository from the singleton, persistence repository from viewModelCImpl, and
      // nothing else.
      return new SplashViewModel(singletonCImpl.createAuthRepository(), ViewModelCImpl.createPersistenceRepository(viewModelCImpl));

      case 42: // com.hc360.mycommunity.groups.TeamsViewModel
      return new TeamsViewModel(ViewModelCImpl.createTeamRepository(viewModelCImpl), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 43: // com.hc360.profile.settings.termsservice.TermsServiceViewModel
      return new TermsServiceViewModel();

      case 44: // com.hc360.home.TodosViewModel
      // Five arguments, four of them from singleton providers after the auth repository; the
      // tracker repository provider is also used by cases 17, 23 and 45.
      return new TodosViewModel(singletonCImpl.createAuthRepository(), AppSingletonComponent.accessTodoRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessTrackerRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 45: // com.hc360.tracking.mood.TrackMoodViewModel
      return new TrackMoodViewModel(AppSingletonComponent.accessTrackerRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      case 46: // com.hc360.profile.settings.updatepassword.UpdatePasswordViewModel
      return new UpdatePasswordViewModel(AppSingletonComponent.accessProfileRepositoryProvider(singletonCImpl).get(), AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get());

      // Any id outside 0 to 46 lands here and the error carries the id; a factory built with id
      // 47, for example, throws AssertionError(47) on its first get(), not when it is constructed.
      default: throw new AssertionError(id);
    }
  }
}
