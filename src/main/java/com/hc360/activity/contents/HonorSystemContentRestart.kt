/*
 * Restart entry for HonorSystemContent that keeps the captured status, badge flag and click
 * callback, the latter passed on as onTap. Incoming flags are ignored; the stored changed value
 * with bit 0 set goes through updateChangedFlags.
 */
package com.hc360.activity.contents

import activityscreen.GroupTrackingEventsUseCase
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.Status

class HonorSystemContentRestart(
    private val status: Status,
    private val showBadge: Boolean,
    private val onClick: (GroupTrackingEventsUseCase) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredFlags: Int) = HonorSystemContent(
        status = status,
        showBadge = showBadge,
        onTap = onClick,
        composer,
        updateChangedFlags(changed or 1),
    )
}
