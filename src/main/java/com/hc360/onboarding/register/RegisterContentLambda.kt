/*
 * Renders RegisterContent with a fixed page list, view state and pager state as a two-argument
 * composable function. The composer can call it again to redraw the same content. The flags from
 * its first call are kept in changed.
 */
package com.hc360.onboarding.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.register.RegisterViewState
import com.google.accompanist.pager.PagerState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class RegisterContentLambda(
    private val pages: List<@Composable (viewState: RegisterViewState) -> Unit>,
    private val viewState: RegisterViewState,
    private val pagerState: PagerState,
    private val changed: Int
) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed2: Int
    ) {
        // The composer passed in is forwarded, but the new changed2 argument is ignored. The
        // result of updateChangedFlags on the stored flags, with bit 1 set, goes to
        // RegisterContent instead.
        RegisterContent(
            pages,
            viewState,
            pagerState,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
