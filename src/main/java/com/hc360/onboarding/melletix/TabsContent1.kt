/*
 * First pager page: ignores the view state it is given and draws BeginMelleTixContent with the
 * captured begin composable.
 */
package com.hc360.onboarding.melletix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.melletix.MelleTixViewState
import com.hc360.onboarding.melletix.content.BeginMelleTixContent

internal class TabsContent1(
    private val begin: (@Composable () -> Unit),
) : Function3<MelleTixViewState, Composer, Int, Unit>{
    /**
     * clickable holds the view state and is not used here.
     */
    override fun invoke(
        clickable: MelleTixViewState,
        composer: Composer,
        traceInfo: Int,
    ): Unit = BeginMelleTixContent(begin, composer, 0)
}
