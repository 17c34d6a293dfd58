/*
 * Wraps MyMotivationContent as a view-state page function. The content lambda and the action
 * callback it needs are captured up front, so each call only supplies state and composer.
 */
package com.hc360.onboarding.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterViewState
import com.hc360.onboarding.register.content.MyMotivationContent
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class RegisterTabMyMotivationLambda(
    private val content: ComposableLambda,
    private val onUserInteract: (RegisterAction) -> Unit
) :
    Lambda<Unit>(3), Function3<RegisterViewState, Composer?, Int, Unit> {
    override fun invoke(
        viewState: RegisterViewState,
        composer: Composer?,
        changed: Int
    ) {
        // The constant 0b1000 replaces the changed argument on each call. Actions raised inside
        // the page are handed to the stored onUserInteract unchanged.
        MyMotivationContent(viewState, content, onUserInteract, composer, 0b1000)
    }
}
