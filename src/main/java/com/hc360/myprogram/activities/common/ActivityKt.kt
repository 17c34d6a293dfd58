/*
 * Renders the tappable card rows for activities in a list: one for a completed activity built from
 * a bare id, name and reward, one for a regular activity with labels and status badges, and a
 * slimmer one for platform activities. All three share the same rounded, padded, full-width row
 * shell and report taps through a caller-supplied callback. The two Activity-based cards pass the
 * id together with isPlatform, while the completed card passes only the id. No state is held here;
 * everything shown is derived from the arguments on each recomposition.
 */
package com.hc360.myprogram.activities.common

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hc360.entities.Reward
import com.hc360.entities.Status
import com.hc360.uicommons.components.AppChipItemRewardCompleted
import com.hc360.uicommons.components.AppChipItemRewardDefault
import com.hc360.uicommons.components.AppIconBubble
import com.hc360.uicommons.components.AppIconCoachingActivity
import app.theme.Dimens
import app.account.Activity2 as Activity
import java.util.UUID
import com.hc360.myprogram.R

@Composable
fun ActivityCompletedContent(id: UUID, name: String, reward: Reward?, activityClicked: (UUID) -> Unit) {
    // Modifier order matters: the shaped background draws the card, and clip keeps the click
    // ripple inside the rounded corners. Because clickable comes before padding, the whole card,
    // padding included, is the tap target; moving padding ahead of clickable would shrink the
    // touch area to the content.
    Row(
        modifier = Modifier
            .background(color = AppTheme.colors.cardBackground, shape = RoundedCornerShape(Dimens.cornerRadius))
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .clickable(onClick = { activityClicked(id) })
            .padding(Dimens.contentPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null content description, so accessibility services treat it as
        // decorative and the name and "completed" caption carry the meaning.
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.ic_chip_unselected),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = AppTheme.colors.accent
            )
        }
        Spacer(modifier = Modifier.width(Dimens.contentPadding))
        // weight(1f) gives the text column all width left after the icon and reward chip, so a
        // long name wraps to at most two lines instead of pushing the chip off the card.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            Text(text = name, maxLines = 2, style = AppTheme.typography.title)
            Text(
                text = stringResource(R.string.completed),
                style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary)
            )
        }
        // With a null reward no chip is drawn and the text column stretches to the card's end.
        reward?.let { AppChipItemRewardCompleted(reward = it) }
    }
}

@Composable
fun ActivityContent(activity: Activity, activityClicked: (UUID, Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .background(color = AppTheme.colors.cardBackground, shape = RoundedCornerShape(Dimens.cornerRadius))
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .clickable(onClick = { activityClicked(activity.id, activity.isPlatform) })
            .padding(Dimens.contentPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIconCoachingActivity()
        Spacer(modifier = Modifier.width(Dimens.contentPadding))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            // Both labels can show at once, stacked above the name, when an activity is both
            // required and recommended.
            if (activity.isRequired) {
                Text(
                    text = stringResource(R.string.label_required).uppercase(),
                    style = AppTheme.typography.label
                )
            }
            if (activity.isRecommended) {
                Text(
                    text = stringResource(R.string.label_recommended).uppercase(),
                    style = AppTheme.typography.label
                )
            }
            Text(text = activity.name, maxLines = 2, style = AppTheme.typography.title)
        }
        // The calendar badge shows when status is ACTIVE and the lock badge when canDo is false;
        // both can stack, spaced by the corner radius. With neither, the column is empty, but its
        // end padding still separates the name from the reward chip.
        Column(
            modifier = Modifier.padding(end = Dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.cornerRadius)
        ) {
            if (activity.status == Status.ACTIVE) {
                AppIconBubble(Dimens.badgeSize, AppTheme.colors.highlight, AppTheme.colors.bubbleIcon, R.drawable.ic_calendar)
            }
            if (!activity.canDo) {
                AppIconBubble(Dimens.badgeSize, AppTheme.colors.accent, AppTheme.colors.bubbleIcon, R.drawable.ic_lock)
            }
        }
        activity.reward?.let { AppChipItemRewardDefault(reward = it) }
    }
}

@Composable
fun PlatformActivityContent(activity: Activity, activityClicked: (UUID, Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .background(color = AppTheme.colors.cardBackground, shape = RoundedCornerShape(Dimens.cornerRadius))
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .clickable(onClick = { activityClicked(activity.id, activity.isPlatform) })
            .padding(Dimens.contentPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIconCoachingActivity()
        Spacer(modifier = Modifier.width(Dimens.contentPadding))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            Text(text = activity.name, maxLines = 2, style = AppTheme.typography.title)
        }
        if (activity.status == Status.ACTIVE) {
            AppIconBubble(Dimens.badgeSize, AppTheme.colors.highlight, AppTheme.colors.bubbleIcon, R.drawable.ic_calendar)
            // This spacer is only added with the badge, so for an inactive platform activity the
            // reward chip follows the name column directly.
            Spacer(modifier = Modifier.width(Dimens.contentPadding))
        }
        activity.reward?.let { AppChipItemRewardDefault(reward = it) }
    }
}
