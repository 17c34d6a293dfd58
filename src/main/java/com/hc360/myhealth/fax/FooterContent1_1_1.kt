/*
 * Click handler that dispatches a Submit action to onEvent first and only then calls onNext.
 */
package com.hc360.myhealth.fax

import fax.form.FaxFormAction

internal class FooterContent1_1_1(
    private val onNext: Function0<Unit>,
    private val onEvent: Function1<FaxFormAction, Unit>
) :
    Function0<Unit> {
    public override operator fun invoke() {
        onEvent.invoke(FaxFormAction.Submit)
        onNext.invoke()
    }
}
