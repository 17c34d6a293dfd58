/*
 * Composes the overview tab by passing the detail view state and both callbacks to
 * MyProgramDetailContent. The body is skipped when the flags report no change and the composer is
 * skipping.
 */
package com.hc360.myprogram.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.hc360.myprogram.overview.MyProgramDetailContent
import kotlin.jvm.functions.Function2
import overviewstate.MyProgramDetailViewState

internal class OverviewPageLambda(
    private val overviewState: MyProgramDetailViewState,
    private val onNavigate: (Any) -> Unit,
    private val onOverviewAction: (Any) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        if (flags and 0b1011 != 0b0010 || !composer.skipping) {
            // Shifting by 3 moves bits 1 to 3 of changedFlags to bits 4 to 6 and bits 4 to 6 to
            // bits 7 to 9, then bit 3 is set. For example, changedFlags 6 gives 48, and 48 or 8 =
            // 56.
            MyProgramDetailContent(
                menuViewState = overviewState,
                onNavigate = onNavigate,
                onOverviewAction = onOverviewAction,
                composer = composer,
                changedFlags = (changedFlags shl 3 and 0b1110000000) or (changedFlags shl 3 and 0b01110000 or 0b1000)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
