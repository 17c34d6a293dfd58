/*
 * Builds the screen's top area: AppElevatedTopContent receives listState and a nested composable
 * that shows AppTopBar with onRetry as its action.
 */
package com.hc360.tracking.tasktype.content

import androidx.compose.runtime.d_2
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar
import kotlin.jvm.internal.Lambda

internal class ActivitiesContentLambda(val listState: androidx.compose.foundation.lazy.e_2, val onRetry: () -> Unit, val changedFlags: Int) :
    Lambda<Unit>(2), Function2<G.h?, Int, Unit> {

    override operator fun invoke(composer: G.h?, changed: Int) {
        // Content is emitted unless changed masked with 11 equals 2 and d0 is true. For example,
        // changed 2 gives 2, so d0 decides, while 3 gives 3 and always emits.
        if ((changed and 11) != 2 || !(composer as d_2).d0()) {
            val composable = N.a_2.b(
                composer, 2017646153
            ) { topBarComposer: G.h?, topBarChanged: Int ->
                if ((topBarChanged and 11) == 2 && (topBarComposer as d_2).d0()) {
                    (topBarComposer as d_2).w0()
                } else {
                    val titleRes = 2131951711
                    // Bits 7 to 9 of changedFlags move to bits 10 to 12, then fixed bits are
                    // added. For example, 0x380 shifts to 0x1C00 and ends as 0x30007C00.
                    val flags = (changedFlags shl 3) and 7168 or 0x30006000
                    AppTopBar(
                        null,
                        0L, titleRes, onRetry, "", null, null, false, false, false,
                        false, topBarComposer,
                        flags,
                        0,
                        1507
                    )
                }
            }
            AppElevatedTopContent(listState, null, 0L, null, composable, composer, 24576)
            return
        }
        (composer as d_2).w0()
    }
}
