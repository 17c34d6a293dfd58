/*
 * Creates the view model for one screen from a numeric selector, a dependency-graph object and one
 * screen argument, all fixed at construction. ViewModelFactory implements the androidx
 * ViewModelProvider.Factory contract, so a ViewModelProvider calls create only when its store has
 * no model yet for the requested key, and the three fields are read at that moment. In create,
 * providerId picks a branch. That branch casts component to its own provider type, takes that
 * provider's switchingProvider, and pulls repositories, a logger and other collaborators from
 * either its singleton component or its fragment component. It then casts argument to the type its
 * view model expects and passes it to the constructor.
 */
package app.telterix;

import accessors.ComponentAccessors;

import app.devices.ConnectDeviceArgs;

import app.di.AppSingletonComponent;
import app.di.ChallengeMapFragmentFactory;
import app.di.ChallengeRankingProvider;
import app.di.ChallengeRelayFragmentFactory;
import app.di.ChallengeTargetFragmentFactory;
import app.di.ConnectedTrackersProvider;
import app.di.EditProfileSectionFragmentFactory;
import app.di.FragmentComponentImpl;
import app.di.HraInitialQuizProvider;
import app.di.EldaRioAssessmentReviewViewModelAssistedFactory;
import app.di.HraSubmittedProvider;
import app.di.LoginLoadingProvider;
import app.di.MyCommunityFeedProvider;
import app.di.MyCommunityGroupsProvider;
import app.di.MyProgramActivitiesProvider;
import app.di.MyProgramChallengesProvider;
import app.di.MyProgramPathwaysProvider;
import app.di.OnboardingProvider;
import app.di.ParticipantsFragmentFactory;
import app.di.PathwayProvider;
import app.di.MyProgressDetailProvider;
import app.di.QuizFragmentFactory;
import app.di.RewardsHistoryFragmentFactory;
import app.di.RewardsProgressDetailFragmentFactory;
import app.di.SectionsFragmentFactory;
import app.di.MelleTixProvider;
import app.di.SwitchingProvider;
import app.di.TasksTypesTrackedFragmentFactory;
import app.di.ZenlaFenFragmentFactory;

import logging.Logger;

import app.login.LoginLoadingFragmentArgs;

