/*
 * Draws one pending request as a ProofCard with the submitted label and blue colors from
 * LocalExtendedColors.
 */
package com.hc360.activity.proof

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.hc360.entities.ActivityApprovalRequest

internal class PendingRequestItem(val it: ActivityApprovalRequest) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Pending cards show the submit date, because a pending request has no resolution yet. A
        // null submitDate leaves the date blank.
        ProofCard(
            it.submitDate,
            R.string.at_submitted,
            LocalExtendedColors.current.infoBlue,
            LocalExtendedColors.current.infoBlue10,
        )
    }
}
