/*
 * Renders the whole ScreenContent composable with a fixed set of state objects and callbacks as a
 * two-argument composable function. The composer can call it again to redraw it. The arguments
 * hold the view state, pager, sheet state, back, interaction, next and skip handlers, and the
 * flags from the first call.
 */
package com.hc360.onboarding.register

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterViewState
import com.google.accompanist.pager.PagerState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ScreenContentRootLambda(
    private val viewState: RegisterViewState,
    private val pagerState: PagerState,
    private val sheetState: ModalBottomSheetState,
    private val onBackClick: () -> Unit,
    private val onUserInteract: (RegisterAction) -> Unit,
    private val onNextClick: () -> Unit,
    private val onSkipClick: () -> Unit,
    private val changed: Int
) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed2: Int
    ) {
        // Arguments are forwarded in ScreenContent's positional order. The received changed2 is
        // ignored; the flags come from updateChangedFlags on the stored changed value with bit 1
        // set.
        ScreenContent(
            viewState,
            pagerState,
            sheetState,
            onBackClick,
            onUserInteract,
            onNextClick,
            onSkipClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
