/*
 * Re-runs FooterContent with the captured modifier, form state, screen and callbacks when the
 * composer asks for this group again. Its force argument is unused; the captured changed value,
 * with bit 0 set, goes through updateChangedFlags.
 */
package com.hc360.myhealth.fax

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import fax.form.FaxFormAction
import fax.form.FaxFormViewState

internal class FooterContent2(
    private val modifier: Modifier,
    private val formState: FaxFormViewState,
    private val screen: FaxFormScreen,
    private val onNext: Function0<Unit>,
    private val onSave: Function0<Unit>,
    private val onEvent: Function1<FaxFormAction, Unit>,
    private val changed: Int
) :
    Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, force: Int) {
        FooterContent(
            modifier,
            formState,
            screen,
            onNext,
            onSave,
            onEvent,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
