/*
 * Lays out the body of a reward progress card as a column: a header row with a reward icon and a
 * title, then the ProgressRow built from rewardInfo, and a celebration row only when
 * showCelebration is true. The two @StringRes arguments are resolved here and inserted into the
 * header and celebration templates, so callers pass resource IDs rather than text. Nothing is
 * remembered between calls, and each recomposition rebuilds the layout from the arguments alone.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import app.account.UserRewardCap
import androidx.annotation.StringRes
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
import com.hc360.entities.RewardType
import app.theme.Dimens
import java.util.Locale
import com.hc360.uicommons.R

@Composable
internal fun appContentProgressCardContent(
    rewardInfo: UserRewardCap,
    showCelebration: Boolean,
    @StringRes labelRes: Int,
    @StringRes amountRes: Int
) {
    Column(modifier = Modifier.padding(Dimens.contentPadding)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and read only the header text.
            Icon(
                painter = painterResource(id = R.drawable.details_reward),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconTint
            )
            Spacer(Modifier.width(Dimens.iconSpacing))
            // Cash rewards and other rewards use different header templates
            val headerText = if (rewardInfo.rewardType == RewardType.CASH) {
                stringResource(R.string.my_cash_rewards_header, stringResource(labelRes))
            } else {
                stringResource(R.string.my_rewards_header, stringResource(labelRes))
            }

            // weight(1f) gives the title whatever width is left after the 24dp icon and the
            // spacer, so a long header wraps instead of pushing out of the row.
            Text(
                text = headerText,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.cardTitle
            )
        }
        Spacer(Modifier.height(Dimens.sectionSpacing))

        // Progress bar
        ProgressRow(rewardInfo)

        // Celebration UI
        if (showCelebration) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.sectionSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "🎉", style = AppTheme.typography.emoji)
                Spacer(Modifier.width(Dimens.iconSpacing))
                // Both format arguments are the amountRes text lowercased with Locale.ROOT, so the
                // result does not vary with the device language; for example, a Turkish locale
                // will not produce a dotless i.
                Text(
                    text = stringResource(
                        R.string.my_rewards_cap_reached,
                        stringResource(amountRes).lowercase(Locale.ROOT),
                        stringResource(amountRes).lowercase(Locale.ROOT)
                    ),
                    style = AppTheme.typography.cardMessage
                )
            }
        }
    }
}
