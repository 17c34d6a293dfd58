/*
 * Adapts AdditionalData1Content into a page function that takes the view state. The content lambda
 * and next-click callback are captured once, and the current view state is added at call time.
 */
package com.hc360.onboarding.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.onboarding.register.RegisterViewState
import com.hc360.onboarding.register.content.AdditionalData1Content
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class RegisterTabAdditionalData1Lambda(
    private val content: ComposableLambda,
    private val onNextClick: Function0<Unit>
) :
    Lambda<Unit>(3), Function3<RegisterViewState, Composer?, Int, Unit> {
    override fun invoke(
        viewState: RegisterViewState,
        composer: Composer?,
        changed: Int
    ) {
        // The composer is forwarded, but the incoming changed argument is dropped. The fixed flag
        // value 0b1000 is always sent instead, so each call passes the same flags whatever the
        // caller supplied.
        AdditionalData1Content(viewState, content, onNextClick, composer, 0b1000)
    }
}
