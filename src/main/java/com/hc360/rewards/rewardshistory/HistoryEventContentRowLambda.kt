/*
 * Picks the leading icon for one rewards history row from the item's content reference type.
 * Activity types get the plain program icon. Pathways and leaderboard or target challenges add a
 * tinted background drawable. Race challenges, rewards and redemptions use their own icons, keyed
 * by challenge or reward type. HRA, biometric or outcome, coaching and nicotine items show the
 * gatekeeper icon when isGateKeeper is set and a type-specific icon otherwise.
 */
package com.hc360.rewards.rewardshistory

import app.account.History
import androidx.compose.runtime.Composer
import com.hc360.entities.ContentReferenceType
import com.hc360.rewards.R
import com.hc360.uicommons.components.*
import com.hc360.uicommons.foundation.LocalAppColors
import kotlin.jvm.internal.g_2
import ui.AppRowItemScope

internal class HistoryEventContentRowLambda(private val item: History) :
    Function3<AppRowItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AppRowItemScope,
        composer: Composer,
        changed: Int
    ) {
        when (item.contentReferenceType) {
            ContentReferenceType.PLATFORM_ACTIVITY, ContentReferenceType.ACTIVITY -> appIconMyProgram(iconPath = item.iconPath)
            ContentReferenceType.PATHWAY -> appIconMyProgram(
                iconPath = item.iconPath,
                backgroundDrawable = R.drawable.ic_ht_pathway,
                backgroundTintColor = LocalAppColors.current.secondarySeaFoam100
            )
            // The background drawable here depends on challengeType, unlike the fixed pathway
            // drawable above; both take their tint from LocalAppColors.
            ContentReferenceType.CHALLENGE_LEADERBOARD, ContentReferenceType.CHALLENGE_TARGET -> appIconMyProgram(
                iconPath = item.iconPath,
                backgroundDrawable = g_2.h(item.challengeType),
                backgroundTintColor = LocalAppColors.current.orangeSunset100
            )
            ContentReferenceType.CHALLENGE_MAP_RACE, ContentReferenceType.CHALLENGE_RELAY_RACE -> AppIconChallenge(challengeType = item.challengeType)
            ContentReferenceType.REWARD_HISTORY, ContentReferenceType.REDEEM_REWARD -> AppIconReward(rewardType = item.rewardType)
            ContentReferenceType.HRA -> if (item.isGateKeeper) {
                AppIconGatekeeperActivity()
            } else {
                AppIconHraActivity()
            }

            ContentReferenceType.BIOSCREENING, ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC, ContentReferenceType.HEALTH_OUTCOME_INCENTIVE_TIER -> if (item.isGateKeeper) {
                AppIconGatekeeperActivity()
            } else {
                AppIconBeldaZa()
            }

            ContentReferenceType.COACHING -> if (item.isGateKeeper) {
                AppIconGatekeeperActivity()
            } else {
                AppIconCoachingActivity()
            }
            ContentReferenceType.NICOTINE -> if (item.isGateKeeper) {
                AppIconGatekeeperActivity()
            } else {
                AppIconNicotineActivity()
            }
            else -> {}
        }
    }
}
