/*
 * When a task type is picked, copies the detail with only taskType replaced and sends it in an
 * UpdateChallenge with the screen, the detail's own type and 0.
 */
package com.hc360.challenge.create.contents.common

import app.challenge.view.UpdateChallenge
import com.hc360.challenge.create.CreateChallengeScreen
import com.hc360.entities.TaskType
import kotlin.jvm.internal.Lambda
import app.account.ChallengeDetailEditable

internal class `TaskContentKt$TaskContent$1$1$3`(
    @JvmField val onChange: (UpdateChallenge) -> Unit,
    @JvmField val screen: CreateChallengeScreen,
    @JvmField val detail: ChallengeDetailEditable
) : Lambda<Unit>(1), (TaskType?) -> Unit {

    override fun invoke(type: TaskType?) {
        val challengeType = detail.type
        val updated = detail.copy(taskType = type)
        onChange(UpdateChallenge(screen, challengeType, updated, 0))
    }
}
