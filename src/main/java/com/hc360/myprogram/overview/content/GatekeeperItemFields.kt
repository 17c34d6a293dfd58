package com.hc360.myprogram.overview.content

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import app.account.GatekeeperActivity
import app.account.PointsInfo
import app.account.Program
import app.account.ProgramLevel
import app.account.RewardTracker
import com.hc360.entities.ContentReferenceType
import com.hc360.myprogram.R
import java.text.DateFormat
import java.util.Date
import programstate.ActivityClicked
import programstate.UserInteraction

/*
 * What the overview's sections read from a gatekeeper item and from the reward tracker, under the
 * names they read it by (GatekeeperItemContent.kt and RecommendedItemContent.kt hold the item rules
 * in compiled form), and the section calls of the overview page by the names it calls them.
 */

/** Required items show the generic task icon; the others the icon of what they refer to. */
@get:DrawableRes
internal val GatekeeperActivity.icon: Int
    get() = if (isRequired) R.drawable.ic_task_generic else when (contentReference.type) {
        ContentReferenceType.BIOSCREENING -> R.drawable.ic_bioscreening_generic
        ContentReferenceType.COACHING -> R.drawable.ic_coach
        ContentReferenceType.NICOTINE -> R.drawable.ic_challenge_leaderboard
        ContentReferenceType.HRA -> R.drawable.ic_hra
        else -> R.drawable.ic_task_generic
    }

internal val GatekeeperActivity.title: String
    get() = name

/** A completed item is shown checked. */
internal val GatekeeperActivity.isActive: Boolean
    get() = isCompleted

/** The completion date of a completed item, else its end date; null when that date is unknown. */
internal fun GatekeeperActivity.getMessage(context: Context): String? {
    val date: Date = (if (isCompleted) completedDate else endDate) ?: return null
    val text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
    return context.getString(if (isCompleted) R.string.gatekeeper_completed_on else R.string.gatekeeper_ends_on, text)
}

/** The points side of the tracker, which tells a points program from a cash one. */
internal val RewardTracker.config: PointsInfo
    get() = currentProgramPointsInfo

/** A program rewards points when it has a points maximum; otherwise it rewards cash. */
internal val PointsInfo.isPointBased: Boolean
    get() = maxPoints > 0

@Composable
internal fun endDataAndMaxReward(setEndDate: Date, maxRewardAmount: Int, rewardTracker: RewardTracker) =
    EndDataAndMaxReward(setEndDate, maxRewardAmount, rewardTracker)

/** The program's gatekeeper items; a tapped item goes to the view model as [ActivityClicked]. */
@Composable
internal fun gatekeepersAndPrimaryActionsContent(program: Program, onAction: (UserInteraction) -> Unit) =
    GatekeepersAndPrimaryActionsContent(program) { onAction(ActivityClicked(it)) }

@Composable
internal fun programLevelContent(level: ProgramLevel) = ProgramLevelContent(level)

internal val ProgramLevel.title: String
    get() = name
