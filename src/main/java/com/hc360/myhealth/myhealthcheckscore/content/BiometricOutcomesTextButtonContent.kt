/*
 * Fills a row, such as a text button's content, with the health_outcomes label followed by an info
 * icon. Both use the primary text colour.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.hc360.myhealth.R
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.ui.res.stringResource as appString
import app.theme.Dimens

@Composable
internal fun RowScope.BiometricOutcomesTextButtonContent() {
    // The two padding calls stack: medium spacing left and right, small spacing above and below.
    Text(
        modifier = Modifier
            .padding(horizontal = Dimens.mediumSpacing)
            .padding(vertical = Dimens.smallSpacing),
        text = appString(R.string.health_outcomes),
        style = AppTheme.typography.h5,
        color = AppTheme.colors.primaryTextColor
    )
    // The contentDescription is null because the text beside the icon already labels the control.
    Icon(
        painter = painterResource(id = R.drawable.info_icon),
        contentDescription = null,
        tint = AppTheme.colors.primaryTextColor
    )
}
