package com.hc360.activity.proof

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.uicommons.foundation.AppThemeLocals

internal class DeclinedRequestItem(val it: ActivityApprovalRequest) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Declined cards show resolveDate rather than submitDate; errorRed colours mark this
        // status.
        ProofCard(
            it.resolveDate,
            R.string.at_declined,
            AppThemeLocals.colors.current.errorRed,
            AppThemeLocals.colors.current.errorRed5,
        )
    }
}
