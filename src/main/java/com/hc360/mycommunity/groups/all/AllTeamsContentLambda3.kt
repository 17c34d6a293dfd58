/*
 * Composable body for the teams screen header: it wraps AppElevatedTopContent around the given
 * list state and places an AppTopBar inside it with the fixed title "My Groups". The top bar gets
 * onAction as its callback, and its changed flags are built from the flags captured from the
 * enclosing call.
 */
package com.hc360.mycommunity.groups.all

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar

internal class `AllTeamsFragmentKt$AllTeamsContent$3`(
    private val listState: LazyListState,
    private val onAction: () -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The outer composer is used only for AppElevatedTopContent; the top bar is drawn with the
     * composer passed into the nested lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppElevatedTopContent(
            listState,
            null,
            0L,
            null,
            { topBarComposer: Composer, _: Int ->
                AppTopBar(
                    null,
                    0L,
                    2131951711,
                    onAction,
                    "My Groups",
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    topBarComposer,
                    // Moves the callback's changed bits into the top bar's slot
                    flags shl 9 and 0x1c00 or 0x30006000,
                    0,
                    1507
                )
            },
            composer,
            24576
        )
    }
}
