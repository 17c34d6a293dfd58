package com.hc360.activity.proof

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.uicommons.foundation.AppThemeLocals

internal class ApprovedRequestItem(val it: ActivityApprovalRequest) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Approved cards show resolveDate rather than submitDate; successGreen colours mark this
        // status.
        ProofCard(
            it.resolveDate,
            R.string.at_approved,
            AppThemeLocals.colors.current.successGreen,
            AppThemeLocals.colors.current.successGreen10,
        )
    }
}
