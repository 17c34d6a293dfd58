/*
 * Renders the footer for whichever form screen the pager currently shows. It picks the screen by
 * page index and passes the captured state and callbacks to FooterContent, using full width with
 * content padding.
 */
package com.hc360.myhealth.fax

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import fax.form.FaxFormAction
import fax.form.FaxFormViewState
import app.theme.Dimens

internal class FaxFormContent3(
    private val changed: Int,
    private val formState: FaxFormViewState,
    private val onNext: Function0<Unit>,
    private val onSave: Function0<Unit>,
    private val onEvent: Function1<FaxFormAction, Unit>,
    private val pagerState: PagerState
) :
    Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Pager pages and FaxFormScreen constants share one order. A current page at or past
            // the enum size would throw.
            val screen: FaxFormScreen = FaxFormScreen.values()[pagerState.currentPage]
            val modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding)
            // The last argument rearranges the captured changed bits: bits 13–15 move down to
            // 10–12, bits 10–12 move up to 13–15, bits 7–9 move to 16–18, and 0x40 is always set.
            FooterContent(
                modifier,
                formState,
                screen,
                onNext,
                onSave,
                onEvent,
                composer,
                (changed shr 3 and 0x1c00) or 0x40 or (0xe000 and (changed shl 3)) or (changed shl 9 and 0x70000)
            )
        }
    }
}
