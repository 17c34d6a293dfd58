/*
 * Lays out the fax form body inside a scaffold scope as a horizontal pager, with one page per
 * FaxFormScreen constant, all driven by the shared pagerState. Each page's content comes from a
 * FaxFormContent4Pager wrapped as a composable lambda. That way the captured form state, event
 * callback and changed flags reach every page.
 */
package com.hc360.myhealth.fax

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import composelambda.composableLambdaOf
import fax.form.FaxFormAction
import fax.form.FaxFormViewState
import scaffold.ScaffoldScope

internal class FaxFormContent4(
    private val pagerState: PagerState,
    private val changed: Int,
    private val formState: FaxFormViewState,
    private val onEvent: Function1<FaxFormAction, Unit>
) :
    Function3<ScaffoldScope, Composer, Int, Unit> {
    public override operator fun invoke(scope: ScaffoldScope, composer: Composer, flags: Int) {
        // When bits 1–3 of flags are unset, this records whether the scope changed (4) or not (2)
        // for the skip check below.
        val dirty = if ((flags and 0xe) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
        // An unchanged scope adds 2, so flags of 16 become 18 and the body is skipped while the
        // composer allows skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.Top
            val modifier = scope.withScreenState(Modifier.fillMaxWidth(), true)
            // The page count equals the enum size, so every page index the pager hands out is a
            // valid FaxFormScreen ordinal.
            val pageCount = FaxFormScreen.values().size
            val pageContent = composableLambdaOf(
                composer,
                897735604,
                FaxFormContent4Pager(formState, onEvent, changed)
            )
            // One pager page per form screen; user swiping is disabled
            HorizontalPager(
                pageCount,
                modifier,
                pagerState,
                false,
                0.0f,
                null,
                verticalAlignment,
                null,
                null,
                false,
                pageContent,
                composer,
                changed shl 6 and 0x380 or 0x30180000,
                6,
                440
            )
        }
    }
}
