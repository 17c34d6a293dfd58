/*
 * Restart entry for RewardedActivityFooterContent that keeps the footer state and its add task,
 * proof, retry and close callbacks. Incoming flags are ignored; the stored changed value with bit
 * 0 set goes through updateChangedFlags.
 */
package com.hc360.activity.contents

import app.todo.proof.ActivityViewState
import activityscreen.GroupTrackingEventsUseCase
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RewardedActivityFooterContentRestart(
    private val changed: Int,
    private val state: ActivityViewState,
    private val onAddTask: (GroupTrackingEventsUseCase) -> Unit,
    private val onProofClick: () -> Unit,
    private val onRetry: (GroupTrackingEventsUseCase) -> Unit,
    private val onClose: () -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * onRetry and onClose are handed on as onRetryClick and onCloseClick.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) = RewardedActivityFooterContent(
        state = state,
        onAddTask = onAddTask,
        onProofClick = onProofClick,
        onRetryClick = onRetry,
        onCloseClick = onClose,
        composer,
        updateChangedFlags(changed or 1),
    )
}
