/*
 * Composes a single pager page by looking up its Page in tabs by index and invoking that page's
 * content. It checks the page index with the composer so that an unchanged page can be skipped.
 */
package com.hc360.myprogram.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import pagerscope.PagerItemScope
import app.chart.Page

internal class MyProgramContentPagerLambda(
    private val tabs: List<Page>,
) : Function4<PagerItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        pagerScope: PagerItemScope,
        pageIndex: Int,
        composer: Composer,
        flags: Int,
    ) {
        // Record whether the page index changed so an unchanged page can be skipped
        var dirty = flags
        // Bits 4 to 6 all zero means the caller sent nothing about pageIndex, so the composer is
        // asked directly.
        if (flags and 0b1110000 == 0) {
            dirty = flags or (if (composer.changed(pageIndex)) 0b100000 else 0b10000)
        }
        // For example, flags 0b10000000 with an unchanged index gives dirty 0b10010000, which
        // matches, so a skipping composer skips. With flags 0 the result is 0b10000, which does
        // not match, so the page composes.
        if (dirty and 0b1011010001 != 0b10010000 || !composer.skipping) {
            // An index outside tabs throws. The page content always receives flags 0.
            tabs[pageIndex].content.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
