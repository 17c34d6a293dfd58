/*
 * Re-runs ButtonsFooterContent with the modifier, state, screen and both click handlers captured
 * when it was created, so the footer can be drawn again with the same inputs.
 */
package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.challenge.view.CreateChallengeViewState
import com.hc360.challenge.create.CreateChallengeScreen
import compose.ChangedFlags
import kotlin.jvm.internal.Lambda

internal class `ButtonsFooterContentKt$ButtonsFooterContent$2`(
    @JvmField val modifier: Modifier,
    @JvmField val viewState: CreateChallengeViewState,
    @JvmField val screen: CreateChallengeScreen,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming flags are ignored; the captured changed value gets its lowest bit set before
     * ChangedFlags.update, so 6 becomes 7.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ButtonsFooterContent(
            modifier,
            viewState,
            screen,
            onPrimaryClick,
            onSecondaryClick,
            composer,
            ChangedFlags.update(changed or 1)
        )
    }
}
