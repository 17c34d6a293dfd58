/*
 * Renders a segmented toggle: a rounded, bordered strip of equal-width buttons, one per option,
 * with the option that matches the label highlighted. Label and options are compared
 * case-insensitively, and a label that matches nothing falls back to the last option. When the
 * selection changes, each button animates its background and text colours over 500 ms, and the
 * drawVerticalDivider modifier paints separators only between two unselected neighbours. A click
 * passes the option, in its original casing, to onToggle. The caller owns the selection and must
 * pass the new label back in for the highlight to move.
 */
package com.hc360.uicommons.components

import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Height in dp of the whole strip. Each button fills it through fillMaxHeight.
 */
private const val COMPONENT_HEIGHT = 36f

@Composable
fun AppToggleButton(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    count: Int? = null,
    label: String,
    options: List<String>,
    onToggle: (String) -> Unit
) {
    Column(modifier = modifier) {
        // The border uses the unchecked, lighter shade, and the divider uses the same shade at 40%
        // alpha.
        val borderColor = toggleContentColor(false)
        val dividerColor = toggleContentColor(false).copy(alpha = 0.4f)
        val border = BorderStroke(1.5.dp, borderColor)
        val shape = RoundedCornerShape(Dimens.cornerRadius)
        // These lowercased copies are used only for matching. The shown text and the value sent to
        // onToggle come from the original options.
        val allOptions = options.map { it.lowercase() }
        // Example: with options ["Day", "Week"], the label "WEEK" selects "week" at index 1. The
        // label "month" matches nothing, so the last entry, "week", is selected. With an empty
        // options list, last() throws.
        val selected = allOptions.find {
            it == label.lowercase()
        } ?: allOptions.last()
        // indexOf gives the first occurrence. With options that repeat case-insensitively, every
        // copy is highlighted, but the divider logic uses only the first one's index.
        val selectedIndex = allOptions.indexOf(selected)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(COMPONENT_HEIGHT.dp)
        ) {
            // This bordered box sits beneath the Row so the outline spans the full width whatever
            // the buttons draw.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape)
                    .border(border, shape)
            )
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                options.forEachIndexed { index, option ->
                    val selected = selected == option.lowercase()
                    val backgroundColor by animateColorAsState(
                        targetValue = when {
                            selected -> AppTheme.colors.toggleSelected
                            !selected -> AppTheme.colors.transparent
                            else -> AppTheme.colors.transparent
                        },
                        animationSpec = tween(500),
                        label = "backgroundColor"
                    )
                    val contentColor by animateColorAsState(
                        targetValue = when {
                            selected -> AppTheme.colors.toggleSelectedContent
                            !selected -> AppTheme.colors.primaryNavy100
                            else -> AppTheme.colors.transparent
                        },
                        animationSpec = tween(500),
                        label = "contentColor"
                    )
                    // weight(1f) gives each option an equal share of the width, and zero elevation
                    // in every state keeps the buttons flat inside the strip.
                    Button(
                        onClick = {
                            onToggle(option)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .drawVerticalDivider(index, selectedIndex, dividerColor),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        ),
                        shape = shape,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = backgroundColor,
                            contentColor = contentColor,
                            disabledBackgroundColor = backgroundColor
                        )
                    ) {
                        Text(text = option, color = contentColor)
                    }
                }
            }
        }
    }
}

// Draws a separator on the leading edge of a toggle that neither is nor follows the selected one.
private fun Modifier.drawVerticalDivider(index: Int, selectedIndex: Int, color: Color): Modifier =
    then(
        drawBehind {
            // Example: with three options and index 1 selected, index 0 has no leading edge, index
            // 1 is the selected one and index 2 follows it, so no divider is drawn. With index 0
            // selected, only index 2 gets a divider.
            if (index > 0 && index != selectedIndex && index - 1 != selectedIndex) {
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height)
                )
            }
        }
    )

/**
 * Returns the darker navy for true and the lighter navy for false.
 */
@Composable
fun toggleContentColor(checked: Boolean): Color {
    return if (checked) AppTheme.colors.primaryNavy100 else AppTheme.colors.primaryNavy50
}
