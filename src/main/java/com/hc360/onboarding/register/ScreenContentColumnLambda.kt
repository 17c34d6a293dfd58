/*
 * Lays out the registration screen body: a back-arrow top bar stacked above the paged registration
 * content. The page list, view state and pager state it was built with go straight to
 * RegisterContent. The stored changed value is never read here.
 */
package com.hc360.onboarding.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.onboarding.register.RegisterViewState
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.AppTopBar
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ScreenContentColumnLambda(
    private val onBackClick: () -> Unit,
    private val changed: Int,
    private val pages: List<@Composable (viewState: RegisterViewState) -> Unit>,
    private val viewState: RegisterViewState,
    private val pagerState: PagerState
) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed2: Int
    ) {
        // Top arrangement packs the bar and pager from the top of the column downward.
        Column(verticalArrangement = Arrangement.Top) {
            // The title is an empty string, so the bar shows only the back icon, which calls
            // onBackClick.
            AppTopBar(
                navIconRes = R.drawable.ic_back,
                onNavigationClick = onBackClick,
                title = ""
            )
            // RegisterContent is called with named arguments only, so its composer and flags are
            // supplied implicitly.
            RegisterContent(
                pages = pages,
                viewState = viewState,
                pagerState = pagerState
            )
        }
    }
}
