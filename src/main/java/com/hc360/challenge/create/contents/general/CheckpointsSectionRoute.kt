package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composer
import app.account.ChallengeDetailEditable

internal class CheckpointsSectionRoute(
    private val model: ChallengeDetailEditable
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        // Renders checkpoints for the model captured when this was built.
        CheckpointsSection(model)
    }
}
