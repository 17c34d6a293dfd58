package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composer
import app.account.ChallengeDetailEditable

internal class DatesSectionRoute(
    private val model: ChallengeDetailEditable
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        // Renders dates for the model captured when this was built.
        DatesSection(model)
    }
}
