/*
 * Lays out the progress history body inside a scaffold: a column holds a range picker row between
 * two Dimens.dp8 spacers, followed by a centred box. The picker reads the selected date from the
 * ProgressHistoryUiState and reports choices through onSelect. The box overlaps a fading
 * empty-state placeholder with a lazy list, and both read the same state.items. An empty list
 * therefore shows only the placeholder, and a non-empty one hides it while adding one
 * ProgressHistoryItemView row per entry.
 */
package com.hc360.mypath.myprogress.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.hc360.entities.MyPathProgressRange
import screen.ScaffoldScope
import app.progresshistory.ProgressHistoryState
import state.ProgressHistoryUiState
import app.theme.Dimens

/**
 * Captures range, state and onSelect for the nested content; flags is read only to build the
 * picker row's flags, and the scaffold scope argument is never used.
 */
private class ProgressHistoryListContent(
    private val range: MyPathProgressRange,
    private val state: ProgressHistoryUiState,
    private val onSelect: (ProgressHistoryState) -> Unit,
    private val flags: Int
) : Function3<ScaffoldScope, Composer, Int, Unit> {
    override fun invoke(scope: ScaffoldScope, composer: Composer, changed: Int) {
        // The body is skipped only when bit 16 of changed is set, bits 1 and 64 are clear, and the
        // composer allows skipping; for example, changed 16 skips, while 17 or 80 recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // With top arrangement and start alignment, children stack from the top on the start
            // edge in the order spacer, picker, spacer, box.
            Column(
                Modifier,
                Arrangement.Top,
                Alignment.Start,
                object : Function3<ColumnScope, Composer, Int, Unit> {
                    override fun invoke(columnScope: ColumnScope, columnComposer: Composer, columnChanged: Int) {
                        // Both spacers pass flags 0 and use the same Dimens.dp8 height, one above
                        // the picker and one between it and the box.
                        Spacer(Modifier.height(Dimens.dp8), columnComposer, 0)
                        // The picker's flags keep bits 1 to 3 of flags in place, shift bits 10 to
                        // 12 down into bits 7 to 9, and always add 0x40; for example, flags 0x1C06
                        // gives 0x3C6.
                        CurrentRangePickerRow(
                            range,
                            state.date,
                            onSelect,
                            columnComposer,
                            ((flags shr 3) and 0x380) or ((flags and 0xe) or 0x40)
                        )
                        Spacer(Modifier.height(Dimens.dp8), columnComposer, 0)
                        // The box centres its children and passes false for
                        // propagateMinConstraints; the placeholder and the list are both children,
                        // so they are drawn on top of each other instead of one after the other.
                        Box(
                            Modifier,
                            Alignment.Center,
                            false,
                            object : Function3<BoxScope, Composer, Int, Unit> {
                                // Unlike the outer body, this content never checks boxChanged, so
                                // it runs both children every time it is invoked.
                                override fun invoke(boxScope: BoxScope, boxComposer: Composer, boxChanged: Int) {
                                    // The placeholder is visible exactly when state.items is
                                    // empty, fading in and out over 150 ms each way.
                                    AnimatedVisibility(
                                        state.items.isEmpty(),
                                        null,
                                        fadeIn(tween(150)),
                                        fadeOut(tween(150)),
                                        null,
                                        ProgressHistoryContentSingletons.emptyListContent,
                                        boxComposer,
                                        200064,
                                        18
                                    )
                                    // The list is composed even when there are no items; with a
                                    // count of zero it adds no rows, so only the placeholder
                                    // shows.
                                    LazyColumn(
                                        null,
                                        null,
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        false,
                                        object : (LazyListScope) -> Unit {
                                            override fun invoke(listScope: LazyListScope) {
                                                // The list is read once here, and the lambdas below
                                                // capture this reference, so index lookups use the
                                                // same list that supplied the count.
                                                val list = state.items
                                                // No key function is passed, so rows are identified
                                                // by their position in the list.
                                                listScope.items(
                                                    list.size,
                                                    null,
                                                    { index: Int ->
                                                        list[index]
                                                        // Every index maps to a null content type, so all
                                                        // rows report the same type.
                                                        null
                                                    },
                                                    composableLambdaInstance(
                                                        -632812321,
                                                        true,
                                                        object : Function4<LazyItemScope, Int, Composer, Int, Unit> {
                                                            // Each call rebuilds one row from list[index];
                                                            // whether it runs depends on the dirty bits worked
                                                            // out below.
                                                            override fun invoke(
                                                                itemScope: LazyItemScope,
                                                                index: Int,
                                                                itemComposer: Composer,
                                                                itemChanged: Int
                                                            ) {
                                                                // Skip the item when neither its scope nor its index changed.
                                                                var dirty = itemChanged
                                                                // When the low bits of itemChanged are clear, the
                                                                // composer compares itemScope with its previous
                                                                // value, adding 4 if it differs and 2 if it matches.
                                                                if ((itemChanged and 0xe) == 0) {
                                                                    dirty = (if (itemComposer.changed(itemScope)) 4 else 2) or itemChanged
                                                                }
                                                                // When bits 0x70 of itemChanged are clear, index is
                                                                // compared the same way, adding 32 if it changed and
                                                                // 16 if not.
                                                                if ((itemChanged and 0x70) == 0) {
                                                                    dirty = dirty or (if (itemComposer.changed(index)) 32 else 16)
                                                                }
                                                                // Skipping needs dirty masked by 0x2db to equal 146
                                                                // while the composer is skipping; for example,
                                                                // itemChanged 0x80 with scope and index unchanged
                                                                // gives 146 and skips, while itemChanged 0 gives 18
                                                                // and recomposes.
                                                                if ((dirty and 0x2db) == 146 && itemComposer.skipping) {
                                                                    itemComposer.skipToGroupEnd()
                                                                } else {
                                                                    // The row receives a fixed flags value of 8 no
                                                                    // matter what dirty holds.
                                                                    ProgressHistoryItemView(list[index], itemComposer, 8)
                                                                }
                                                            }
                                                        }
                                                    )
                                                )
                                            }
                                        },
                                        boxComposer,
                                        0,
                                        255
                                    )
                                }
                            },
                            columnComposer,
                            0,
                            0
                        )
                    }
                },
                composer,
                0,
                0
            )
        }
    }
}
