/*
 * Draws the header of the program screen as a composable function object. It stacks the home top
 * bar over a scrollable tab row in a Column. The tab row reads its titles from the tabIds pages
 * and shares pagerState, so selecting a tab and swiping the pager stay tied to the same state.
 * When nothing changed and the composer can skip, the whole group is skipped.
 */
package com.hc360.myprogram.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import com.hc360.myprogram.R
import com.hc360.uicommons.components.AppTabRow
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBar
import kotlin.jvm.functions.Function2
import app.chart.Page
import app.home.HomeTopBarViewState
import uiresources.header

internal class MyProgramContentHeaderLambda(
    private val onNavigateBack: (Any) -> Unit,
    private val topBarState: HomeTopBarViewState,
    private val changedFlags: Int,
    private val tabIds: List<Page>,
    private val pagerState: PagerState
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (flags and 0b1011 != 0b0010 || !composer.skipping) {
            Column(modifier = u_2.d(Modifier)) {
                // The title is read from R.string.challenges. The flag word moves bits 19 to 21 of
                // changedFlags into bits 4 to 6, keeps bits 7 to 9 and always sets bit 9. For
                // example, changedFlags 0x80000 gives 16 + 512 = 528.
                AppHomeTopBar(
                    onNavigateBack = onNavigateBack,
                    viewState = topBarState,
                    title = header(R.string.challenges, composer),
                    composer = composer,
                    changedFlags = changedFlags shr 15 and 0b01110000 or 0b1000000000 or (changedFlags and 0b1110000000)
                )
                // One title is produced per Page, in list order, and the list is rebuilt on each
                // composition.
                AppTabRow(
                    modifier = u_2.d(Modifier),
                    pagerState = pagerState,
                    tabs = tabIds.map { it.titleRes },
                    isScrollable = true,
                    composer = composer,
                    changedFlags = 25094
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
