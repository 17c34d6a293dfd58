/*
 * Renders the approved section's header in the lazy list. Its count comes from the shared map of
 * requests grouped by status.
 */
package com.hc360.activity.proof

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.entities.AdminRequestStatus

internal class ApprovedHeaderItem(val requestsState: MutableState<Map<AdminRequestStatus, List<ActivityApprovalRequest>>>) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // If the APPROVED key is missing or maps to an empty list, the header still shows a count
        // of 0.
        ProofListHeader(
            R.string.approved,
            requestsState.value[AdminRequestStatus.APPROVED]?.size ?: 0,
        )
    }
}
