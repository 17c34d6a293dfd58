/*
 * Draws one approved request as a ProofCard with the approved label and green colors from
 * LocalExtendedColors.
 */
package com.hc360.activity.proof

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.hc360.entities.ActivityApprovalRequest

internal class ApprovedRequestItem(val it: ActivityApprovalRequest) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The card shows the request's resolve date, not its submit date. A null resolveDate
        // leaves the date text blank.
        ProofCard(
            it.resolveDate,
            R.string.at_approved,
            LocalExtendedColors.current.successGreen,
            LocalExtendedColors.current.successGreen10,
        )
    }
}
