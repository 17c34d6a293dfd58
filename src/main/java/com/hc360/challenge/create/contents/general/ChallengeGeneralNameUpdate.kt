/*
 * Text callback that passes updateContent a copy of the captured challenge carrying the new name,
 * with the update callback.
 */
package com.hc360.challenge.create.contents.general

import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction

internal class ChallengeGeneralNameUpdate(
    private val onUpdate: (ChallengeAction) -> Unit,
    private val content: ChallengeDetailEditable
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        updateContent(onUpdate, content.copy(name = value))
    }
}
