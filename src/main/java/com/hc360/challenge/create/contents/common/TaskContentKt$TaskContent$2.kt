/*
 * Re-runs TaskContent with the captured screen, detail and onChange, passing changed with its
 * lowest bit set through ChangedFlags.update.
 */
package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composer
import app.challenge.view.UpdateChallenge
import com.hc360.challenge.create.CreateChallengeScreen
import compose.ChangedFlags
import kotlin.jvm.internal.Lambda
import app.account.ChallengeDetailEditable

internal class `TaskContentKt$TaskContent$2`(
    @JvmField val changed: Int,
    @JvmField val onChange: (UpdateChallenge) -> Unit,
    @JvmField val screen: CreateChallengeScreen,
    @JvmField val detail: ChallengeDetailEditable
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The call order differs from the constructor's: screen, detail and onChange come first
        // here.
        TaskContent(screen, detail, onChange, composer, ChangedFlags.update(changed or 1))
    }
}
