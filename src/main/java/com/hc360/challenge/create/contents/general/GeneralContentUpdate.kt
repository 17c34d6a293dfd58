package com.hc360.challenge.create.contents.general

import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction
import app.challenge.view.UpdateChallenge
import com.hc360.challenge.create.CreateChallengeScreen

/**
 * Reports an edit of the general page's fields (name, description, start date, duration) as an
 * update of the general screen, with the challenge's type.
 */
internal fun updateContent(onUpdate: (ChallengeAction) -> Unit, content: ChallengeDetailEditable) =
    onUpdate(UpdateChallenge(screen = CreateChallengeScreen.GENERAL, type = content.type, challenge = content))
