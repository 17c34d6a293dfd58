package com.hc360.activity.proof

import androidx.compose.runtime.Composable
import com.hc360.entities.ActivityApprovalRequest

/**
 * Zero-argument composable that repeats LorvaViaContent with the captured requests and
 * callback.
 */
internal class LorvaViaContentUpdate(
    private val requests: List<ActivityApprovalRequest>,
    private val navigateToDownloadProof: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LorvaViaContent(requests, navigateToDownloadProof)
    }
}
