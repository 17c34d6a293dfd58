/*
 * Composables for a program overview screen: an expiry-date and maximum-reward summary, a card of
 * gatekeeper activities in required and optional sections, a level badge, a points-to-level-up
 * row, and a single activity row. GatekeepersAndPrimaryActionsContent splits and sorts the
 * activities, then hands each group to the Section extension together with a lambda that builds an
 * ItemContent row and sends taps back to the caller's onClick. Colors, shapes and typography come
 * from the extended composition locals, and spacing comes from Dimens. None of these composables
 * holds state; each renders only from its parameters.
 */
package com.hc360.myprogram.overview.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedShapes
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.hc360.core.formatDate
import com.hc360.entities.RewardType
import com.hc360.myprogram.R
import com.hc360.uicommons.components.AppChipItemRewardOutcome
import com.hc360.uicommons.components.AppIconActivity
import java.text.DateFormat
import java.util.Date
import app.account.GatekeeperActivity
import app.account.Program
import app.account.ProgramLevel
import app.account.RewardTracker
import formatting.formatRewardValue as rewardAmountText
import androidx.compose.ui.graphics.Color
import com.hc360.uicommons.components.AppIconBubble
import app.theme.Dimens

/**
 * Draws two rows. In each, an icon and label sit in an inner Row with weight(1f), which takes the
 * free width and pushes the value (date or reward chip) to the trailing edge.
 */
@Composable
fun EndDataAndMaxReward(
  endDate: Date,
  maxReward: Int,
  rewardTracker: RewardTracker
) {
    Column {
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Image(
                  painter = painterResource(R.drawable.ic_due_date),
                  contentDescription = null,
                  modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(Dimens.spacingMedium))
                Text(text = stringResource(R.string.hc360_myProgram_overview_title_reward_expires),
                  style = LocalExtendedTypographies.current.body1)
            }
            // formatDate is given a lambda that creates a medium-length DateFormat for the default
            // locale, rather than a ready-made formatter.
            Text(text = formatDate({ DateFormat.getDateInstance(DateFormat.MEDIUM) }, endDate),
              style = LocalExtendedTypographies.current.body2)
        }
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Image(
                  painter = painterResource(R.drawable.details_reward),
                  contentDescription = null,
                  modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(Dimens.spacingMedium))
                Text(text = stringResource(R.string.hc360_myProgram_title),
                  style = LocalExtendedTypographies.current.body1)
            }
            // The unit comes from the tracker config, not from the caller. For example, maxReward
            // 500 is formatted with RewardType.POINT when isPointBased is true and with
            // RewardType.CASH otherwise.
            val rewardText = if (rewardTracker.config.isPointBased) {
                rewardAmountText(maxReward, RewardType.POINT)
            } else {
                rewardAmountText(maxReward, RewardType.CASH)
            }
            AppChipItemRewardOutcome(rewardText)
        }
    }

}

@Composable
fun GatekeepersAndPrimaryActionsContent(
  program: Program,
  onClick: (GatekeeperActivity) -> Unit
) {
    // Returning before the Column means a program with no gatekeeper items shows nothing, not even
    // the empty card background.
    if (program.gateKeeperItems.isNullOrEmpty()) return
    Column(
      modifier = Modifier
        .background(LocalExtendedColors.current.surface, RoundedCornerShape(Dimens.spacingMedium))
        .padding(Dimens.spacingLarge)
        .fillMaxSize()
    ) {
        val context = LocalContext.current
        // Required items are listed first, the optional ones after them.
        val enforceAndOptional = checkNotNull(program.gateKeeperItems)
          .partition { it.isRequired }
        // Each group is sorted by title on its own, so every required item still comes before
        // every optional one. Ties keep their original order because sortedBy is stable.
        val enforced = enforceAndOptional.first.sortedBy { it.title }
        val optional = enforceAndOptional.second.sortedBy { it.title }
        // An empty group is skipped entirely, so its header and message never appear. If every
        // item is optional, only the optional section is drawn.
        if (enforced.isNotEmpty()) {
            // The clickable modifier is passed into ItemContent, which puts it first in its chain,
            // so the whole row responds to taps with the tapped activity.
            enforced.Section(
                { item ->
                    ItemContent(
                      icon = item.icon,
                      title = item.title,
                      message = item.getMessage(context),
                      modifier = Modifier.clickable { onClick(item) },
                      checked = item.isActive
                    )
                },
                R.string.hc360_myProgram_title_enforce_coaching_info_next_steps,
                R.string.hc360_myProgram_msg_enforce_coaching_info_next_steps,
            )
        }
        if (optional.isNotEmpty()) {
            optional.Section(
                { item ->
                    ItemContent(
                      icon = item.icon,
                      title = item.title,
                      message = item.getMessage(context),
                      modifier = Modifier.clickable { onClick(item) },
                      checked = item.isActive
                    )
                },
                R.string.hc360_myProgram_title_enforce_coaching_info_optional,
                R.string.hc360_myProgram_msg_enforce_coaching_info_optional,
            )
        }
    }
}




