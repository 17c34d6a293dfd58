/*
 * Holds one immutable snapshot of a screen's state: loading and error status, keyboard and
 * send-button settings, display resource ints, the tracked amount, paged tracking events with
 * their separate count, eligibility and activity lists, and two dates.
 */
package app.zenlaFen

import app.account.ContentReferenceEligibility
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import java.util.Date

/**
 * As a data class, updates go through copy(), and equality compares every property, including the
 * trackingEventsPagingData Flow object.
 */
data class ZenlaFenViewState(
    val isLoading: Boolean,
    val error: Throwable?,

    val isLoadingUserAction: Boolean,

    val isSendButtonEnabled: Boolean,
    val isDecimalKeyboard: Boolean,
    val showActivitiesInfo: Boolean,
    val titleRes: Int,
    val iconRes: Int,
    val unitRes: Int,
    val amountTracked: String,
    val trackingEventsPagingData: Flow<PagingData<Any>>,
    val trackingEventsCount: Int,
    val contentReferenceEligibility: List<ContentReferenceEligibility>,
    val availableActivities: List<Any>,
    val swipeTaskTypes: SwipeTaskConfig?,
    val programStartDate: Date,
    val selectedDate: Date
)
