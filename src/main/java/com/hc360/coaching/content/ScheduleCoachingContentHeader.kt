/*
 * Draws a full-width box of the given height, with the vertical logo placed by the preset content
 * alignment.
 */
package com.hc360.coaching.content

import alignment.AlignmentPresets
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.theme.Dimens
import com.hc360.coaching.R

internal class ScheduleCoachingContentHeader(private val size: Dp) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth().height(size), contentAlignment = AlignmentPresets.contentAlignment()) {
            // contentDescription is null, so accessibility services treat the logo as decorative;
            // the bottom padding lifts it off the box's lower edge.
            Image(painter = painterResource(id = R.drawable.ic_logo_vertical), contentDescription = null, modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.logoBottomPadding))
        }
    }
}
