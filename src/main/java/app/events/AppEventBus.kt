/*
 * A process-wide set of hot event streams: code that changes some state emits on the matching
 * flow, and screens or view models collect it to refresh or react. Each flow uses default
 * settings, so it has no replay and no buffer. An event emitted while nobody collects is dropped,
 * and emit suspends until the current collectors take it. Most flows carry Unit as a bare
 * "something changed" signal, while a few carry a tab index, a navigation destination, a toast
 * action or a video position.
 */
package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.navigation.NavDestination

object AppEventBus {

    /**
     * Carries ToastAction subclasses such as the dialog and reward messages, whose random ids make
     * each emission unequal to the last.
     */
    val viewEvents = MutableSharedFlow<ToastAction>()
    val changeBottomNavBarTab = MutableSharedFlow<Int>()
    val changedNavDestination = MutableSharedFlow<NavDestination>()
    val activityUpdated = MutableSharedFlow<Unit>()
    val beldaZaStatusUpdated = MutableSharedFlow<Unit>()
    val pathwayTodo = MutableSharedFlow<Unit>()
    val todoUpdated = MutableSharedFlow<Unit>()
    val pathwayLastReadSection = MutableSharedFlow<Unit>()
    val pathwaySuccessfullyFinished = MutableSharedFlow<Unit>()
    val challengeUpdated = MutableSharedFlow<Unit>()
    val goalCreated = MutableSharedFlow<Unit>()
    val myHealthQuizSubmitted = MutableSharedFlow<Unit>()
    val userEdited = MutableSharedFlow<Unit>()
    val currentSecondVideo = MutableSharedFlow<CurrentSecondVideo>()
    val friendsUpdated = MutableSharedFlow<Unit>()
    val coachingStatusUpdated = MutableSharedFlow<Unit>()
    val connectedTrackersUpdated = MutableSharedFlow<Unit>()
    val joinedTeamsUpdated = MutableSharedFlow<Unit>()
    val postsUpdated = MutableSharedFlow<Unit>()
    val postCommentCreated = MutableSharedFlow<Unit>() // not used right now
    val feedUpdated = MutableSharedFlow<Unit>()
    val rewardUpdated = MutableSharedFlow<Unit>()
    val trackingUpdated = MutableSharedFlow<Unit>()
    val forceUpdate = MutableSharedFlow<Unit>()
    val localeChanged = MutableSharedFlow<Unit>()
    val profilePhotoChanged = MutableSharedFlow<Unit>()
}
