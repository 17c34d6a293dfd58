/*
 * Adapts an untyped two-argument call into a call of MelleTixContents.AddressContent, passing on
 * the held state, content and onUpdate.
 */
package com.hc360.onboarding.melletix.content

import G.h
import app.melletix.MelleTixViewState
import app.melletix.UpdateAction

internal class AddressContentLambda2(
    private val state: MelleTixViewState,
    private val content: androidx.compose.runtime.internal.a_2,
    private val onUpdate: (UpdateAction) -> Unit,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * p0 must be an h and p1 a Number, or the casts throw.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        invoke(
            p0 as h,
            (p1 as Number).toInt()
        )
        return Unit
    }

    operator fun invoke(
        composer: h,
        p1: Int
    ) {
        // changed or 1 sets the lowest bit before it is passed on: 6 becomes 7 and 7 stays 7. The
        // p1 argument is not used.
        MelleTixContents.AddressContent(
            state,
            content,
            onUpdate,
            composer,
            G.f0_2.a(changed or 1)
        )
    }

}
