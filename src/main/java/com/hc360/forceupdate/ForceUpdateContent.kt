/*
 * Draws a full-screen white page that tells the user an update is required and offers a single
 * button to act on it. A centered column with horizontal padding holds a weighted inner column
 * with the image, title and message. The weight pushes the button below it to the bottom edge. The
 * composable keeps no state of its own, and its only input is the click callback.
 */
package com.hc360.forceupdate

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.uicommons.foundation.AppTheme
import app.theme.Dimens
import com.hc360.uicommons.components.AppPrimaryButton

/**
 * Stateless: every tap on the button calls onUpdateButtonClick directly, so the caller alone
 * decides what updating means.
 */
@Composable
internal fun ForceUpdateContent(onUpdateButtonClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(AppTheme.colors.white)
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = Dimens.dp24),
        ) {
            // Takes the remaining height so the button stays at the bottom.
            Column(modifier = Modifier.weight(1f)) {
                // Column adds no spacing between children by default, so these spacers set all the
                // vertical gaps, starting with the top gap above the artwork.
                Spacer(modifier = Modifier.height(Dimens.topSpacing))
                // With a null contentDescription, accessibility services treat the illustration as
                // decorative and skip it.
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(R.drawable.force_update),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(Dimens.dp16))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    text = stringResource(R.string.force_update_title),
                    style = AppTheme.typography.h5,
                )
                Spacer(modifier = Modifier.height(Dimens.dp12))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.force_update_message),
                    style = AppTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )
            }
            // Padding comes after fillMaxWidth, so the button spans the full width and is then
            // inset by dp24 on every side, on top of the outer column's padding. Because enabled
            // is fixed to true, the button can always be tapped.
            AppPrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(Dimens.dp24),
                enabled = true,
                text = stringResource(R.string.force_update_button),
                onClick = onUpdateButtonClick,
            )
        }
    }
}
