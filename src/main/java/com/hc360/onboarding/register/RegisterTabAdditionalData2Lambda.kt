/*
 * Binds AdditionalData2Content to a fixed content lambda and action callback. The result is a page
 * function that only needs the registration view state and the composer from its caller.
 */
package com.hc360.onboarding.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterViewState
import com.hc360.onboarding.register.content.AdditionalData2Content
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class RegisterTabAdditionalData2Lambda(
    private val content: ComposableLambda,
    private val onUserInteract: (RegisterAction) -> Unit
) :
    Lambda<Unit>(3), Function3<RegisterViewState, Composer?, Int, Unit> {
    override fun invoke(
        viewState: RegisterViewState,
        composer: Composer?,
        changed: Int
    ) {
        // Each call passes the constant 0b1000 as the flags, in place of the received changed
        // value. User actions from this page go straight to onUserInteract.
        AdditionalData2Content(viewState, content, onUserInteract, composer, 0b1000)
    }
}
