/*
 * Renders the activities tab as a composable function object. When the composer cannot skip, it
 * draws ActivitiesScaffold with the captured view state and callbacks; otherwise it skips the
 * group. The two small callback classes turn either an activity id and a checked flag, or a
 * status, into a navigation action object. Both hand that object to the dismiss callback passed
 * in, and each is kept with remember keyed on that callback.
 */
package com.hc360.myprogram.content

import app.activities.ActivitiesViewState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.hc360.entities.Status
import com.hc360.myprogram.activities.ActivitiesScaffold
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import java.util.UUID
import app.navigation3.ActionActivityFragment
import app.navigation.actions.ActionAllActivitiesFragment

internal class ActivitiesPageLambda(
    private val viewState: ActivitiesViewState,
    private val onNavigate: (Any) -> Unit,
    private val onDismiss: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") unusedFlags: Int,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // The body runs unless the masked flags equal 0b0010 while the composer is skipping. For
        // example, flags 2 gives 2 and 11 = 2, so a skipping composer jumps to the group end,
        // while flags 3 gives 3 and composes.
        if (flags and 0b1011 != 0b0010 || !composer.skipping) {
            // Bits 22 to 24 of changedFlags move to bits 4 to 6, and bit 3 is always set. For
            // example, changedFlags 0x400000 shifts to 0b10000 and becomes 0b11000.
            ActivitiesScaffold(
            onNavigate = onNavigate,
            contentState = viewState,
            onActivityAction = remember(onDismiss) {
                // remember keeps the same instance across recompositions until onDismiss changes,
                // so ActivitiesScaffold gets a stable callback.
                ActivityActionLambda(
                    onNavigate = onDismiss,
                )
            },
            onActivityStatus = remember(onDismiss) { ActivityStatusLambda(onDismiss) },
            composer = composer,
            changedFlags = changedFlags shr 18 and 0b01110000 or 0b1000
        )
        } else {
            composer.skipToGroupEnd()
        }
    }

}

internal class ActivityActionLambda(
    val onNavigate: (Any) -> Unit,
) : Function2<UUID, Boolean, Unit> {
    override fun invoke(activityId: UUID, checked: Boolean) {
        // The third argument is always null here.
        onNavigate(ActionActivityFragment(activityId, checked, null))
    }
}

internal class ActivityStatusLambda(
    val onNavigate: (Any) -> Unit,
) : Function1<Status, Unit> {
    override fun invoke(status: Status) {
        onNavigate(ActionAllActivitiesFragment(status))
    }
}
