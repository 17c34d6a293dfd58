/*
 * Renders the support-contact bottom-sheet dialog with a fixed title and message resource id as a
 * two-argument composable function, which the composer can call again to redraw it with the same
 * arguments.
 */
package com.hc360.onboarding.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class BottomSheetSupportContactDialogLambda(
    private val titleResId: Int,
    private val messageResId: Int,
    private val changed: Int
) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed2: Int
    ) {
        // The stored changed flags are passed on with their lowest bit set; the changed2 argument
        // this call receives is not used.
        BottomSheetSupportContactDialog(
            titleResId,
            messageResId,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
