/*
 * Duration text callback that sends updateContent a challenge copy carrying the parsed day count.
 */
package com.hc360.challenge.create.contents.general

import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction

internal class ChallengeGeneralDurationUpdate(
    private val onUpdate: (ChallengeAction) -> Unit,
    private val content: ChallengeDetailEditable
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Text that is not a whole number, such as "12a", gives 0 days, while "30" gives 30.
        updateContent(onUpdate, content.copy(durationDays = value.toIntOrNull() ?: 0))
    }
}
