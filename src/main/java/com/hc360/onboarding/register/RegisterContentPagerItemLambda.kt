/*
 * Draws one pager page by choosing that page's composable from a list and calling it with the
 * shared registration view state. All pages get the same view state.
 */
package com.hc360.onboarding.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.onboarding.register.RegisterViewState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class RegisterContentPagerItemLambda(
    private val pages: List<@Composable (viewState: RegisterViewState) -> Unit>,
    private val viewState: RegisterViewState
) :
    Lambda<Unit>(4), Function4<PagerScope, Int, Composer?, Int, Unit> {
    @OptIn(ExperimentalPagerApi::class)
    override fun invoke(
        itemScope: PagerScope,
        page: Int,
        composer: Composer?,
        changed: Int
    ) {
        // The page number is used directly as a list index, so a page at or past pages.size throws
        // IndexOutOfBoundsException. The itemScope, composer and changed arguments are not read.
        pages[page](viewState)
    }
}
