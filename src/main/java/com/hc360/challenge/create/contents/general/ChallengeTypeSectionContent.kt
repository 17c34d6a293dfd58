/*
 * Picks a challenge's type-specific sections from its type. Team, relay race and checkpoint
 * challenges each show the teams section first and then any extra sections, with a spacing after
 * every section.
 */
package com.hc360.challenge.create.contents.general

import Q.j_2
import app.account.ChallengeDetailEditable
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import com.hc360.entities.ChallengeType
import kotlin.jvm.internal.g_2
import layout.Spacing
import app.theme.Dimens

internal class ChallengeTypeSectionContent(
    private val model: ChallengeDetailEditable
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        val modifier = j_2.b
        // Types other than the three listed render nothing here.
        when (model.type) {
            ChallengeType.TEAM -> {
                TeamsSection(model)
                Spacing(u_2.e(modifier, Dimens.sectionSpacing))
            }

            // Relay race needs taskType to be set, because the !! throws a NullPointerException
            // when it is null. A missing relayRaceGoal falls back to 0.
            ChallengeType.RELAY_RACE -> {
                TeamsSection(model)
                Spacing(u_2.e(modifier, Dimens.sectionSpacing))
                // First argument is a string resource id
                TextSectionVertical(
                    2131952157,
                    g_2.G(model.taskType!!, model.relayRaceGoal ?: 0, null)
                )
                Spacing(u_2.e(modifier, Dimens.sectionSpacing))
            }

            ChallengeType.CHECKPOINT -> {
                TeamsSection(model)
                Spacing(u_2.e(modifier, Dimens.sectionSpacing))
                CheckpointsSection(model)
                Spacing(u_2.e(modifier, Dimens.sectionSpacing))
            }

            else -> {}
        }
    }
}
