/*
 * Sends SimpleInteraction.NEXT through the stored action callback each time it is invoked, as a
 * no-argument function.
 */
package com.hc360.onboarding.register

import app.onboarding.register.RegisterAction
import app.onboarding.register.SimpleInteraction
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ScreenContentPagesInteractLambda(private val onUserInteract: (RegisterAction) -> Unit) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        onUserInteract(SimpleInteraction.NEXT)
    }
}
