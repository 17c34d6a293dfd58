/*
 * Draws a coaching tile: a full-width band in the theme's navy tint that holds a card-shaped
 * column with a header row, body text and a primary button. The caller's click lambda is handed
 * straight to the button. Nothing here holds state, so each recomposition simply redraws from
 * resources and theme values.
 */
package com.hc360.myhealth.coaching

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hc360.myhealth.R
import com.hc360.uicommons.components.appPrimaryButton
import com.hc360.uicommons.foundation.AppTheme
import app.theme.Dimens

@Composable
fun CoachingTileContent(
    onCoachingClick: () -> Unit
) {
    // Background comes before padding in the chain, so the navy colour also fills the 16/24 dp
    // margin around the card; reversing the order would leave that margin uncoloured.
    Box(
        Modifier
            .background(
                color = AppTheme.colors.primaryNavy100
            )
            .padding(
                start = Dimens.dp16,
                top = Dimens.dp24,
                end = Dimens.dp16,
                bottom = Dimens.dp24
            )
            .fillMaxWidth()
    ) {
        // The card background is drawn with the card shape before the inner padding, so the
        // padding sits inside the rounded surface.
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.backgroundPrimary,
                    shape = AppTheme.shapes.shapeCard
                )
                .padding(
                    top = Dimens.dp16,
                    end = Dimens.dp16,
                    bottom = 24.dp,
                    start = 16.dp
                )
        ) {
            Header()
            Spacer(Modifier.height(Dimens.dp16))
            Text(
                text = stringResource(R.string.post_session_tile_content),
                style = AppTheme.typography.body,
            )
            // No spacer comes before the button; its own 16 dp padding on every side gives the gap
            // below the text, and this is the only place onCoachingClick fires.
            appPrimaryButton(
                modifier = Modifier.padding(Dimens.dp16),
                text = R.string.post_session_tile_button_label,
                icon = R.drawable.ic_launch_outlined,
                onClick = onCoachingClick
            )
        }
    }
}

@Composable
fun Header() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description keeps screen readers on the heading text rather than the
        // decorative icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_coach),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalExtendedColors.current.iconPrimary
        )
        Spacer(Modifier.width(Dimens.dp8))
        Text(
            text = stringResource(R.string.post_session_tile_heading),
            style = LocalExtendedTypographies.current.h4
        )
    }
}
