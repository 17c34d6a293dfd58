/*
 * Top-bar content lambda: puts an AppTopBar inside AppElevatedTopContent, driven by the given
 * state, and uses the content callback as the bar's actions.
 */
package com.hc360.tracking.history

import androidx.compose.foundation.w_2
import androidx.compose.runtime.Composer
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import resources.stringResource

class HistoryContent2(
    private val state: w_2,
    private val content: () -> Unit,
) : Lambda<Unit>(3), Function3<Boolean, Composer?, Int?, Unit> {
    /**
     * The Boolean, Composer and Int arguments are not used; the action label and title come from
     * fixed resource IDs.
     */
    override fun invoke(p1: Boolean, p2: Composer?, p3: Int?) {
        AppElevatedTopContent(content = {
            AppTopBar(
                actionLabel = 2131951711,
                actions = content,
                title = stringResource(2131952220)
            )
        }, state = state)
    }
}
