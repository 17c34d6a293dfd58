package selectfriends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.builders.ComposeUtils
import app.di.ChallengeLeaderboardFragmentFactory
import app.di.CreateChallengeFragmentFactory
import app.di.EmailVerificationFragmentFactory
import app.di.FragmentComponentImpl
import app.di.InviteFriendsFragmentFactory
import app.di.ProgressHistoryFragmentFactory
import app.di.RepositoryComponent
import app.di.SingletonCImpl
import com.hc360.challenge.detail.leaderboard.ChallengeLeaderboardViewModel
import com.hc360.challenge.friends.InviteFriendsViewModel2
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
import java.io.Serializable
import java.util.UUID

/**
 * type picks what create builds: 0 select friends, 1 leaderboard, 2 invite friends, 3 email
 * verification, any other value progress history. componentFactory must be the matching fragment
 * factory, or create throws ClassCastException.
 */
class SelectFriendsViewModelFactory(
    val componentFactory: Any,
    p1: Any,
    p2: Any,
    val type: Int
) : ViewModelProvider.Factory {

    /**
     * Casting here makes a non-Serializable argument throw when the factory is constructed, not
     * later in create.
     */
    val p1: Serializable = p1 as Serializable
    val p2: Serializable = p2 as Serializable

    /**
     * Always builds type 0, with suspendCallback as p1 and callback as p2.
     */
    constructor(
        componentFactory: CreateChallengeFragmentFactory,
        suspendCallback: Function3<*, *, *, *>,
        callback: Function1<*, *>
    ) : this(componentFactory, suspendCallback, callback, 0)

    /**
     * modelClass is never read. The result is cast unchecked to T, so a view model that does not
     * match modelClass fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each branch casts p1 and p2 to its own constructor's parameter types; a mismatch throws
        // ClassCastException inside create.
        return when (type) {
            0 -> {
                val logger = ComposeUtils.getServiceInstance((componentFactory as CreateChallengeFragmentFactory).component) as Logger
                val viewModel = SelectFriendsViewModel(
                    p1.uncheckedCast(),
                    p2.uncheckedCast(),
                    logger
                )
                viewModel
            }
            1 -> {
                val component = (componentFactory as ChallengeLeaderboardFragmentFactory).component
                val viewModel = ChallengeLeaderboardViewModel(
                    challengeRepository = RepositoryComponent.challengeRepository(FragmentComponentImpl.repositoryComponent(component)),
                    logger = ComposeUtils.getServiceInstance(component) as Logger,
                    challengeId = p1 as UUID,
                    challengeModalDialog = p2 as ChallengeModalDialog
                )
                viewModel
            }
            2 -> {
                val component = (componentFactory as InviteFriendsFragmentFactory).component
                val viewModel = InviteFriendsViewModel2(
                    challengeRepository = RepositoryComponent.challengeRepository(FragmentComponentImpl.repositoryComponent(component)),
                    friendRepository = FragmentComponentImpl.repositoryComponent(component).friendRepository(),
                    logger = ComposeUtils.getServiceInstance(component) as Logger,
                    challengeId = p1 as UUID,
                    challengeType = p2 as ChallengeType
                )
                viewModel
            }
            3 -> {
                val component = (componentFactory as EmailVerificationFragmentFactory).component
                val repository = SingletonCImpl.profileRepositoryProvider(FragmentComponentImpl.singletonCImpl(component)).get() as ProfileRepository
                val viewModel = EmailVerificationViewModel(
                    initialEmailStatus = p1 as EmailConfirmationStatus,
                    email = p2 as String,
                    repository = repository,
                    logger = ComposeUtils.getServiceInstance(component) as Logger
                )
                viewModel
            }
            else -> {
                val component = (componentFactory as ProgressHistoryFragmentFactory).component
                // Each view model gets a new GroupTrackingEventsByMonthRunner; none is shared.
                val viewModel = ProgressHistoryViewModel(
                    trackerRepository = SingletonCImpl.trackerRepositoryProvider(FragmentComponentImpl.singletonCImpl(component)).get() as TrackerRepository,
                    logger = ComposeUtils.getServiceInstance(component) as Logger,
                    montlyEventsGroup = GroupTrackingEventsByMonthRunner(),
                    progressTaskType = p1 as ProgressTaskType,
                    progressRange = p2 as MyPathProgressRange
                )
                viewModel
            }
        } as T
    }

    // The callbacks are kept as Serializable; the view model takes them back with its own function types.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Serializable.uncheckedCast(): T = this as T
}
