/*
 * Draws the history screen's top bar by passing topBar to AppElevatedTopContent together with a
 * remembered lambda that renders AppTopBar. The bar uses onBack as its action and a title looked
 * up from the progress task type. The Boolean parameter is never read.
 */
package com.hc360.mypath.myprogress.history

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource
import com.hc360.entities.ProgressTaskType
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar
import app.convert.ConversionUtils

private class ProgressHistoryTopBarContent(
    private val topBar: e_2,
    private val onBack: () -> Unit,
    private val type: ProgressTaskType,
    private val flags: Int
) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(value: Boolean, composer: Composer, changed: Int) {
        // The bar is skipped only when bit 16 of changed is set, bits 1 and 64 are clear, and the
        // composer allows skipping; for example, 16 skips while 17 recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The inner bar is wrapped by composableLambda under a fixed key in this composer, so
            // it is kept between recompositions and can skip on its own.
            AppElevatedTopContent(
                this.topBar,
                null,
                0L,
                null,
                composableLambda(
                    composer,
                    -1632609317,
                    true,
                    object : Function2<Composer, Int, Unit> {
                        override fun invoke(barComposer: Composer, barChanged: Int) {
                            // The inner bar skips when bit 2 of barChanged is set, bits 1 and 8
                            // are clear, and the composer allows skipping; for example, 2 skips
                            // while 3 or 10 recomposes.
                            if ((barChanged and 0xb) == 2 && barComposer.skipping) {
                                barComposer.skipToGroupEnd()
                            } else {
                                // The title is resolved with stringResource from
                                // ConversionUtils.getProgressTitleRes(type), so each type shows
                                // its own string. Only bits 13 to 15 of flags reach AppTopBar,
                                // shifted into bits 10 to 12; for example, 0xE000 becomes 0x1C00.
                                AppTopBar(
                                    null,
                                    0L,
                                    2131951711,
                                    onBack,
                                    stringResource(ConversionUtils.getProgressTitleRes(type), barComposer),
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false,
                                    barComposer,
                                    (flags shr 3) and 0x1c00,
                                    0,
                                    2019
                                )
                            }
                        }
                    }
                ),
                composer,
                24576
            )
        }
    }
}
