/*
 * Builds one of five view models, chosen only by the integer type. Type 0 gives
 * SelectFriendsViewModel, 1 ChallengeLeaderboardViewModel, 2 InviteFriendsViewModel, 3
 * EmailVerificationViewModel, and any other value ProgressHistoryViewModel. The caller must pass
 * the fragment factory class that matches the type, because each branch casts componentFactory to
 * that class and reads its switchingProvider to reach loggers and repositories. The meaning of p1
 * and p2 depends on the branch, so a wrong pairing is caught only when create runs, not at
 * construction.
 */
package selectfriends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import accessors.ComponentAccessors
import app.di.AppSingletonComponent
import app.di.ChallengeLeaderboardFragmentFactory
import app.di.CreateChallengeFragmentFactory
import app.di.EmailVerificationFragmentFactory
import app.di.FragmentComponentImpl
import app.di.InviteFriendsFragmentFactory
import app.di.ProgressHistoryFragmentFactory
import app.di.SwitchingProvider
import com.hc360.challenge.detail.leaderboard.ChallengeLeaderboardViewModel
import com.hc360.challenge.friends.InviteFriendsViewModel as InviteFriendsViewModel2
import com.hc360.entities.ChallengeModalDialog
import com.hc360.entities.ChallengeType
import com.hc360.entities.EmailConfirmationStatus
import com.hc360.entities.MyPathProgressRange
import com.hc360.entities.ProgressTaskType
import com.hc360.mypath.myprogress.history.ProgressHistoryViewModel
import com.hc360.mypath.myprogress.usecase.GroupTrackingEventsByMonthRunner
import com.hc360.profile.edit.verification.email.EmailVerificationViewModel
import com.hc360.repository.ProfileRepository
import com.hc360.repository.TrackerRepository
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel
import logging.Logger
import com.hc360.entities.Friend
import java.util.UUID

class SelectFriendsViewModelFactory(
    val componentFactory: Any,
    p1: Any?,
    p2: Any?,
    val type: Int
) : ViewModelProvider.Factory {

    /**
     * Held as given; each branch of create casts them to its view model's parameter types.
     */
    val p1: Any? = p1
    val p2: Any? = p2

    /**
     * Shortcut for the select-friends case: the suspend callback becomes p1, the list callback
     * becomes p2, and type is fixed at 0 so create takes the first branch.
     */
    constructor(
        componentFactory: CreateChallengeFragmentFactory,
        suspendCallback: suspend (Int, String) -> Any?,
        callback: (List<Friend>) -> Unit
    ) : this(componentFactory, suspendCallback, callback, 0)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: the result depends only on type and is cast unchecked to T, so
        // asking for a different class fails at the caller, not here.
        return when (type) {
            0 -> {
                // Only the logger comes from the component; p1 is handed on as the suspend (Int,
                // String) callback and p2 as the list callback, in the same order the secondary
                // constructor stores them.
                val logger = ComponentAccessors.getLogger((componentFactory as CreateChallengeFragmentFactory).switchingProvider)
                val viewModel = SelectFriendsViewModel(
                    p1.uncheckedCast(),
                    p2.uncheckedCast(),
                    logger
                )
                viewModel
            }
            1 -> {
                val component = (componentFactory as ChallengeLeaderboardFragmentFactory).switchingProvider
                // p1 must be the challenge UUID and p2 the ChallengeModalDialog; the event
                // repository is built from the fragment component reached through the switching
                // provider.
                val viewModel = ChallengeLeaderboardViewModel(
                    repository = FragmentComponentImpl.createEventRepository(SwitchingProvider.getFragmentComponent(component)),
                    logger = ComponentAccessors.getLogger(component),
                    challengeId = p1 as UUID,
                    modalDialog = p2 as ChallengeModalDialog
                )
                viewModel
            }
            2 -> {
                val component = (componentFactory as InviteFriendsFragmentFactory).switchingProvider
                // p1 must be the challenge UUID and p2 the ChallengeType; the event repository and
                // the user repository both come from the same fragment component.
                val viewModel = InviteFriendsViewModel2(
                    repository = FragmentComponentImpl.createEventRepository(SwitchingProvider.getFragmentComponent(component)),
                    friendRepository = SwitchingProvider.getFragmentComponent(component).createUserRepository(),
                    logger = ComponentAccessors.getLogger(component),
                    challengeId = p1 as UUID,
                    type = p2 as ChallengeType
                )
                viewModel
            }
            3 -> {
                val component = (componentFactory as EmailVerificationFragmentFactory).switchingProvider
                // This branch takes the profile repository from the singleton component's
                // provider, not from the fragment component.
                val repository = AppSingletonComponent.accessProfileRepositoryProvider(SwitchingProvider.getSingletonComponent(component)).get()
                // Both casts are to nullable types, so p1 and p2 may be null here; in the other
                // branches a null fails its cast.
                val viewModel = EmailVerificationViewModel(
                    emailConfirmationStatus = p1 as EmailConfirmationStatus?,
                    email = p2 as String?,
                    repository = repository,
                    logger = ComponentAccessors.getLogger(component)
                )
                viewModel
            }
            else -> {
                // Every type outside 0 to 3 lands here, so an unexpected type shows up as a failed
                // cast of componentFactory rather than as an unmatched branch.
                val component = (componentFactory as ProgressHistoryFragmentFactory).switchingProvider
                // p1 must be the ProgressTaskType and p2 the MyPathProgressRange; each view model
                // gets its own new GroupTrackingEventsByMonthRunner.
                val viewModel = ProgressHistoryViewModel(
                    trackerRepository = AppSingletonComponent.accessTrackerRepositoryProvider(SwitchingProvider.getSingletonComponent(component)).get(),
                    logger = ComponentAccessors.getLogger(component),
                    groupTrackingEventsByMonthUsecase = GroupTrackingEventsByMonthRunner(),
                    progressDetailType = p1 as ProgressTaskType,
                    progressTimeRange = p2 as MyPathProgressRange
                )
                viewModel
            }
        } as T
    }

    // The callbacks are kept as Any?; the view model takes them back with its own function types.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.uncheckedCast(): T = this as T
}
