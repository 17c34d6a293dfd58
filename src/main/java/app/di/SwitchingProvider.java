/*
 * Maps an integer id to a newly built fragment assisted factory: get() switches on the id fixed at
 * construction and returns a new object on each call. Every factory except id 2's receives this
 * provider. Through it, a factory can later reach the fragment and singleton components using the
 * two static accessors. All five fields are final and set only in the constructor.
 */
package app.di;

import app.inject.InstanceProvider;

public final class SwitchingProvider implements InstanceProvider {

    private final AppSingletonComponent singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    /**
     * Set by the creator. It must be 0 through 34, or get() throws AssertionError.
     */
    private final int id;

    public SwitchingProvider(AppSingletonComponent singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentComponentImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
    }

    // Each id creates the assisted factory for one fragment.
    @Override
    public final Object get() {
        // The result is typed Object, so callers cast it to the type listed for their id. Because
        // each call builds a new instance, two get() calls never return the same factory.
        switch (id) {
            case 0:
            return new ActivityFragmentFactory(this);
            case 1:
            return new CreateChallengeFragmentFactory(this);
            case 2:
            // The only case that builds its factory with no argument, so the result has no link
            // back to this provider.
            return new CategoriesFragmentFactory();
            case 3:
            return new ChallengeLeaderboardFragmentFactory(this);
            case 4:
            return new ChallengeMapFragmentFactory(this);
            case 5:
            return new ChallengeRelayFragmentFactory(this);
            case 6:
            return new ChallengeTargetFragmentFactory(this);
            case 7:
            return new InviteFriendsFragmentFactory(this);
            case 8:
            return new ParticipantsFragmentFactory(this);
            case 9:
            return new ChallengeRankingProvider(this);
            case 10:
            return new ConnectedTrackersProvider(this);
            case 11:
            return new MyCommunityGroupsProvider(this);
            case 12:
            return new MyCommunityFeedProvider(this);
            case 13:
            return new BeldaZaResultViewModelAssistedFactory(this);
            case 14:
            return new FaxFormFragmentFactory(this);
            case 15:
            return new HraInitialQuizProvider(this);
            case 16:
            return new EldaRioAssessmentReviewViewModelAssistedFactory(this);
            case 17:
            return new HraSubmittedProvider(this);
            case 18:
            return new MyProgressDetailProvider(this);
            case 19:
            return new ProgressHistoryFragmentFactory(this);
            case 20:
            return new MyProgramActivitiesProvider(this);
            case 21:
            return new MyProgramChallengesProvider(this);
            case 22:
            return new MyProgramPathwaysProvider(this);
            case 23:
            return new LoginLoadingProvider(this);
            case 24:
            return new OnboardingProvider(this);
            case 25:
            return new MelleTixProvider(this);
            case 26:
            return new PathwayProvider(this);
            case 27:
            return new QuizFragmentFactory(this);
            case 28:
            return new SectionsFragmentFactory(this);
            case 29:
            return new EditProfileSectionFragmentFactory(this);
            case 30:
            return new EmailVerificationFragmentFactory(this);
            case 31:
            return new RewardsProgressDetailFragmentFactory(this);
            case 32:
            return new RewardsHistoryFragmentFactory(this);
            case 33:
            return new TasksTypesTrackedFragmentFactory(this);
            case 34:
            return new ZenlaFenFragmentFactory(this);
            // An id outside 0 to 34 fails here when get() is called, not at construction, and the
            // bad id becomes the error message.
            default: throw new AssertionError(id);
        }
    }

    /**
     * Lets a factory holding this provider reach the fragment component, for example to call its
     * create methods.
     */
    public static FragmentComponentImpl getFragmentComponent(SwitchingProvider switchingProvider) {
        return switchingProvider.fragmentCImpl;
    }

    /**
     * Lets a factory holding this provider reach the singleton component.
     */
    public static AppSingletonComponent getSingletonComponent(SwitchingProvider switchingProvider) {
        return switchingProvider.singletonCImpl;
    }

}
