/*
 * Restart entry that reruns ActivityFooterContent with the view state and the four callbacks
 * captured at composition, in the Function2<Composer, Int, Unit> shape Compose uses for restart
 * lambdas.
 */
package com.hc360.activity.contents

import app.todo.proof.ActionLorvaViaArgs
import app.todo.proof.ActivityViewState
import activityscreen.GroupTrackingEventsUseCase
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ActivityFooterContentRestart(
    private val changed: Int,
    private val state: ActivityViewState,
    private val onAddTask: (GroupTrackingEventsUseCase) -> Unit,
    private val onProofClick: () -> Unit,
    private val onLorvaVia: (ActionLorvaViaArgs) -> Unit,
    private val onRequestProof: () -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * The flags passed in are discarded; the stored changed value with bit 0 set goes through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) = ActivityFooterContent(
        state = state,
        onAddTask = onAddTask,
        onProofClick = onProofClick,
        onLorvaVia = onLorvaVia,
        onRequestProof = onRequestProof,
        composer,
        updateChangedFlags(changed or 1),
    )
}
