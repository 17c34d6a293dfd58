/*
 * Date callback that passes updateContent a copy of the captured challenge carrying the new start
 * date, along with the update callback.
 */
package com.hc360.challenge.create.contents.general

import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction
import java.util.Date

internal class ChallengeGeneralDateUpdate(
    private val onUpdate: (ChallengeAction) -> Unit,
    private val content: ChallengeDetailEditable
) : Function1<Date, Unit> {
    override fun invoke(date: Date) {
        updateContent(onUpdate, content.copy(startDate = date))
    }
}
