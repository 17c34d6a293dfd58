/*
 * Re-runs FaxFormContent with the captured pager state, form state and callbacks when the composer
 * asks for this group again. The force argument is ignored. Instead, the captured changed flags,
 * with bit 0 set, are passed through updateChangedFlags.
 */
package com.hc360.myhealth.fax

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.accompanist.pager.PagerState
import fax.form.FaxFormAction
import fax.form.FaxFormViewState

internal class FaxFormContent5(
    private val changed: Int,
    private val formState: FaxFormViewState,
    private val onNext: Function0<Unit>,
    private val onSave: Function0<Unit>,
    private val onEvent: Function1<FaxFormAction, Unit>,
    private val pagerState: PagerState
) :
    Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, force: Int) {
        FaxFormContent(
            pagerState,
            formState,
            onEvent,
            onNext,
            onSave,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
