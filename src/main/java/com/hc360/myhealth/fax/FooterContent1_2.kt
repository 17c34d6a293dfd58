/*
 * Click handler for the footer's main action. On FaxFormScreen.PERSONAL_INFO it calls onNext;
 * otherwise it sends an action chosen from the fax status. A null faxForm makes the click do
 * nothing.
 */
package com.hc360.myhealth.fax

import com.hc360.entities.BeldaZaFaxDetails
import faxdetails.FaxForm
import fax.form.FaxFormAction
import fax.form.FaxFormViewState

internal class FooterContent1_2(
    private val screen: FaxFormScreen,
    private val onNext: Function0<Unit>,
    private val formState: FaxFormViewState,
    private val onEvent: Function1<FaxFormAction, Unit>
) :
    Function0<Unit> {
    public override operator fun invoke() {
        if (screen == FaxFormScreen.PERSONAL_INFO) {
            onNext.invoke()
        } else {
            val form: FaxForm? = formState.faxForm
            if (form != null) {
                val status: BeldaZaFaxDetails.FaxStatus = form.faxStatus
                // This branches on the enum ordinal, so reordering FaxStatus changes the action:
                // ordinals 0, 2 and 3 send, 1 cancels, and any other does nothing.
                when (status.ordinal) {
                    3, 2, 0 -> onEvent.invoke(FaxFormAction.Send)
                    1 -> onEvent.invoke(FaxFormAction.Cancel)
                    else -> {}
                }
            }
        }
    }
}
