/*
 * Draws a count as one line of bold body text centred in a row with small vertical padding; the
 * object holds the color and count, and the work happens only when it is invoked from a
 * composable.
 */
package com.hc360.challenge.detail.relay.content

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens

internal class MyTeamPositionCount(
    private val textColor: Color,
    private val count: Int,
) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(vertical = Dimens.spacingSmall),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reads the typography from the composition local, so the style follows whatever value
            // an enclosing provider supplies.
            val typography = LocalExtendedTypographies.current
            // The count is shown as a plain decimal string, so 1234 appears as 1234 and -3 as -3;
            // copy replaces only the color of body2Bold.
            Text(
                text = count.toString(),
                style = typography.body2Bold.copy(color = textColor)
            )
        }
    }
}