import app.progress.tracking.ProgressIndexer;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hc360.challenge.detail.map.ChallengeMapViewModel;
import com.hc360.challenge.detail.relay.ChallengeRelayViewModel;
import com.hc360.challenge.detail.target.ChallengeTargetViewModel;
import com.hc360.challenge.participants.ParticipantsViewModel;
import com.hc360.challenge.ranking.LeaderboardRankingViewModel;
import com.hc360.connectedtrackers.ConnectDeviceViewModel;
import com.hc360.core.belnovel.HealthConnectHistoryFetcher;
import com.hc360.entities.CensusData;
import com.hc360.entities.ChallengeStatus;
import com.hc360.entities.HRASurvey;
import com.hc360.entities.PathwayDetails;
import com.hc360.entities.ProgressTaskType;
import com.hc360.entities.SectionToEditData;
import com.hc360.entities.Status;
import com.hc360.entities.TaskType;
import com.hc360.entities.TeamPreview;
import com.hc360.logger.BuildType;
import com.hc360.mycommunity.groups.detail.TeamDetailViewModel;
import com.hc360.mycommunity.groups.feed.TeamFeedViewModel;
import com.hc360.mycommunity.groups.usecase.GetTeamUsecase;
import com.hc360.myhealth.hra.initial.quiz.EldaRioAssessmentQuizViewModel;
import com.hc360.myhealth.hra.initial.review.EldaRioAssessmentReviewViewModel;
import com.hc360.myhealth.hra.submitted.EldaRioAssessmentSubmittedViewModel;
import com.hc360.mypath.myprogress.detail.ProgressDetailViewModel;
import com.hc360.myprogram.activities.detail.AllActivitiesViewModel;
import com.hc360.myprogram.challenges.detail.AllChallengesViewModel;
import com.hc360.myprogram.pathways.detail.AllPathwaysViewModel;
import com.hc360.onboarding.loginloading.LoginLoadingViewModel;
import com.hc360.onboarding.melletix.MelleTixViewModel;
import com.hc360.pathway.PathwayViewModel;
import com.hc360.pathway.quiz.QuizViewModel;
import com.hc360.pathway.sections.SectionsViewModel;
import com.hc360.profile.edit.section.EditProfileSectionViewModel;
import com.hc360.repository.ActivityRepository;
import com.hc360.repository.AuthRepository;
import com.hc360.repository.ChallengeRepository;
import com.hc360.repository.ContentCategoryRepository;
import com.hc360.repository.TeamsRepository;
import com.hc360.repository.HealthContentRepository;
import com.hc360.repository.FCMNotificationRepository;
import com.hc360.repository.PathwayRepository;
import com.hc360.repository.ProfileRepository;
import com.hc360.repository.ProgramRepository;
import com.hc360.repository.RewardRepository;
import com.hc360.repository.TrackerRepository;
import com.hc360.repository.BelnovelRepository;
import com.hc360.rewards.progress.detail.RewardsProgressDetailViewModel;
import com.hc360.rewards.rewardshistory.RewardsHistoryViewModel;
import com.hc360.tracking.tasktype.ZenlaFenViewModel;
import com.hc360.tracking.taskstype.TasksTypesTrackedViewModel;
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * One class serves twenty-six screens, and what it builds depends on the runtime value of
 * providerId. Because that field is final, repeated create calls on one instance always take the
 * same branch and so produce the same kind of view model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
  /**
   * Selects the branch in create. Values 0 through 24 map to specific screens, and any other
   * value, negative or above 24, reaches the default login-loading branch instead of failing.
   */
  public final int providerId;

  /**
   * Declared as Object and cast per branch, so it must be the provider type the chosen branch
   * expects. For example, providerId 2 needs a PathwayProvider, and any other type throws
   * ClassCastException when create runs, not when this factory is constructed.
   */
  public final Object component;

  /**
   * The single screen input, also stored as Object: a UUID, an args object, a status, a String, a
   * Date or a list, depending on the branch. A null value passes every cast and reaches the
   * view-model constructor unchanged, because nothing here checks it.
   */
  public final Object argument;

  /**
   * Stores the three values without validation, so a mismatch between providerId, component and
   * argument surfaces only when create runs.
   */
  public ViewModelFactory(int providerId, Object component, Object argument) {
    this.providerId = providerId;
    this.component = component;
    this.argument = argument;
  }

  // Builds the view model selected by providerId, passing the navigation argument through.
  @Override
  public final ViewModel create(Class modelClass) {
    // modelClass is never consulted, so the caller must pair providerId with the class it asks the
    // ViewModelProvider for. Each branch returns a new instance. Worked example: providerId 7 with
    // a ChallengeMapFragmentFactory and a UUID gets an event repository from the fragment
    // component and a logger, then returns new ChallengeMapViewModel(repository, logger, id).
    switch (this.providerId) {
      case 0: {
        // Every branch begins this way: the provider's switchingProvider is the way into both
        // components, getSingletonComponent and getFragmentComponent, from which the collaborators
        // below are taken.
        SwitchingProvider provider = ((OnboardingProvider) component).switchingProvider;
        // The auth repository comes from a factory method on the singleton component. The logger
        // in every branch is read through ComponentAccessors.getLogger on the same provider.
        AuthRepository authRepository = SwitchingProvider.getSingletonComponent(provider).createAuthRepository();
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        // The args object is handed to the constructor whole, with no fields unpacked here.
        TelteRixFragmentArgs args = (TelteRixFragmentArgs) this.argument;
        return new TelteRixViewModel(authRepository, logger, args);
      }
      case 1: {
        SwitchingProvider provider = ((MelleTixProvider) component).switchingProvider;
        // Repositories reach this factory in two ways. Static createX helpers on
        // FragmentComponentImpl take the fragment component, while accessXProvider(...).get() on
        // AppSingletonComponent takes the singleton component. Which one a branch calls decides
        // which component the object comes from.
        ContentCategoryRepository facilityRepository = FragmentComponentImpl.createFacilityRepository(SwitchingProvider.getFragmentComponent(provider));
        AuthRepository authRepository = SwitchingProvider.getSingletonComponent(provider).createAuthRepository();
        FCMNotificationRepository notificationRepository = SwitchingProvider.getSingletonComponent(provider).createNotificationRepository();
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        // CensusData is this screen's argument, and the constructor takes it after the three
        // repositories and the logger.
        CensusData censusData = (CensusData) this.argument;
        return new MelleTixViewModel(facilityRepository, authRepository, notificationRepository, logger, censusData);
      }
      case 2: {
        SwitchingProvider provider = ((PathwayProvider) component).switchingProvider;
        // Branches 2, 3, 5 and 18 all take their PathwayRepository from createPlanRepository on
        // the fragment component. They differ in the argument: a UUID here, PathwayDetails in 3
        // and 5, and a Status in 18.
        PathwayRepository pathwayRepository = FragmentComponentImpl.createPlanRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        UUID id = (UUID) this.argument;
        return new PathwayViewModel(pathwayRepository, logger, id);
      }
      case 3: {
        SwitchingProvider provider = ((QuizFragmentFactory) component).switchingProvider;
        PathwayRepository pathwayRepository = FragmentComponentImpl.createPlanRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        PathwayDetails pathwayDetails = (PathwayDetails) this.argument;
        return new QuizViewModel(pathwayRepository, logger, pathwayDetails);
      }
      case 4: {
        SwitchingProvider provider = ((HraInitialQuizProvider) component).switchingProvider;
        // Branches 4, 6 and 8 share createCoachRepository for their HealthContentRepository.
        // Unlike most branches, their constructors take the argument first, before the repository
        // and the logger.
        HealthContentRepository healthContentRepository = FragmentComponentImpl.createCoachRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        UUID id = (UUID) this.argument;
        return new EldaRioAssessmentQuizViewModel(id, healthContentRepository, logger);
      }
      case 5: {
        SwitchingProvider provider = ((SectionsFragmentFactory) component).switchingProvider;
        PathwayRepository pathwayRepository = FragmentComponentImpl.createPlanRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        PathwayDetails pathwayDetails = (PathwayDetails) this.argument;
        return new SectionsViewModel(pathwayRepository, logger, pathwayDetails);
      }
      case 6: {
        // EldaRioAssessmentReviewViewModelAssistedFactory is used here only as a holder of
        // switchingProvider, the same way the other provider types are used.
        SwitchingProvider provider = ((EldaRioAssessmentReviewViewModelAssistedFactory) component).switchingProvider;
        HealthContentRepository healthContentRepository = FragmentComponentImpl.createCoachRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        HRASurvey survey = (HRASurvey) this.argument;
        // The argument here is a whole HRASurvey rather than a UUID as in branches 4 and 8.
        return new EldaRioAssessmentReviewViewModel(survey, healthContentRepository, logger);
      }
      case 7: {
        SwitchingProvider provider = ((ChallengeMapFragmentFactory) component).switchingProvider;
        // Branches 7, 9, 10, 11, 12 and 17 all use the event repository built by
        // createEventRepository. Branches 7 to 12 pass a UUID, while 17 passes a ChallengeStatus.
        ChallengeRepository eventRepository = FragmentComponentImpl.createEventRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        UUID id = (UUID) this.argument;
        return new ChallengeMapViewModel(eventRepository, logger, id);
      }
      case 8: {
        SwitchingProvider provider = ((HraSubmittedProvider) component).switchingProvider;
        HealthContentRepository healthContentRepository = FragmentComponentImpl.createCoachRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        UUID id = (UUID) this.argument;
        return new EldaRioAssessmentSubmittedViewModel(id, healthContentRepository, logger);
      }
      case 9: {
        SwitchingProvider provider = ((ChallengeRelayFragmentFactory) component).switchingProvider;
        ChallengeRepository eventRepository = FragmentComponentImpl.createEventRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        UUID id = (UUID) this.argument;
        return new ChallengeRelayViewModel(eventRepository, logger, id);
      }
      case 10: {
        SwitchingProvider provider = ((ChallengeTargetFragmentFactory) component).switchingProvider;
        ChallengeRepository eventRepository = FragmentComponentImpl.createEventRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        UUID id = (UUID) this.argument;
        return new ChallengeTargetViewModel(eventRepository, logger, id);
      }
      case 11: {
        SwitchingProvider provider = ((ParticipantsFragmentFactory) component).switchingProvider;
        ChallengeRepository eventRepository = FragmentComponentImpl.createEventRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        UUID id = (UUID) this.argument;
        return new ParticipantsViewModel(eventRepository, logger, id);
      }
      case 12: {
        SwitchingProvider provider = ((ChallengeRankingProvider) component).switchingProvider;
        ChallengeRepository eventRepository = FragmentComponentImpl.createEventRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        UUID id = (UUID) this.argument;
        return new LeaderboardRankingViewModel(eventRepository, logger, id);
      }
      case 13: {
        SwitchingProvider provider = ((EditProfileSectionFragmentFactory) component).switchingProvider;
        // The value from get is cast to ProfileRepository. The same singleton lookup also serves
        // branch 22 and the default branch.
        ProfileRepository profileRepository = (ProfileRepository) AppSingletonComponent.accessProfileRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        SectionToEditData sectionToEditData = (SectionToEditData) this.argument;
        return new EditProfileSectionViewModel(profileRepository, logger, sectionToEditData);
      }
      case 14: {
        SwitchingProvider provider = ((ConnectedTrackersProvider) component).switchingProvider;
        // This branch draws on both components. The tracker repository, the health-connect object
        // and the Application come from the singleton component, while the BelnovelRepository and
        // the history fetcher come from the fragment component.
        TrackerRepository trackerRepository = (TrackerRepository) AppSingletonComponent.accessTrackerRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        BelnovelRepository belnovelRepository = FragmentComponentImpl.createDeviceRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        BelnovelHealthConnect healthConnect = (BelnovelHealthConnect) AppSingletonComponent.accessProvideBelnovelHealthConnectProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        HealthConnectHistoryFetcher belnovelAggregator = FragmentComponentImpl.createBelnovelAggregator(SwitchingProvider.getFragmentComponent(provider));
        // getApplication can yield null here. The check below turns that into an immediate
        // NullPointerException, so ConnectDeviceViewModel is never constructed with a null
        // Application. The default branch repeats the same guard.
        Application application = AppSingletonComponent.accessApplicationContextModule(SwitchingProvider.getSingletonComponent(provider)).getApplication();
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ConnectDeviceArgs args = (ConnectDeviceArgs) this.argument;
        return new ConnectDeviceViewModel(trackerRepository, belnovelRepository, logger, healthConnect, belnovelAggregator, application, args);
      }
      case 15: {
        SwitchingProvider provider = ((MyProgressDetailProvider) component).switchingProvider;
        TrackerRepository trackerRepository = (TrackerRepository) AppSingletonComponent.accessTrackerRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        // ProgressIndexer is a stateless object, shared by every view model.
        ProgressIndexer progressIndexer = ProgressIndexer.INSTANCE;
        // ProgressIndexer.INSTANCE is taken straight from the class rather than from a component,
        // and the ProgressTaskType argument is passed last.
        ProgressTaskType progressTaskType = (ProgressTaskType) this.argument;
        return new ProgressDetailViewModel(trackerRepository, logger, progressIndexer, progressTaskType);
      }
      case 16: {
        SwitchingProvider provider = ((MyProgramActivitiesProvider) component).switchingProvider;
        // Branches 16 and 18 both add the ContentCategoryRepository named facilityRepository and
        // both take a Status argument. The same Status type therefore builds either the activities
        // or the pathways view model, depending only on providerId.
        ActivityRepository activityRepository = FragmentComponentImpl.createPrimaryRepository(SwitchingProvider.getFragmentComponent(provider));
        ContentCategoryRepository facilityRepository = FragmentComponentImpl.createFacilityRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        Status status = (Status) this.argument;
        return new AllActivitiesViewModel(activityRepository, facilityRepository, logger, status);
      }
      case 17: {
        SwitchingProvider provider = ((MyProgramChallengesProvider) component).switchingProvider;
        ChallengeRepository eventRepository = FragmentComponentImpl.createEventRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        ChallengeStatus challengeStatus = (ChallengeStatus) this.argument;
        // Unlike branches 7 to 12, this challenge screen is keyed by a ChallengeStatus rather than
        // by a single challenge id.
        return new AllChallengesViewModel(eventRepository, logger, challengeStatus);
      }
      case 18: {
        SwitchingProvider provider = ((MyProgramPathwaysProvider) component).switchingProvider;
        PathwayRepository pathwayRepository = FragmentComponentImpl.createPlanRepository(SwitchingProvider.getFragmentComponent(provider));
        ContentCategoryRepository facilityRepository = FragmentComponentImpl.createFacilityRepository(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        Status status = (Status) this.argument;
        return new AllPathwaysViewModel(pathwayRepository, facilityRepository, logger, status);
      }
      case 19: {
        SwitchingProvider provider = ((RewardsProgressDetailFragmentFactory) component).switchingProvider;
        ProgramRepository programRepository = (ProgramRepository) AppSingletonComponent.accessProgramRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        // The argument is a plain String, cast without any format or emptiness check.
        String value = (String) this.argument;
        return new RewardsProgressDetailViewModel(programRepository, logger, value);
      }
      case 20: {
        SwitchingProvider provider = ((RewardsHistoryFragmentFactory) component).switchingProvider;
        RewardRepository rewardRepository = (RewardRepository) AppSingletonComponent.accessRewardRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        // As in branches 4, 6 and 8, the argument, here a Date, comes first in the constructor,
        // ahead of the reward repository and the logger.
        Date date = (Date) this.argument;
        return new RewardsHistoryViewModel(date, rewardRepository, logger);
      }
      case 21: {
        SwitchingProvider provider = ((MyCommunityGroupsProvider) component).switchingProvider;
        GetTeamUsecase groupUseCase = FragmentComponentImpl.createGroupUseCase(SwitchingProvider.getFragmentComponent(provider));
        // Here the group repository comes from createGroupRepository called on the fragment
        // component itself, not from a static FragmentComponentImpl helper. The group use case
        // next to it does come from such a helper.
        TeamsRepository groupRepository = SwitchingProvider.getFragmentComponent(provider).createGroupRepository();
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        UUID id = (UUID) this.argument;
        return new TeamDetailViewModel(id, groupUseCase, groupRepository, logger);
      }
      case 22: {
        SwitchingProvider provider = ((MyCommunityFeedProvider) component).switchingProvider;
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        TeamsRepository groupRepository = SwitchingProvider.getFragmentComponent(provider).createGroupRepository();
        ProfileRepository profileRepository = (ProfileRepository) AppSingletonComponent.accessProfileRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        // The feed screen receives a TeamPreview object, whereas the team detail screen in branch
        // 21 receives only a UUID.
        TeamPreview teamPreview = (TeamPreview) this.argument;
        return new TeamFeedViewModel(logger, groupRepository, profileRepository, teamPreview);
      }
      case 23: {
        SwitchingProvider provider = ((TasksTypesTrackedFragmentFactory) component).switchingProvider;
        TrackerRepository trackerRepository = (TrackerRepository) AppSingletonComponent.accessTrackerRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        // BuildType is read from the singleton component in the same way as the repositories and
        // is passed between the logger and the list.
        BuildType buildType = (BuildType) AppSingletonComponent.accessProvideBuildTypeProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        // The cast is to a raw ArrayList, so the element type is not checked here. A list holding
        // the wrong type fails only where its elements are later read as that type.
        ArrayList list = (ArrayList) this.argument;
        return new TasksTypesTrackedViewModel(trackerRepository, logger, buildType, list);
      }
      case 24: {
        SwitchingProvider provider = ((ZenlaFenFragmentFactory) component).switchingProvider;
        TrackerRepository trackerRepository = (TrackerRepository) AppSingletonComponent.accessTrackerRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        ActivityRepository activityRepository = FragmentComponentImpl.createPrimaryRepository(SwitchingProvider.getFragmentComponent(provider));
        // This branch combines the tracker and program repositories from the singleton component
        // with the activity repository from the fragment component, and passes TaskType last.
        ProgramRepository programRepository = (ProgramRepository) AppSingletonComponent.accessProgramRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        TaskType taskType = (TaskType) this.argument;
        return new ZenlaFenViewModel(trackerRepository, logger, activityRepository, programRepository, taskType);
      }
      // Reached for any providerId not listed above. An unknown id therefore builds the
      // login-loading view model without complaint, as long as component is a
      // LoginLoadingProvider; otherwise the cast below throws ClassCastException.
      default: {
        SwitchingProvider provider = ((LoginLoadingProvider) component).switchingProvider;
        AuthRepository authRepository = SwitchingProvider.getSingletonComponent(provider).createAuthRepository();
        // This branch has the widest set of collaborators: the auth, notification and profile
        // repositories, the same health-connect pieces as branch 14, a logger and the Application.
        FCMNotificationRepository notificationRepository = SwitchingProvider.getSingletonComponent(provider).createNotificationRepository();
        ProfileRepository profileRepository = (ProfileRepository) AppSingletonComponent.accessProfileRepositoryProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        BelnovelRepository belnovelRepository = FragmentComponentImpl.createDeviceRepository(SwitchingProvider.getFragmentComponent(provider));
        BelnovelHealthConnect healthConnect = (BelnovelHealthConnect) AppSingletonComponent.accessProvideBelnovelHealthConnectProvider(SwitchingProvider.getSingletonComponent(provider)).get();
        HealthConnectHistoryFetcher belnovelAggregator = FragmentComponentImpl.createBelnovelAggregator(SwitchingProvider.getFragmentComponent(provider));
        Logger logger = (Logger) ComponentAccessors.getLogger(provider);
        Application application = AppSingletonComponent.accessApplicationContextModule(SwitchingProvider.getSingletonComponent(provider)).getApplication();
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // LoginLoadingFragmentArgs is the last of the nine constructor arguments.
        LoginLoadingFragmentArgs args = (LoginLoadingFragmentArgs) this.argument;
        return new LoginLoadingViewModel(authRepository, notificationRepository, profileRepository, belnovelRepository, healthConnect, belnovelAggregator, logger, application, args);
      }
    }
  }
}
