/*
 * Re-invokes PageContent for the captured screen, form state and event callback when its group is
 * recomposed. It ignores force and passes the captured changed flags, with bit 0 set, through
 * updateChangedFlags.
 */
package com.hc360.myhealth.fax

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fax.form.FaxFormAction
import fax.form.FaxFormViewState

internal class PageContent1(
    private val screen: FaxFormScreen,
    private val formState: FaxFormViewState,
    private val onEvent: Function1<FaxFormAction, Unit>,
    private val changed: Int
) :
    Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, force: Int) {
        PageContent(
            screen,
            formState,
            onEvent,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
