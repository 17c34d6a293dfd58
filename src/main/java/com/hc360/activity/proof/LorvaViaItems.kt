package com.hc360.activity.proof

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.entities.AdminRequestStatus

/** The proof history's sections (pending, approved, declined), as LorvaViaLazyContent builds them. */
internal fun LazyListScope.lorvaViaContentItems(
    requestsState: MutableState<Map<AdminRequestStatus, List<ActivityApprovalRequest>>>
) = LorvaViaLazyContent(requestsState).invoke(this)
