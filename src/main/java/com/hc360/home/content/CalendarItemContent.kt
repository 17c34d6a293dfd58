/*
 * Draws one cell of a horizontal lazy calendar row for the CalendarDay at the given index. It uses
 * Compose's changed-flag checks to skip the cell when its inputs are unchanged. The selected day
 * gets a filled blob-shaped background. Days with no events are drawn in the secondary text colour
 * and cannot be clicked. Clicks on other days are routed through CalendarDayClickAction to the
 * shared onDateClick callback. Each cell shows a short weekday name over the day-of-month number.
 */
package com.hc360.home.content

import app.todos.DayCalendarClicked
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.ConfigurationCompat
import app.todoitems.CalendarDay
import com.hc360.core.dayOfMonth
import com.hc360.uicommons.foundation.AppTheme
import app.vector.SvgPath
import theme.grid_5
import app.theme.Dimens.textSpacing
import app.theme.Dimens.xs
import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarItemContent(
    private val items: List<CalendarDay>,
    private val selected: CalendarDay,
    private val onDateClick: (DayCalendarClicked) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * The index must lie within items, because items[index] is read directly.
     * CalendarLazyRowContent keeps this true by setting the item count to items.size.
     */
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        val localLazyItemScope = lazyItemScope
        val localIndex = index
        val localRecomposeScope = flags
        // Marks whether the item scope and the index changed since the last composition
        (if ((flags and 0xE) == 0) {
            // The value 4 means the scope changed and 2 means it did not. A caller that already
            // set bits in 0xE is trusted as given.
            localRecomposeScope or (if (composer.changed(localLazyItemScope)) 4 else 2)
        } else {
            localRecomposeScope
        }).let {
            if ((flags and 0x70) == 0) {
                // The same check is done for the index in bits 0x70: 32 means changed and 16 means
                // unchanged.
                it or (if (composer.changed(localIndex)) 32 else 16)
            } else {
                it
            }
        }.let {
            val currentRecomposeScope = it
            // The masked value is 146 (2 + 16 + 128) only when the scope and index are both
            // unchanged and the caller's flags carry 128. Even then the cell is rebuilt unless the
            // composer is actually skipping.
            if ((currentRecomposeScope and 0x2DB) != 146 || !composer.skipping) {
                val headerText = items[index]

                // Selection uses CalendarDay equality, so any day equal to selected is
                // highlighted, not only the same instance.
                val isSelected = headerText == selected

                Column(
                    modifier = (if (isSelected) {
                        // Only the selected day gets the background fill. The clip below is
                        // applied to every cell, so click ripples stay inside the same shape.
                        Modifier.background(
                            color = AppTheme.colors.actionBlue,
                            shape = SvgPath(
                                "M19.0506 1.43658C-0.897541 6.78167 -2.32344 23.3585 2.14281 34.1772C6.60905 44.9959 15.157 58.9003 35.1054 53.5551C55.0537 48.21 60.2482 36.9084 52.7641 16.434C47.5463 2.15974 31.5182 -1.90411 19.0506 1.43658Z",
                                54.0f,
                                54.5f
                            )
                        )
                    } else {
                        Modifier
                    })
                        .clip(
                            SvgPath(
                                "M19.0506 1.43658C-0.897541 6.78167 -2.32344 23.3585 2.14281 34.1772C6.60905 44.9959 15.157 58.9003 35.1054 53.5551C55.0537 48.21 60.2482 36.9084 52.7641 16.434C47.5463 2.15974 31.5182 -1.90411 19.0506 1.43658Z",
                                54.0f,
                                54.5f
                            )
                        )
                        .then(
                            // Only days with entries that are not already selected can be clicked
                            if (!(headerText.events.isEmpty() || isSelected)) {
                                // A fresh CalendarDayClickAction is built on each composition of
                                // this cell. Clicking it sends DayCalendarClicked(headerText) to
                                // onDateClick.
                                Modifier.clickable(onClick = CalendarDayClickAction(onDateClick, headerText))
                            } else {
                                Modifier
                            }
                        )
                        .padding(
                            horizontal = xs,
                            vertical = grid_5
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = run {
                            // The weekday is formatted with the first locale in the current
                            // configuration. For example, "EE" gives "Mon" in an English locale.
                            val context = LocalContext.current
                            val useLocale = ConfigurationCompat.getLocales(
                                context.resources.configuration
                            ).get(0)
                            SimpleDateFormat("EE", useLocale).format(
                                Calendar.getInstance().apply {
                                    time = headerText.date
                                }.time
                            )
                        },
                        style = AppTheme.typography.textXs.copy(
                            color = if (!headerText.events
                                    .isEmpty()
                            ) {
                                // A day with events is white when selected, so it stays readable
                                // on the blue fill, and primary otherwise.
                                if (isSelected) {
                                    AppTheme.colors.textColorWhite
                                } else {
                                    AppTheme.colors.textColorPrimary
                                }
                            } else {
                                // Days without events use the secondary colour whether selected or
                                // not. The same three-way rule is repeated for the day number
                                // below.
                                AppTheme.colors.textColorSecondary
                            }
                        ),
                    )
                    // This fixed gap separates the weekday label from the day number.
                    Spacer(modifier = Modifier.size(textSpacing))
                    Text(
                        text = headerText.date.dayOfMonth().toString(),
                        style = AppTheme.typography.textL.copy(
                            color = if (headerText.events.isEmpty()) {
                                // For example, a selected day with no events still shows its
                                // number in the secondary colour, over the blue background.
                                AppTheme.colors.textColorSecondary
                            } else {
                                if (isSelected) {
                                    AppTheme.colors.textColorWhite
                                } else {
                                    AppTheme.colors.textColorPrimary
                                }
                            }
                        ),
                    )
                }
            } else {
                // Reached only when nothing relevant changed and the composer is skipping, so the
                // previous output of the cell is reused.
                composer.skipToGroupEnd()
            }
        }
    }
}
