/*
 * Injects per-fragment assisted factories and builds data-layer objects for one fragment scope.
 * The constructor stores the singleton, activity-retained and activity components. It then runs
 * initialize(), which fills thirty-five InstanceProvider fields by calling ProviderFactory.create
 * with ids 0 through 34. Each inject method that sets a field calls get() on one of those
 * providers and casts the result to the type SwitchingProvider.get builds for the same id; many
 * inject methods set nothing. The create methods build a new repository, fetcher or use case on
 * each call from objects taken through AppSingletonComponent accessors, and the view-model factory
 * lookup is handed to the activity component.
 */
package app.di;

import app.api.ContentCategoryApi;
import app.api.FriendApi;
import app.api.HealthApi;
import app.api.PathwayApi;
import app.api.PlatformActivityApi;
import app.api.ChallengeApi;
import app.api.GroupApi;
import app.api.TrackingApi;
import app.api.UserActivityApi;
import app.inject.InstanceProvider;
import logging.Logger;
import app.providers.ProviderFactory;
import belnovel.BelnovelApi;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.hc360.activity.ActivityFragment;
import com.hc360.challenge.create.CreateChallengeFragment;
import com.hc360.challenge.create.categories.CategoriesFragment;
import com.hc360.challenge.detail.leaderboard.ChallengeLeaderboardFragment;
import com.hc360.challenge.detail.map.ChallengeMapFragment;
import com.hc360.challenge.detail.relay.ChallengeRelayFragment;
import com.hc360.challenge.detail.target.ChallengeTargetFragment;
import com.hc360.challenge.friends.InviteFriendsFragment;
import com.hc360.challenge.participants.ParticipantsFragment;
import com.hc360.challenge.ranking.LeaderboardRankingFragment;
import com.hc360.connectedtrackers.ConnectDeviceFragment;
import com.hc360.mycommunity.groups.detail.GroupDetailFragment;
import com.hc360.mycommunity.groups.feed.TeamFeedFragment;
import com.hc360.myhealth.biometric.results.BeldaZaResultFragment;
import com.hc360.myhealth.fax.FaxFormFragment;
import com.hc360.myhealth.hra.initial.quiz.EldaRioAssessmentQuizFragment;
import com.hc360.myhealth.hra.initial.review.EldaRioAssessmentReviewFragment;
import com.hc360.myhealth.hra.submitted.EldaRioAssessmentSubmittedFragment;
import com.hc360.mypath.myprogress.detail.ProgressDetailFragment;
import com.hc360.mypath.myprogress.history.ProgressHistoryFragment;
import com.hc360.myprogram.activities.detail.AllActivitiesFragment;
import com.hc360.myprogram.challenges.detail.AllChallengesFragment;
import com.hc360.myprogram.pathways.detail.AllPathwaysFragment;
import com.hc360.onboarding.loginloading.LoginLoadingFragment;
import com.hc360.onboarding.sso.TelteRixFragment;
import com.hc360.onboarding.melletix.MelleTixFragment;
import com.hc360.pathway.PathwayFragment;
import com.hc360.pathway.quiz.QuizFragment;
import com.hc360.pathway.sections.SectionsFragment;
import com.hc360.profile.edit.section.EditProfileSectionFragment;
import com.hc360.profile.edit.verification.email.EmailVerificationFragment;
import com.hc360.rewards.progress.detail.RewardsProgressDetailFragment;
import com.hc360.rewards.rewardshistory.RewardsHistoryFragment;
import com.hc360.tracking.taskstype.TasksTypesTrackedFragment;
import com.hc360.tracking.tasktype.ZenlaFenFragment;
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect;

