package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composer
import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction

internal class ChallengeGeneralContentRoute(
    private val content: ChallengeDetailEditable,
    private val onConfirm: () -> Unit,
    private val enabled: Boolean,
    private val onCancel: () -> Unit,
    private val onUpdate: (ChallengeAction) -> Unit
) : Function2<Composer?, Int, Unit> {
    /**
     * Renders from the values captured at construction. If content or enabled changes, a new
     * instance is needed, because nothing is re-read per call.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        ChallengeGeneralContent(
            content = content,
            onConfirm = onConfirm,
            enabled = enabled,
            onCancel = onCancel,
            onUpdate = onUpdate,
        )
    }
}
