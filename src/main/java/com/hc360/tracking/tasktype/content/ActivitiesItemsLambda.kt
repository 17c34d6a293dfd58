/*
 * Fills a lazy list with one leading item that shows TrackActivityContent. When showFooter is
 * true, the paging entries follow, placed between two fixed composables from
 * TrackedActivitiesComposables. Each entry's view type picks its item: a Header becomes a
 * separator for its date, an Item becomes a TrackedRow, and anything else adds nothing. Every item
 * gets its own lambda object that holds only the values it needs, such as the paging index.
 */
package com.hc360.tracking.tasktype.content

import androidx.compose.runtime.d_2
import app.zenlaFen.ZenlaFenViewState
import kotlin.jvm.internal.Lambda

internal class ActivitiesItemsLambda(val showFooter: Boolean, val items: androidx.paging.compose.a_2, val state: ZenlaFenViewState, val onEvent: (Any) -> Unit, val changedFlags: Int) :
    Lambda<Unit>(1), Function1<androidx.compose.foundation.lazy.c_2, Unit> {

    override operator fun invoke(listScope: androidx.compose.foundation.lazy.c_2) {
        listScope.d(
            null,
            null,
            N.a_2.c(
                true,
                -1578622761,
                TrackActivityItemLambda(showFooter, state, onEvent, changedFlags)
            )
        )
        // When showFooter is false, the whole paging section is skipped, including both fixed
        // composables, and only the leading item remains.
        if (showFooter) {
            androidx.compose.foundation.lazy.c_2.e(listScope, TrackedActivitiesComposables.activitiesComposable)
            val pagingItems = items
            var i = 0
            // g() is read once, and the loop visits indices 0 through g() minus 1, so a count of 5
            // gives 0 to 4.
            val g: Int = pagingItems.g()
            // Separators and tracked rows are emitted as individual list items.
            while (i < g) {
                // The cast allows null. A null or other view type matches neither branch, so that
                // index emits no item, but i still advances.
                val viewType = pagingItems.j(i) as TrackingEventViewType?
                if (viewType is TrackingEventViewType.Header) {
                    listScope.d(
                        null,
                        null,
                        N.a_2.c(
                            true,
                            -667820862,
                            SeparatorItemLambda(viewType)
                        )
                    )
                } else if (viewType is TrackingEventViewType.Item) {
                    // i is passed by value, so each row keeps the index it had at this point even
                    // though i keeps changing.
                    listScope.d(
                        null,
                        null,
                        N.a_2.c(
                            true,
                            600739769,
                            TrackedRowItemLambda(pagingItems, i)
                        )
                    )
                }
                i++
            }
            androidx.compose.foundation.lazy.c_2.e(listScope, TrackedActivitiesComposables.activitiesSecondComposable)
        }
    }
}

private class TrackActivityItemLambda(val showFooter: Boolean, val state: ZenlaFenViewState, val onEvent: (Any) -> Unit, val changedFlags: Int) :
    Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.b_2, G.h?, Int, Unit> {

    override operator fun invoke(itemScope: androidx.compose.foundation.lazy.b_2, composer: G.h?, changed: Int) {
        // The mask is 0x51. Changed 16 or 18 gives 16, so d0 decides, while 17 gives 17 and always
        // renders.
        if ((changed and 0x51) == 16 && (composer as d_2).d0()) {
            (composer as d_2).w0()
        } else {
            // Bits 4 to 6 of changedFlags move to bits 7 to 9, and 0x40 is added. For example,
            // 0x70 gives 0x3C0.
            val flags = (changedFlags shl 3) and 0x380 or 0x40
            TrackActivityContent(showFooter, state, onEvent, composer, flags)
        }
    }
}

private class SeparatorItemLambda(val header: TrackingEventViewType.Header) :
    Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.b_2, G.h?, Int, Unit> {

    override operator fun invoke(itemScope: androidx.compose.foundation.lazy.b_2, composer: G.h?, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as d_2).d0()) {
            (composer as d_2).w0()
        } else {
            SeparatorContent(header.date, composer, 8)
        }
    }
}

private class TrackedRowItemLambda(val items: androidx.paging.compose.a_2, val index: Int) :
    Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.b_2, G.h?, Int, Unit> {

    override operator fun invoke(itemScope: androidx.compose.foundation.lazy.b_2, composer: G.h?, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as d_2).d0()) {
            (composer as d_2).w0()
        } else {
            // The entry is read again with f and cast to Item, which assumes it is still the Item
            // that j reported when the list was built. Any other type at this index makes the cast
            // throw.
            val item = items.f(index) as TrackingEventViewType.Item
            TrackedRow(item.trackingEvent, composer, 8)
        }
    }
}
