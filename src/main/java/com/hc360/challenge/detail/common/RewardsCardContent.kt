/*
 * Wraps caller-supplied composable content in a full-width card body that starts with a header
 * row: a navy-tinted trophy icon next to the rewards title. The column pads 24dp on both sides and
 * at the top but not at the bottom. It leaves a 24dp gap between the header and the content slot,
 * which is drawn last.
 */
package com.hc360.challenge.detail.common

import com.hc360.uicommons.foundation.AppTheme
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
import com.hc360.challenge.R
import app.theme.Dimens

private class RewardsCardContent(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.dp24)
                .padding(top = Dimens.dp24),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Padding is applied before size, so the 12dp sits outside the 24dp icon. The icon
                // then takes 36dp of height, and with vertical centering its glyph sits 6dp above
                // the title's center.
                Icon(
                    painter = painterResource(id = R.drawable.ic_trophy_reward),
                    contentDescription = null,
                    tint = AppTheme.colors.primaryHCNavy100,
                    modifier = Modifier
                        .padding(bottom = Dimens.dp12)
                        .size(24.dp)
                )
                Spacer(Modifier.width(Dimens.dp16))
                Text(
                    text = stringResource(R.string.rewards),
                    style = AppTheme.typography.h4
                )
            }
            Spacer(Modifier.height(Dimens.dp24))

            content()
        }
    }
}
