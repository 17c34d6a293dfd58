/*
 * Builds the scrollable body of the MyCare360 screen as a lambda value whose receiver is
 * ColumnScope, imported under the alias ScaffoldScope, for a host layout to place. It stacks a
 * full-width header image above a padded column holding the title and description. Gaps between
 * these parts come only from 16dp spacers.
 */
package com.hc360.myhealth.mycare360

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.hc360.myhealth.R
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.ColumnScope as ScaffoldScope
import app.theme.Dimens

// Scrollable body of the MyCare360 screen: header image, title and description
internal val myCare360ScrollableContent: @Composable ScaffoldScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
        // aspectRatio derives the height from the width, so a 360dp-wide screen gives a
        // 202.5dp-tall box. Crop then fills that box and trims the overflow. A null
        // contentDescription marks the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.img_mycare_360),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop,
        )
        // This spacer plus the one opening the padded column give 32dp between the image and the
        // title.
        Spacer(modifier = Modifier.height(Dimens.dp16))
        Column(modifier = Modifier
            .padding(horizontal = Dimens.dp16)
            .fillMaxWidth()) {
            Spacer(modifier = Modifier.height(Dimens.dp16))
            // The title reuses the app bar title string.
            Text(
                text = stringResource(R.string.mycare_360_screen_app_bar_title),
                style = AppTheme.typography.h3,
            )
            Spacer(modifier = Modifier.height(Dimens.dp16))
            Text(
                text = stringResource(R.string.mycare_360_screen_desc),
                style = AppTheme.typography.body1,
            )
            // Leaves 16dp below the description before the end of the body.
            Spacer(modifier = Modifier.height(Dimens.dp16))
        }
    }
}