@Composable
fun ProgramLevelContent(
    programLevel: ProgramLevel
) {
    // Text color shows the cap state (accent when capped, primary otherwise). A separate 1.5dp
    // primary border marks the active level, and a null border means no outline.
    val levelColor = if (programLevel.isCapped) {
        LocalExtendedColors.current.accent
    } else {
        LocalExtendedColors.current.primary
    }
    val border = if (programLevel.isActive) {
        BorderStroke(1.5.dp, LocalExtendedColors.current.primary)
    } else {
        null
    }
    Surface(
        color = LocalExtendedColors.current.surface,
        shape = LocalExtendedShapes.current.medium,
        border = border
    ) {
        Text(
          text = programLevel.title,
          modifier = Modifier.padding(Dimens.spacingMedium),
          color = levelColor
        )
    }

}



/**
 * Renders a header, an explanatory message and then every item in list order. The caller supplies
 * the row content through itemContentFor, so the same layout serves both required and optional
 * groups.
 */
@Composable
fun List<GatekeeperActivity>.Section(
    itemContentFor: @Composable (GatekeeperActivity) -> Unit,
    @StringRes headerRes: Int,
    @StringRes messageRes: Int
) {
    Text(
      modifier = Modifier.fillMaxWidth(),
      style = LocalExtendedTypographies.current.subtitle1,
      text = stringResource(headerRes),
      textAlign = TextAlign.Start
    )
    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
    Text(
      textAlign = TextAlign.Start,
      modifier = Modifier.fillMaxWidth(),
      style = LocalExtendedTypographies.current.body1,
      text = stringResource(messageRes)
    )
    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
    forEachIndexed { index: Int, item: GatekeeperActivity ->
        itemContentFor(item)
        // Spacers go only between items, never after the last one. With three items, spacers
        // follow indices 0 and 1 but not 2.
        if (index < size - 1) {
            Spacer(modifier = Modifier.height(Dimens.spacingSmall))
        }
    }
    // This trailing gap keeps the optional section apart from the required one when both are
    // shown.
    Spacer(modifier = Modifier.height(Dimens.spacingMedium))
}

@Composable
fun TotalRewardToLevelUp(
    usePalDollars: Boolean,
    pointsNeededToLevelUp: Int
) {
    Column {
        Row(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Image(
                  painter = painterResource(R.drawable.details_reward),
                  contentDescription = null,
                  modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(Dimens.spacingMedium))
                Text(text = stringResource(R.string.hc360_myProgram_title_points_to_level_up),
                  style = LocalExtendedTypographies.current.body1)
            }
            // The amount is always formatted as points here, whatever usePalDollars says. The flag
            // only adds the extra line below.
            AppChipItemRewardOutcome(rewardAmountText(pointsNeededToLevelUp, RewardType.POINT))
        }
        if (usePalDollars) {
            Spacer(modifier = Modifier.height(Dimens.spacingSmall))
            Text(
              text = stringResource(
                R.string.hc360_myProgram_title_dollars_to_level_up),
                style = LocalExtendedTypographies.current.body1.copy(color = LocalExtendedColors.current.secondaryText),
            )
        }

    }
}

@Composable
fun ItemContent(
    @DrawableRes icon: Int,
    title: String,
    message: String?,
    modifier: Modifier,
    checked: Boolean
) {
    // checked drives both the background (successGreen against repBlueTint100) and the icon choice
    // below, so a completed activity changes color and icon together.
    val backgroundColor = if (checked) {
        LocalExtendedColors.current.successGreen
    } else {
        LocalExtendedColors.current.repBlueTint100
    }
    // The caller's modifier comes first, so its clickable covers the padded, full-width row. The
    // semantics block sets the row's content description to the title, so accessibility services
    // announce the title for the row.
    Row(
      modifier = modifier
        .background(backgroundColor, RoundedCornerShape(Dimens.spacingMedium))
        .clip(RoundedCornerShape(Dimens.spacingMedium))
        .padding(Dimens.spacingSmall)
        .fillMaxWidth()
        .semantics { contentDescription = title },
      verticalAlignment = Alignment.CenterVertically
    ) {
        if (checked) {
            // The completed state passes darkGreen and the completed drawable. The pending state
            // passes Color.Unspecified and the pending drawable.
            AppIconBubble(48.dp, Color.Transparent, LocalExtendedColors.current.darkGreen, R.drawable.ic_gatekeeper_completed)
        } else {
            AppIconBubble(48.dp, Color.Transparent, Color.Unspecified, R.drawable.ic_gatekeeper_pending)
        }
        Spacer(modifier = Modifier.width(Dimens.spacingSmall))
        // weight(1f) lets the text column take all width left after the 48dp bubble and spacer, so
        // long titles wrap rather than push the row wider.
        Column(
          modifier = Modifier.weight(1f),
          verticalArrangement = Arrangement.Center
        ) {
            // The title is capped at two lines.
            Text(title, maxLines = 2, style = LocalExtendedTypographies.current.subtitle2)
            // A null message shows the title on its own, with no empty caption line beneath it.
            if (message != null) {
                Text(message,
                  style = LocalExtendedTypographies.current.caption.copy(color = LocalExtendedColors.current.secondaryText))
            }
        }
    }
}
