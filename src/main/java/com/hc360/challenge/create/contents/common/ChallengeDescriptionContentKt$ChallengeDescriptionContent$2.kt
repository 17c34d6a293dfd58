/*
 * Re-runs ChallengeDescriptionContent with the captured title and description resource ids,
 * passing changed with its lowest bit set through ChangedFlags.update.
 */
package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composer
import compose.ChangedFlags
import kotlin.jvm.internal.Lambda

internal class `ChallengeDescriptionContentKt$ChallengeDescriptionContent$2`(
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        ChallengeDescriptionContent(titleRes, descriptionRes, composer, ChangedFlags.update(changed or 1))
    }
}
