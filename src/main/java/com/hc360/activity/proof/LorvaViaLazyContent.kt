/*
 * Builds the proof list in a fixed order: pending header and cards, a spacer, approved header and
 * cards, a spacer, then declined header and cards.
 */
package com.hc360.activity.proof

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.entities.AdminRequestStatus

internal class LorvaViaLazyContent(val requestsState: MutableState<Map<AdminRequestStatus, List<ActivityApprovalRequest>>>) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Headers are always added, even for an empty status. For example, two pending requests
        // and none of the other statuses give 1 + 2 + 1 + 1 + 0 + 1 + 1 = 7 items.
        lazyListScope.item { PendingHeaderItem(requestsState)(this) }
        // A missing key skips only the cards. Items get no keys, so each one is identified by its
        // position in the list.
        requestsState.value[AdminRequestStatus.PENDING]?.forEach {
            lazyListScope.item { PendingRequestItem(it)(this) }
        }
        lazyListScope.item { LorvaViaLambda1()(this) }
        lazyListScope.item { ApprovedHeaderItem(requestsState)(this) }
        requestsState.value[AdminRequestStatus.APPROVED]?.forEach {
            lazyListScope.item { ApprovedRequestItem(it)(this) }
        }
        lazyListScope.item { LorvaViaLambda2()(this) }
        lazyListScope.item { DeclinedHeaderItem(requestsState)(this) }
        requestsState.value[AdminRequestStatus.DECLINED]?.forEach {
            lazyListScope.item { DeclinedRequestItem(it)(this) }
        }
    }
}
