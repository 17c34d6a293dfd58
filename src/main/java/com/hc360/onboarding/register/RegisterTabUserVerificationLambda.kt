/*
 * Makes UserVerificationContent callable as a page function of the view state. It holds three
 * things fixed: the content lambda, an action callback for field interactions and a separate
 * callback for the next step.
 */
package com.hc360.onboarding.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterViewState
import com.hc360.onboarding.register.content.UserVerificationContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class RegisterTabUserVerificationLambda(
    private val content: ComposableLambda,
    private val onUserInteract: (RegisterAction) -> Unit,
    private val onNextClick: Function0<Unit>
) :
    Lambda<Unit>(3), Function3<RegisterViewState, Composer?, Int, Unit> {
    override fun invoke(
        viewState: RegisterViewState,
        composer: Composer?,
        changed: Int
    ) {
        // Unlike most of the other page wrappers, this one passes both onUserInteract and
        // onNextClick through. The flags are always the constant 0b1000, never the received
        // changed.
        UserVerificationContent(viewState, content, onUserInteract, onNextClick, composer, 0b1000)
    }
}
