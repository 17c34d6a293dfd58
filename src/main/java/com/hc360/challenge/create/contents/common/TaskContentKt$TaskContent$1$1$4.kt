/*
 * Parses typed duration text and sends a copy of the detail with durationDays replaced, wrapped in
 * an UpdateChallenge for the screen.
 */
package com.hc360.challenge.create.contents.common

import app.challenge.view.UpdateChallenge
import com.hc360.challenge.create.CreateChallengeScreen
import kotlin.jvm.internal.Lambda
import app.account.ChallengeDetailEditable

internal class `TaskContentKt$TaskContent$1$1$4`(
    @JvmField val onChange: (UpdateChallenge) -> Unit,
    @JvmField val screen: CreateChallengeScreen,
    @JvmField val detail: ChallengeDetailEditable
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(value: String) {
        val challengeType = detail.type
        // Input that is not a number counts as zero
        val number = value.toIntOrNull()
        // For example, "12" gives 12 days, and both "" and a number beyond the Int range give 0.
        val updated = detail.copy(durationDays = number ?: 0)
        onChange(UpdateChallenge(screen, challengeType, updated, 0))
    }
}
