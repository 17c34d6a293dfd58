/*
 * Top bar slot for the schedule flow: an AppTopBar whose back arrow calls onBackClick, stacked
 * above a progress bar that tracks how far the pager has advanced. The visible flag is not read.
 */
package com.hc360.myhealth.biometric.schedule

import androidx.compose.runtime.Composable
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.PagerState
import com.hc360.myhealth.R
import com.hc360.uicommons.components.AppLinearProgress
import com.hc360.uicommons.components.AppTopBar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ScheduleTopBarSlot(
    val onBackClick: () -> Unit,
    val pagerState: PagerState
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(visible: Boolean) {
        Column {

        AppTopBar(
            title = stringResource(R.string.schedule),
            navIconRes = R.drawable.ic_arrow_back,
            onNavigationClick = onBackClick
        )
           // Progress is (currentPage + 1) / pageCount; for example, page index 1 of 4 gives 0.5
           // and the last page gives 1. The trailing 200 is passed positionally to
           // AppLinearProgress.
           AppLinearProgress(
               modifier = Modifier
                   .fillMaxWidth()
                   .padding(5.dp),
               color = AppTheme.colors.secondarySeaFoam100,
               progress = 1f / pagerState.pageCount * (pagerState.currentPage + 1),
               200
           )
         }
        }
}