public final class FragmentComponentImpl implements
        accountdeletion.DeleteAccountFragmentGeneratedInjector,
        actions.FragmentInjector,
        allgoals.AllGoalsFragmentInjector,
        allteams.AllTeamsFragment_GeneratedInjector,
        app.activities2.FragmentEntryPoint,
        app.args.pathway.PassedFragmentInjector,
        app.beldaza.BeldaZaResultFragmentInjector,
        app.browser.PrivacyPolicyInjector,
        app.categories.CategoriesComponent,
        app.challenge.create.CreateChallengeComponent,
        app.challenge.leaderboard.ChallengeLeaderboardFragmentInjector,
        app.challenge.target.ChallengeTargetComponent,
        app.challenge2.Challenge2Component,
        app.connectedtrackers.ConnectedTrackersComponent,
        app.eldario.review.EldaRioAssessmentReviewInjector,
        app.emailverification.EmailVerificationComponent,
        app.feed2.TeamFeedFragmentInjector,
        app.invite.InviteFriendsComponent,
        app.leaderboard.LeaderboardRankingFragmentInjector,
        app.loginloading.LoginLoadingComponent,
        app.melletix.MelleTixComponent,
        app.nav.args.MyHealthTabsComponent,
        app.navigation.actions.ActionsComponent,
        app.onboarding.OnboardingComponent,
        app.onboarding.register.RegisterComponent,
        app.participants.ParticipantsComponent,
        app.profile.ProfileVisibilityFragmentInjector,
        app.profile.actions.EditProfileInjector,
        app.rewards2.RewardMallFragment_GeneratedInjector,
        app.teamdetail.GroupDetailComponent,
        app.telterix.TelteRixComponent,
        auth.resetpassword.ResetPasswordComponent,
        benefitdetail.BenefitFragmentInjector,
        biometricoutcomes.FragmentInjector,
        challenge.ChallengeMapFragmentGeneratedInjector,
        coaching.CoachingFragmentInjector,
        coaching.ScheduleCoachingInjector,
        com.hc360.myhealth.biometric.schedule.ScheduleBeldaZaFragmentInjector,
        com.hc360.myhealth.fax.FaxFormFragmentInjector,
        com.hc360.mypath.myprogress.detail.ProgressDetailFragmentInjector,
        com.hc360.pathway.PathwayFragmentInjector,
        com.hc360.pathway.sections.SectionsFragmentInjector,
        com.hc360.rewards.progress.detail.RewardsProgressDetailFragmentInjector,
        com.hc360.splash.SplashFragment_GeneratedInjector,
        com.hc360.tracking.history.TrackingHistoryFragment_GeneratedInjector,
        com.hc360.tracking.tasktype.ZenlaFenFragmentInjector,
        common.GeneratedComponent,
        creategoal.CreateGoalFragmentInjector,
        createpost.CreatePostFragmentInjector,
        departments.DepartmentsFragmentInjector,
        di.ChallengeGeneratedInjector,
        di.LorvaViaFragmentInjector,
        di.ProgressHistoryComponent,
        eldario.EldaRioAssessmentSubmittedFragmentInjector,
        friends.InviteFriendsFragment_GeneratedInjector,
        fullscreen.ImageFullScreenFragment_GeneratedInjector,
        goaldetail.GoalComponent,
        history.RewardsHistoryFragment_GeneratedInjector,
        hrareview.EldaRioAssessmentSubmittedFeedbackFragmentInjector,
        injection.CoachChatFragmentInjector,
        injection.ForceUpdateFragmentInjector,
        injection.FriendRequestsViewAllComponent,
        injection.MyCommunityHostFragmentInjector,
        injection.UpdatePasswordFragment_GeneratedInjector,
        injectors.NicotineFormFragmentGeneratedInjector,
        login.ui.LoginUiComponent,
        mibevel.GeneratedInjector,
        midano.TasksTypesTrackedFragmentInjector,
        path.MyPathTabHostFragmentInjector,
        pathways.FragmentInjector,
        phoneverification.PhoneVerificationFragmentInjector,
        profile.edit.EditProfileSectionFragmentInjector,
        proof.ActivityFragment_GeneratedInjector,
        quiz.HealthRiskAssessmentQuizFragment_GeneratedInjector,
        quiz.navigation.NotPassedQuizFragmentComponent,
        quiz.navigation.QuizFragmentComponent,
        quiz.navigation.StartQuizFragmentComponent,
        rewards.RewardsFragmentInjector,
        settings.GeneratedInjector,
        shared.FragmentInjector,
        survey.SurveyFragmentInjector,
        termsservicescreen.TermsServiceFragmentInjector,
        todos.TodosFragment_GeneratedInjector,
        ui.FragmentInjector,
        userprofile.ActivityRetainedCImpl,
        users.UsersFragment_GeneratedInjector,
        videoplayer.VideoPlayerFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    // Source of every API, logger and repository the create methods use, reached through
    // AppSingletonComponent's static access methods.
    private final AppSingletonComponent singletonCImpl;

    // Only passed on to each ProviderFactory.create call in initialize().
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    // Passed to each provider in initialize(), and the component that answers
    // getHiltInternalFactoryFactory().
    private final ActivityCImpl activityCImpl;

    // Alias for this, handed to ProviderFactory.create. As a field initializer it is assigned
    // before the constructor body runs initialize(), so providers never receive null here.
    private final FragmentComponentImpl fragmentCImpl = this;

    // Naming is offset by one: this field holds id 0 and assistedFactoryProviderK holds id K-1,
    // e.g. assistedFactoryProvider12 holds id 11, MyCommunityGroupsProvider. The casts in the
    // inject methods depend on this mapping.
    private InstanceProvider assistedFactoryProvider;

    // Read by injectCreateChallengeFragment, injectInviteFriendsFragment and
    // injectMyFriendsInviteFriendsFragment; it is the only field with more than one reader.
    private InstanceProvider assistedFactoryProvider2;

    // Read only by injectCategoriesFragment.
    private InstanceProvider assistedFactoryProvider3;

    // Read by injectChallengeLeaderboardFragment, and through it by
    // inject(ChallengeLeaderboardFragment).
    private InstanceProvider assistedFactoryProvider4;

    // Read only by injectChallengeMapFragment.
    private InstanceProvider assistedFactoryProvider5;

    // Read only by injectChallengeRelayFragment.
    private InstanceProvider assistedFactoryProvider6;

    // Read only by injectChallengeTargetFragment.
    private InstanceProvider assistedFactoryProvider7;

    // Read only by injectInviteFriendsFragment, for its assistedFactory field.
    private InstanceProvider assistedFactoryProvider8;

    // Read only by injectParticipantsFragment.
    private InstanceProvider assistedFactoryProvider9;

    // Read only by injectLeaderboardRankingFragment.
    private InstanceProvider assistedFactoryProvider10;

    // Read only by injectConnectDeviceFragment.
    private InstanceProvider assistedFactoryProvider11;

    // Read only by injectGroupDetailFragment.
    private InstanceProvider assistedFactoryProvider12;

    // Read only by injectTeamFeedFragment.
    private InstanceProvider assistedFactoryProvider13;

    // Read only by injectBeldaZaResultFragment.
    private InstanceProvider assistedFactoryProvider14;

    // Read only by injectFaxFormFragment.
    private InstanceProvider assistedFactoryProvider15;

    // Read only by injectEldaRioAssessmentQuizFragment.
    private InstanceProvider assistedFactoryProvider16;

    // Read only by injectEldaRioAssessmentReviewFragment.
    private InstanceProvider assistedFactoryProvider17;

    // Read only by injectEldaRioAssessmentSubmittedFragment.
    private InstanceProvider assistedFactoryProvider18;

    // Read only by injectProgressDetailFragment.
    private InstanceProvider assistedFactoryProvider19;

    // Read only by injectProgressHistoryFragment.
    private InstanceProvider assistedFactoryProvider20;

    // Read only by injectAllActivitiesFragment.
    private InstanceProvider assistedFactoryProvider21;

    // Read only by injectAllChallengesFragment.
    private InstanceProvider assistedFactoryProvider22;

    // Read only by injectAllPathwaysFragment.
    private InstanceProvider assistedFactoryProvider23;

    // Read only by injectLoginLoadingFragment.
    private InstanceProvider assistedFactoryProvider24;

    // Read only by injectTelteRixFragment.
    private InstanceProvider assistedFactoryProvider25;

    // Read only by injectMelleTixFragment.
    private InstanceProvider assistedFactoryProvider26;

    // Read only by injectPathwayFragment.
    private InstanceProvider assistedFactoryProvider27;

    // Read only by injectQuizFragment.
    private InstanceProvider assistedFactoryProvider28;

    // Read only by injectSectionsFragment.
    private InstanceProvider assistedFactoryProvider29;

    // Read only by injectEditProfileSectionFragment.
    private InstanceProvider assistedFactoryProvider30;

    // Read only by injectEmailVerificationFragment.
    private InstanceProvider assistedFactoryProvider31;

    // Read only by injectRewardsProgressDetailFragment.
    private InstanceProvider assistedFactoryProvider32;

    // Read only by injectRewardsHistoryFragment.
    private InstanceProvider assistedFactoryProvider33;

    // Read only by injectTasksTypesTrackedFragment.
    private InstanceProvider assistedFactoryProvider34;

    // Read only by injectZenlaFenFragment; this is the last of the thirty-five provider fields.
    private InstanceProvider assistedFactoryProvider35;

    // The three components must be assigned before initialize(), which passes them to every
    // ProviderFactory.create call; calling it earlier would hand the providers null components.
    public FragmentComponentImpl(AppSingletonComponent singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


        // Once this returns, every assistedFactoryProvider field is non-null. The inject methods
        // rely on that, since they call get() without a null check.
        initialize();

    }

    // Static, with the component passed as a parameter. Builds a new ActivityRepository on each
    // call around the UserActivityApi from the singleton component's provider.
    public static com.hc360.repository.ActivityRepository createPrimaryRepository(
            FragmentComponentImpl fragmentCImpl) {
        return new com.hc360.repository.ActivityRepository((UserActivityApi) AppSingletonComponent.accessProvideUserActivityApiProvider(fragmentCImpl.singletonCImpl).get());
    }

    // Builds a new ChallengeRepository on each call. Its arguments, in order, are the application
    // context from the singleton's ApplicationContextModule, the ChallengeApi, and the
    // ProfileRepository from the singleton's provider.
    public static com.hc360.repository.ChallengeRepository createEventRepository(
            FragmentComponentImpl fragmentCImpl) {
        return new com.hc360.repository.ChallengeRepository(AppSingletonComponent.accessApplicationContextModule(fragmentCImpl.singletonCImpl).getApplicationContext(),(ChallengeApi) AppSingletonComponent.accessProvideChallengeApiProvider(fragmentCImpl.singletonCImpl).get(),(com.hc360.repository.ProfileRepository) AppSingletonComponent.accessProfileRepositoryProvider(fragmentCImpl.singletonCImpl).get());
    }

    // Builds a new ContentCategoryRepository on each call around the singleton's
    // ContentCategoryApi.
    public static com.hc360.repository.ContentCategoryRepository createFacilityRepository(
            FragmentComponentImpl fragmentCImpl) {
        return new com.hc360.repository.ContentCategoryRepository((ContentCategoryApi) AppSingletonComponent.accessProvideContentCategoryApiProvider(fragmentCImpl.singletonCImpl).get());
    }

    // Wraps the BelnovelHealthConnect from the singleton component; a new fetcher per call.
    public static com.hc360.core.belnovel.HealthConnectHistoryFetcher createBelnovelAggregator(
            FragmentComponentImpl fragmentCImpl) {
        return new com.hc360.core.belnovel.HealthConnectHistoryFetcher((BelnovelHealthConnect) AppSingletonComponent.accessProvideBelnovelHealthConnectProvider(fragmentCImpl.singletonCImpl).get());
    }

    // Builds GetTeamUsecase with arguments in the order teams, profile, friends. The teams and
    // friends parts are a fresh TeamsRepository and FriendRepository from the instance methods
    // below, with the singleton's ProfileRepository between them.
    public static com.hc360.mycommunity.groups.usecase.GetTeamUsecase createGroupUseCase(
            FragmentComponentImpl fragmentCImpl) {
        return new com.hc360.mycommunity.groups.usecase.GetTeamUsecase(fragmentCImpl.createGroupRepository(),(com.hc360.repository.ProfileRepository) AppSingletonComponent.accessProfileRepositoryProvider(fragmentCImpl.singletonCImpl).get(),fragmentCImpl.createUserRepository());
    }

    // Builds a new HealthContentRepository on each call from the HealthApi returned by the
    // health-content provider and the singleton's Logger, in that order.
    public static com.hc360.repository.HealthContentRepository createCoachRepository(
            FragmentComponentImpl fragmentCImpl) {
        return new com.hc360.repository.HealthContentRepository((HealthApi) AppSingletonComponent.accessProvideHealthContentApiProvider(fragmentCImpl.singletonCImpl).get(),(Logger) AppSingletonComponent.accessProvideLoggerProvider(fragmentCImpl.singletonCImpl).get());
    }

    // Builds a new PathwayRepository on each call around the PathwayApi from the user-pathway
    // provider.
    public static com.hc360.repository.PathwayRepository createPlanRepository(
            FragmentComponentImpl fragmentCImpl) {
        return new com.hc360.repository.PathwayRepository((PathwayApi) AppSingletonComponent.accessProvideUserPathwayApiProvider(fragmentCImpl.singletonCImpl).get());
    }

    // Builds a new PlatformActivityRepository on each call around the singleton's
    // PlatformActivityApi.
    public static com.hc360.repository.PlatformActivityRepository createSurveyRepository(
            FragmentComponentImpl fragmentCImpl) {
        return new com.hc360.repository.PlatformActivityRepository((PlatformActivityApi) AppSingletonComponent.accessProvidePlatformActivityApiProvider(fragmentCImpl.singletonCImpl).get());
    }

    // Argument order is TrackingApi then BelnovelApi; new repository per call.
    public static com.hc360.repository.BelnovelRepository createDeviceRepository(
            FragmentComponentImpl fragmentCImpl) {
        return new com.hc360.repository.BelnovelRepository((TrackingApi) AppSingletonComponent.accessProvideTrackingApiProvider(fragmentCImpl.singletonCImpl).get(),(BelnovelApi) AppSingletonComponent.accessProvideBelnovelApiProvider(fragmentCImpl.singletonCImpl).get());
    }

    // An instance method, unlike the static creators above. Builds a new TeamsRepository on each
    // call around the singleton's GroupApi; createGroupUseCase uses it.
    public com.hc360.repository.TeamsRepository createGroupRepository() {
        return new com.hc360.repository.TeamsRepository((GroupApi) AppSingletonComponent.accessProvideGroupApiProvider(singletonCImpl).get());
    }

    // An instance method that builds a new FriendRepository on each call around the singleton's
    // FriendApi; createGroupUseCase uses it.
    public com.hc360.repository.FriendRepository createUserRepository() {
        return new com.hc360.repository.FriendRepository((FriendApi) AppSingletonComponent.accessProvideFriendApiProvider(singletonCImpl).get());
    }

    // Each call receives all four components plus an id. The inject casts expect the type
    // SwitchingProvider.get builds for that id, so changing an id here without changing the
    // matching cast makes that cast fail at run time.
    private void initialize() {
        this.assistedFactoryProvider = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
        this.assistedFactoryProvider2 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1);
        this.assistedFactoryProvider3 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
        this.assistedFactoryProvider4 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3);
        this.assistedFactoryProvider5 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4);
        this.assistedFactoryProvider6 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5);
        this.assistedFactoryProvider7 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6);
        this.assistedFactoryProvider8 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7);
        this.assistedFactoryProvider9 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8);
        this.assistedFactoryProvider10 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9);
        this.assistedFactoryProvider11 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10);
        this.assistedFactoryProvider12 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11);
        this.assistedFactoryProvider13 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12);
        this.assistedFactoryProvider14 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13);
        this.assistedFactoryProvider15 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14);
        this.assistedFactoryProvider16 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15);
        this.assistedFactoryProvider17 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16);
        this.assistedFactoryProvider18 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17);
        this.assistedFactoryProvider19 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18);
        this.assistedFactoryProvider20 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19);
        this.assistedFactoryProvider21 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20);
        this.assistedFactoryProvider22 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21);
        this.assistedFactoryProvider23 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22);
        this.assistedFactoryProvider24 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23);
        this.assistedFactoryProvider25 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24);
        this.assistedFactoryProvider26 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25);
        this.assistedFactoryProvider27 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26);
        this.assistedFactoryProvider28 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 27);
        this.assistedFactoryProvider29 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 28);
        this.assistedFactoryProvider30 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 29);
        this.assistedFactoryProvider31 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 30);
        this.assistedFactoryProvider32 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 31);
        this.assistedFactoryProvider33 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 32);
        this.assistedFactoryProvider34 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 33);
        // Id 34 is the highest id SwitchingProvider.get handles; its default case throws
        // AssertionError for any other id.
        this.assistedFactoryProvider35 = ProviderFactory.create(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 34);
    }

    // A wrong type behind a provider shows up only here, as a ClassCastException when the fragment
    // is injected. This is because InstanceProvider.get returns Object and the result is cast, not
    // typed.
    @Override
    public void injectGroupDetailFragment(GroupDetailFragment fragment) {
        fragment.assistedFactory = (MyCommunityGroupsProvider) assistedFactoryProvider12.get();
    }

    // Field 16 holds id 15, HraInitialQuizProvider.
    @Override
    public void injectEldaRioAssessmentQuizFragment(EldaRioAssessmentQuizFragment fragment) {
        fragment.assistedFactory = (HraInitialQuizProvider) assistedFactoryProvider16.get();
    }

    // Field 17 holds id 16, EldaRioAssessmentReviewViewModelAssistedFactory.
    public void injectEldaRioAssessmentReviewFragment(EldaRioAssessmentReviewFragment fragment) {
        fragment.assistedFactory = (EldaRioAssessmentReviewViewModelAssistedFactory) assistedFactoryProvider17.get();
    }

    // Field 18 holds id 17, HraSubmittedProvider.
    public void injectEldaRioAssessmentSubmittedFragment(EldaRioAssessmentSubmittedFragment fragment) {
        fragment.assistedFactory = (HraSubmittedProvider) assistedFactoryProvider18.get();
    }

    // Sets two factories: id 7 into assistedFactory and id 1, the CreateChallengeFragmentFactory,
    // into assistedFactorySelectFriends.
    @Override
    public void injectInviteFriendsFragment(InviteFriendsFragment fragment) {
        fragment.assistedFactory = (InviteFriendsFragmentFactory) assistedFactoryProvider8.get();
        // SwitchingProvider.get builds a new CreateChallengeFragmentFactory on each call, so this
        // field and the one set by injectCreateChallengeFragment come from separate get() calls.
        fragment.assistedFactorySelectFriends = (CreateChallengeFragmentFactory) assistedFactoryProvider2.get();
    }

    // Targets the mycommunity InviteFriendsFragment, a different class from the challenge one
    // above. It gets only the id 1 factory, in assistedFactorySelectFriends, and no other field of
    // this fragment is set here.
    @Override
    public void injectMyFriendsInviteFriendsFragment(
            com.hc360.mycommunity.myfriends.invitefriends.InviteFriendsFragment fragment) {
        fragment.assistedFactorySelectFriends = (CreateChallengeFragmentFactory) assistedFactoryProvider2.get();
    }

    // Field 10 holds id 9, ChallengeRankingProvider.
    @Override
    public void injectLeaderboardRankingFragment(LeaderboardRankingFragment fragment) {
        fragment.assistedFactory = (ChallengeRankingProvider) assistedFactoryProvider10.get();
    }

    // Field 24 holds id 23, LoginLoadingProvider.
    @Override
    public void injectLoginLoadingFragment(LoginLoadingFragment fragment) {
        fragment.assistedFactory = (LoginLoadingProvider) assistedFactoryProvider24.get();
    }

    // Field 9 holds id 8, ParticipantsFragmentFactory.
    @Override
    public void injectParticipantsFragment(ParticipantsFragment fragment) {
        fragment.assistedFactory = (ParticipantsFragmentFactory) assistedFactoryProvider9.get();
    }

    // Field 27 holds id 26, PathwayProvider.
    @Override
    public void injectPathwayFragment(PathwayFragment fragment) {
        fragment.assistedFactory = (PathwayProvider) assistedFactoryProvider27.get();
    }

    // Field 19 holds id 18, MyProgressDetailProvider.
    @Override
    public void injectProgressDetailFragment(ProgressDetailFragment fragment) {
        fragment.assistedFactory = (MyProgressDetailProvider) assistedFactoryProvider19.get();
    }

    // Field 20 holds id 19, ProgressHistoryFragmentFactory.
    @Override
    public void injectProgressHistoryFragment(ProgressHistoryFragment fragment) {
        fragment.assistedFactory = (ProgressHistoryFragmentFactory) assistedFactoryProvider20.get();
    }

    // Field 28 holds id 27, QuizFragmentFactory.
    @Override
    public void injectQuizFragment(QuizFragment fragment) {
        fragment.assistedFactory = (QuizFragmentFactory) assistedFactoryProvider28.get();
    }

    // Field 33 holds id 32, RewardsHistoryFragmentFactory.
    @Override
    public void injectRewardsHistoryFragment(RewardsHistoryFragment fragment) {
        fragment.assistedFactory = (RewardsHistoryFragmentFactory) assistedFactoryProvider33.get();
    }

    // Field 32 holds id 31, RewardsProgressDetailFragmentFactory.
    @Override
    public void injectRewardsProgressDetailFragment(RewardsProgressDetailFragment fragment) {
        fragment.assistedFactory = (RewardsProgressDetailFragmentFactory) assistedFactoryProvider32.get();
    }

    // Field 29 holds id 28, SectionsFragmentFactory.
    @Override
    public void injectSectionsFragment(SectionsFragment fragment) {
        fragment.assistedFactory = (SectionsFragmentFactory) assistedFactoryProvider29.get();
    }

    // Field 25 holds id 24, OnboardingProvider.
    @Override
    public void injectTelteRixFragment(TelteRixFragment fragment) {
        fragment.assistedFactory = (OnboardingProvider) assistedFactoryProvider25.get();
    }

    // Field 26 holds id 25, MelleTixProvider.
    @Override
    public void injectMelleTixFragment(MelleTixFragment fragment) {
        fragment.assistedFactory = (MelleTixProvider) assistedFactoryProvider26.get();
    }

    // Field 34 holds id 33, TasksTypesTrackedFragmentFactory.
    @Override
    public void injectTasksTypesTrackedFragment(TasksTypesTrackedFragment fragment) {
        fragment.assistedFactory = (TasksTypesTrackedFragmentFactory) assistedFactoryProvider34.get();
    }

    // Field 13 holds id 12, MyCommunityFeedProvider.
    @Override
    public void injectTeamFeedFragment(TeamFeedFragment fragment) {
        fragment.assistedFactory = (MyCommunityFeedProvider) assistedFactoryProvider13.get();
    }

    // Field 35 holds id 34, the highest id; ZenlaFenFragmentFactory.
    @Override
    public void injectZenlaFenFragment(ZenlaFenFragment fragment) {
        fragment.assistedFactory = (ZenlaFenFragmentFactory) assistedFactoryProvider35.get();
    }

    // Builds nothing itself and returns whatever the activity component returns, so the fragment
    // and the activity share one source of view-model factories.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    // The unsuffixed assistedFactoryProvider field holds id 0, ActivityFragmentFactory.
    @Override
    public void injectActivityFragment(ActivityFragment fragment) {
        fragment.assistedFactory = (ActivityFragmentFactory) assistedFactoryProvider.get();
    }

    // Field 21 holds id 20, MyProgramActivitiesProvider.
    @Override
    public void injectAllActivitiesFragment(AllActivitiesFragment fragment) {
        fragment.assistedFactory = (MyProgramActivitiesProvider) assistedFactoryProvider21.get();
    }

    // Field 22 holds id 21, MyProgramChallengesProvider.
    @Override
    public void injectAllChallengesFragment(AllChallengesFragment fragment) {
        fragment.assistedFactory = (MyProgramChallengesProvider) assistedFactoryProvider22.get();
    }

    // Field 23 holds id 22, MyProgramPathwaysProvider.
    @Override
    public void injectAllPathwaysFragment(AllPathwaysFragment fragment) {
        fragment.assistedFactory = (MyProgramPathwaysProvider) assistedFactoryProvider23.get();
    }

    // Field 14 holds id 13, BeldaZaResultViewModelAssistedFactory.
    public void injectBeldaZaResultFragment(BeldaZaResultFragment fragment) {
        fragment.assistedFactory = (BeldaZaResultViewModelAssistedFactory) assistedFactoryProvider14.get();
    }

    // Field 3 holds id 2. That CategoriesFragmentFactory is the only factory built without a
    // SwitchingProvider.
    @Override
    public void injectCategoriesFragment(CategoriesFragment fragment) {
        fragment.assistedFactory = (CategoriesFragmentFactory) assistedFactoryProvider3.get();
    }

    // Field 4 holds id 3, ChallengeLeaderboardFragmentFactory;
    // inject(ChallengeLeaderboardFragment) below delegates here.
    @Override
    public void injectChallengeLeaderboardFragment(ChallengeLeaderboardFragment fragment) {
        fragment.assistedFactory = (ChallengeLeaderboardFragmentFactory) assistedFactoryProvider4.get();
    }

    // Field 5 holds id 4, ChallengeMapFragmentFactory.
    @Override
    public void injectChallengeMapFragment(ChallengeMapFragment fragment) {
        fragment.assistedFactory = (ChallengeMapFragmentFactory) assistedFactoryProvider5.get();
    }

    // Field 6 holds id 5, ChallengeRelayFragmentFactory.
    @Override
    public void injectChallengeRelayFragment(ChallengeRelayFragment fragment) {
        fragment.assistedFactory = (ChallengeRelayFragmentFactory) assistedFactoryProvider6.get();
    }

    // Field 7 holds id 6, ChallengeTargetFragmentFactory.
    @Override
    public void injectChallengeTargetFragment(ChallengeTargetFragment fragment) {
        fragment.assistedFactory = (ChallengeTargetFragmentFactory) assistedFactoryProvider7.get();
    }

    // Field 11 holds id 10, ConnectedTrackersProvider.
    @Override
    public void injectConnectDeviceFragment(ConnectDeviceFragment fragment) {
        fragment.assistedFactory = (ConnectedTrackersProvider) assistedFactoryProvider11.get();
    }

    // Field 2 holds id 1, CreateChallengeFragmentFactory. Both InviteFriendsFragment classes use
    // the same id for assistedFactorySelectFriends.
    @Override
    public void injectCreateChallengeFragment(CreateChallengeFragment fragment) {
        fragment.assistedFactory = (CreateChallengeFragmentFactory) assistedFactoryProvider2.get();
    }

    // Field 30 holds id 29, EditProfileSectionFragmentFactory.
    @Override
    public void injectEditProfileSectionFragment(EditProfileSectionFragment fragment) {
        fragment.assistedFactory = (EditProfileSectionFragmentFactory) assistedFactoryProvider30.get();
    }

    // Field 31 holds id 30, EmailVerificationFragmentFactory.
    @Override
    public void injectEmailVerificationFragment(EmailVerificationFragment fragment) {
        fragment.assistedFactory = (EmailVerificationFragmentFactory) assistedFactoryProvider31.get();
    }

    // Field 15 holds id 14, FaxFormFragmentFactory.
    @Override
    public void injectFaxFormFragment(FaxFormFragment fragment) {
        fragment.assistedFactory = (FaxFormFragmentFactory) assistedFactoryProvider15.get();
    }

    // DeleteAccountFragment has no injected field.
    @Override
    public void injectDeleteAccountFragment(com.hc360.profile.settings.deleteaccount.DeleteAccountFragment fragment) {
    }

    // BenefitsFragment has no injected field.
    @Override
    public void injectBenefitsFragment(com.hc360.profile.benefits.BenefitsFragment fragment) {
    }

    // PrivacyPolicyFragment has no injected field.
    @Override
    public void injectPrivacyPolicyFragment(com.hc360.profile.settings.privacypolicy.PrivacyPolicyFragment fragment) {
    }

    // OnboardingFragment has no injected field.
    @Override
    public void injectOnboardingFragment(com.hc360.onboarding.onboarding.OnboardingFragment fragment) {
    }

    // RegisterFragment has no injected field.
    @Override
    public void injectRegisterFragment(com.hc360.onboarding.register.RegisterFragment fragment) {
    }

    // ProfileVisibilityFragment has no injected field.
    @Override
    public void injectProfileVisibilityFragment(com.hc360.profile.settings.privacy.ProfileVisibilityFragment fragment) {
    }

    // RewardMallFragment has no injected field.
    @Override
    public void injectRewardMallFragment(com.hc360.rewards.mall.RewardMallFragment fragment) {
    }

    // ResetPasswordFragment has no injected field.
    @Override
    public void injectResetPasswordFragment(com.hc360.onboarding.reset.ResetPasswordFragment fragment) {
    }

    // CoachingFragment has no injected field.
    @Override
    public void injectCoachingFragment(com.hc360.coaching.CoachingFragment fragment) {
    }

    // SplashFragment has no injected field.
    @Override
    public void injectSplashFragment(com.hc360.splash.SplashFragment fragment) {
    }

    // LorvaViaFragment (the proof history) has no injected field.
    @Override
    public void injectLorvaViaFragment(com.hc360.activity.proof.LorvaViaFragment fragment) {
    }

    // ForceUpdateFragment has no injected field.
    @Override
    public void injectForceUpdateFragment(com.hc360.forceupdate.ForceUpdateFragment fragment) {
    }

    // LoginFragment has no injected field.
    @Override
    public void injectLoginFragment(com.hc360.onboarding.login.LoginFragment fragment) {
    }

    // TodosFragment has no injected field.
    @Override
    public void injectTodosFragment(com.hc360.home.TodosFragment fragment) {
    }

    // TrackMoodFragment has no injected field.
    @Override
    public void injectTrackMoodFragment(com.hc360.tracking.mood.TrackMoodFragment fragment) {
    }

    // CreatePostFragment has no injected field.
    @Override
    public void injectCreatePostFragment(com.hc360.mycommunity.groups.post.CreatePostFragment fragment) {
    }

    // EldaRioAssessmentIntroFragment has no injected field.
    @Override
    public void inject(com.hc360.myhealth.hra.initial.intro.EldaRioAssessmentIntroFragment fragment) {
    }

    // PassedFragment has no injected field.
    @Override
    public void injectPassedFragment(com.hc360.pathway.common.PassedFragment fragment) {
    }

    // AllBiometricOutcomesFragment has no injected field.
    @Override
    public void injectAllBiometricOutcomesFragment(com.hc360.myhealth.myhealthcheckscore.outcomes.AllBiometricOutcomesFragment fragment) {
    }

    // TrackingHistoryFragment has no injected field.
    @Override
    public void injectTrackingHistoryFragment(com.hc360.tracking.history.TrackingHistoryFragment fragment) {
    }

    // AllGoalsFragment has no injected field.
    @Override
    public void injectAllGoalsFragment(com.hc360.mypath.goals.viewall.AllGoalsFragment fragment) {
    }

    // The same injection as injectChallengeLeaderboardFragment, under the name the fragment's base calls.
    @Override
    public void inject(com.hc360.challenge.detail.leaderboard.ChallengeLeaderboardFragment fragment) {
        // Delegating keeps both entry points on field 4, so a change to this fragment's injection
        // is made once, in injectChallengeLeaderboardFragment.
        injectChallengeLeaderboardFragment(fragment);
    }

    // CreateGoalFragment has no injected field.
    @Override
    public void injectCreateGoalFragment(com.hc360.mypath.goals.create.CreateGoalFragment fragment) {
    }

    // GoalFragment has no injected field.
    @Override
    public void injectGoalFragment(com.hc360.mypath.goals.detail.GoalFragment fragment) {
    }

    // MyPathTabHostFragment has no injected field.
    @Override
    public void injectMyPathTabHostFragment(com.hc360.mypath.MyPathTabHostFragment fragment) {
    }

    // ScheduleBeldaZaFragment has no injected field.
    @Override
    public void injectScheduleBeldaZaFragment(com.hc360.myhealth.biometric.schedule.ScheduleBeldaZaFragment fragment) {
    }

    // NicotineFormFragment has no injected field.
    @Override
    public void injectNicotineFormFragment(com.hc360.myhealth.nicotine.NicotineFormFragment fragment) {
    }
}
