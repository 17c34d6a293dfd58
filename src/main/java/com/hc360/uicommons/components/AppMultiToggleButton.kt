/*
 * Draws a row of toggle buttons with an optional heading above it, highlighting the button whose
 * text matches label and passing a tapped button's text to onSelect. Nothing here stores the
 * selection, so the highlight moves only after the caller feeds the chosen value back as label.
 * When selectedIndex is non-null it is passed to stringResource as a resource id for the heading.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.Locale
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.AppTypography
import app.theme.Dimens

/**
 * Minimum height of the row; every button fills the row's height, so all buttons share one height.
 */
private val COMPONENT_HEIGHT = 36.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AppMultiToggleButton(
    modifier: Modifier,
    enabled: Boolean,
    selectedIndex: Int?,
    label: String,
    toggleValues: List<String>,
    onSelect: (String) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        if (selectedIndex != null) {
            Text(
                text = localizedString(selectedIndex),
                modifier = Modifier.padding(bottom = Dimens.dp8),
                style = AppTheme.typography.h6.copy(
                    color = AppTheme.colors.primaryHCNavy100
                )
            )
        }
        // One row holding every toggle value, at least COMPONENT_HEIGHT tall: with a fixed height, a row of taller buttons is not placed
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = COMPONENT_HEIGHT),
            horizontalArrangement = Arrangement.spacedBy(Dimens.dp16),
            maxItemsInEachRow = toggleValues.size
        ) {
            // maxItemsInEachRow equals the list size so all values share one row, and weight(1f)
            // splits its width equally: three values on 300dp, less two 16dp gaps, get about 89dp
            // each. The match lowercases with Locale.ROOT so the device language does not change
            // it, and two values with the same text would both be highlighted.
            toggleValues.forEach { title ->
                val isSelected = label.lowercase(Locale.ROOT) == title.lowercase(Locale.ROOT)
                val color = (if (isSelected) AppTheme.colors.secondarySeaFoam100 else AppTheme.colors.transparent)
                val textColor = if (isSelected) AppTheme.colors.white else AppTheme.colors.primaryHCNavy100
                val borderColor = if (isSelected) Color.Transparent else AppTheme.colors.outline
                // Unselected buttons get a 1.5dp outline on a transparent fill; the selected one
                // has a seafoam fill and no border.
                val border = if (!isSelected) BorderStroke(1.5.dp, borderColor) else null
                val shape = RoundedCornerShape(Dimens.dp8)
                // Elevation is zero in every state, so buttons differ only by color, and clip
                // keeps the press ripple inside the rounded corners.
                Button(
                    onClick = {
                        onSelect(title)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(shape),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp,
                    ),
                    shape = shape,
                    border = border,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = color,
                        contentColor = textColor,
                        disabledBackgroundColor = color,
                    ),
                ) {
                    Text(text = title, color = textColor)
                }
            }
        }
    }
}
