/*
 * Wraps one call to ChallengeDetailComposables.AboutChallenge as a (Composer, Int) function, so
 * the call can be run again later with the same captured enabled flag, task type, id and title.
 */
package com.hc360.challenge.detail.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.TaskType
import kotlin.jvm.functions.Function2

internal class AboutChallengeLambda(
    private val enabled: Boolean,
    private val taskType: TaskType,
    private val challengeId: Int,
    private val title: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * This method reuses the captured arguments with the Composer given here and ignores p2. The
     * changed mask is the stored changedFlags with its lowest bit set, passed through
     * updateChangedFlags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ChallengeDetailComposables.AboutChallenge(
            enabled,
            taskType,
            challengeId,
            title,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
