/*
 * Renders the pathways tab as a composable function object. It draws PathwaysContent with the
 * pathway view state, or skips the group when allowed. Two callback classes turn a chosen pathway
 * or status into a navigation action for onPathwayAction. Each is kept with remember keyed on that
 * callback, so PathwaysContent sees the same instances until onPathwayAction changes.
 */
package com.hc360.myprogram.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.hc360.entities.PathwayDetails
import com.hc360.entities.Status
import com.hc360.myprogram.pathways.PathwaysContent
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import pathwaysstate.PathwayViewState
import app.navigation.actions.ActionAllPathwaysFragment
import app.pathways.ActionPathwayFragment

internal class PathwaysPageLambda(
    private val pathwayState: PathwayViewState,
    private val onNavigate: (Any) -> Unit,
    private val onPathwayAction: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") unusedFlags: Int,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // The body is skipped only when the masked flags equal 0b0010 while the composer is
        // skipping.
        if (flags and 0b1011 != 0b0010 || !composer.skipping) {
            // Bits 28 to 30 of changedFlags become bits 4 to 6, and bit 3 is always set. For
            // example, changedFlags 0x10000000 gives 16, and with bit 3 set it gives 24.
            PathwaysContent(
                menuViewState = pathwayState,
                onNavigate = onNavigate,
                onPathwaySelected = remember(onPathwayAction) {
                    // Pathway selection and status choice go to onPathwayAction, not to
                    // onNavigate.
                    PathwaySelectLambda(
                        onNavigate = onPathwayAction
                    )
                },
                onStatusSelected = remember(onPathwayAction) { PathwayStatusLambda(onPathwayAction) },
                composer = composer,
                changedFlags = changedFlags shr 24 and 0b01110000 or 0b1000
            )
        } else {
            composer.skipToGroupEnd()
        }
    }


}

internal class PathwaySelectLambda(
    private val onNavigate: (Any) -> Unit,
) : Function1<PathwayDetails, Unit> {
    override fun invoke(pathway: PathwayDetails) {
        // Only the pathway id is carried into the action; the rest of PathwayDetails is dropped.
        onNavigate(ActionPathwayFragment(pathway.id))
    }
}

internal class PathwayStatusLambda(
    private val onNavigate: (Any) -> Unit,
) : Function1<Status, Unit> {
    override fun invoke(status: Status) {
        // The chosen status is wrapped unchanged, so the all-pathways action receives the same
        // value the user picked.
        onNavigate(ActionAllPathwaysFragment(status))
    }
}
