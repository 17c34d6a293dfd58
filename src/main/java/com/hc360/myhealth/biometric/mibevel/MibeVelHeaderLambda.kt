/*
 * Composable header that stacks a top bar above a linear progress bar, with the top bar's
 * navigation icon calling onBack. The progress bar reads the shared PagerState on each
 * recomposition, so it advances whenever the pager moves to another page.
 */
package com.hc360.myhealth.biometric.mibevel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.builders.getLocalTheme
import app.theme.AppColors
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.appLinearProgress

internal class MibeVelHeaderLambda(
    private val onBack: () -> Unit,
    private val pagerState: PagerState
) : @Composable (canNavigateUp: Boolean) -> Unit {
    @Composable
    override fun invoke(canNavigateUp: Boolean) {
        Column(verticalArrangement = c_2.h()) {
            AppTopBar(
                navigationIcon = 2131951711,
                navigationIconContentDescription = stringResource(2131952583),
                onNavigationIconClick = onBack
            )

            // Worked example: with four pages, page 0 gives 1/4 × 1 = 0.25 and page 3 gives 1/4 ×
            // 4 = 1.0, so the bar is full only on the final page.
            appLinearProgress(
                modifier = u_2.e(u_2.d(Modifier), 5),
                backgroundColor = getLocalTheme<AppColors>().secondarySeaFoam100,
                // Share of the pages reached so far, the current one included
                progress = 1F / pagerState.pageCount * (pagerState.currentPage + 1),
                200
            )
        }
    }
}
