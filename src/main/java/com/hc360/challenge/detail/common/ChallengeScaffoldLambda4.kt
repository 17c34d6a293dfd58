/*
 * Lays out the body of a challenge detail screen inside a column scope. The first section has the
 * background colour and shows the type label and title. Below them, ongoing challenges get the
 * about section and the invite-friends block, and all others get a description chip. Next comes
 * the captured header lambda, then a surface-coloured panel for stats, leaderboard or progress,
 * chosen from the status and data. Last is a block that shows the enabled about section for
 * challenges that are not ongoing, followed by the footer lambda. Changed-flag masks from the
 * caller are shifted and masked before they go to the nested composables.
 */
package com.hc360.challenge.detail.common

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.hc360.entities.ChallengeType
import com.hc360.uicommons.components.AppChipItemWithColor
import app.account.ChallengeCommonData
import strings.HeaderText
import app.theme.Dimens
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

internal class ChallengeScaffoldLambda4(
    private val uiState: ChallengeCommonData?,
    private val header: ComposableLambda,
    private val flagsA: Int,
    private val flagsB: Int,
    private val items: List<Any?>,
    private val onRetry: Function0<Unit>,
    private val onSelect: Function1<Any?, Unit>,
    private val flagsC: Int,
    private val footer: Function3<ColumnScope, Composer, Int, Unit>
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // uiState must be non-null; a null value throws here, before any layout is emitted.
        val data = uiState!!
        val colors = LocalExtendedColors.current
        val typography = LocalExtendedTypographies.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.background, RectangleShape)
                .padding(horizontal = Dimens.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(Dimens.spacingLarge))
            Row(Modifier.fillMaxWidth()) {
                // The type name and a string resource sit side by side, both uppercased and in the
                // accent colour. The trailing space on the type name gives the gap between them.
                val typeName = HeaderText.challengeTypeName(data.challengeType, p2)
                Text(
                    "${typeName.uppercase()} ",
                    style = typography.body2Bold.copy(color = colors.accent)
                )
                Text(
                    stringResource(2131951763).uppercase(),
                    style = typography.body2Bold.copy(color = colors.accent)
                )
            }
            Text(data.title, Modifier.fillMaxWidth(), style = typography.title)
            Spacer(Modifier.height(Dimens.spacingLarge))
            // isOngoing decides where AboutChallenge appears. Ongoing challenges get it here,
            // disabled, together with the invite block. All other statuses get it in the final
            // column, enabled.
            if (data.status.isOngoing) {
                ChallengeDetailComposables.AboutChallenge(false, data.taskType, data.taskGoal, data.description, p2, 6)
                // Forward the caller's changed bits for the invite section parameters
                val shiftedFlags = flagsC shr 6
                // The mask keeps the bits of flagsC shifted right by 6 that fall in 0x380, 0xe000
                // and 0x70000, then ORs in 0x1008. For example, flagsC = 0xE000 shifts to 0x380,
                // which is kept whole, giving 0x1388.
                ChallengeDetailComposables.ChallengeInviteFriends(
                    data.id,
                    data.challengeType,
                    flagsB,
                    items,
                    onRetry,
                    onSelect,
                    p2,
                    (shiftedFlags and 0x380) or 0x1008 or (0xe000 and shiftedFlags) or (shiftedFlags and 0x70000)
                )
                // The extra space is added only when a current value exists, which both the
                // leaderboard and progress panels below also require.
                if (data.currentValue != null) {
                    Spacer(Modifier.height(Dimens.spacingLarge))
                }
            } else {
                // Challenges that are not ongoing show their description as a full-width chip
                // instead of the about and invite blocks, followed by a screen-padding gap.
                AppChipItemWithColor(Modifier.fillMaxWidth(), data.description, typography.body, null, null, 0, p2, 6, 56)
                Spacer(Modifier.height(Dimens.screenPadding))
            }
        }
        // The header lambda gets p3's bits in 0xe, plus flagsA shifted left three bits and masked
        // to 0x70. For example, p3 = 6 and flagsA = 0xF give 6 or (0x78 and 0x70) = 0x76.
        header.invoke(p1, p2, (p3 and 0xe) or ((flagsA shl 3) and 0x70))
        // Completed challenges show a stats panel only when data.stats is present; otherwise
        // nothing is drawn between the header and the final column.
        if (data.status.isCompleted) {
            // Reading stats into a local means the null check and the value passed to
            // ChallengeStats are the same value.
            val stats = data.stats
            if (stats != null) {
                Column(
                    Modifier
                        .background(colors.surface, RectangleShape)
                        .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingLarge)
                        .fillMaxWidth()
                ) {
                    ChallengeDetailComposables.ChallengeStats(stats, p2, 8)
                }
            }
        } else {
            // The leaderboard summary needs currentValue, rank and participantCount all present
            // and the user joined. If rank or participantCount is missing, a joined user with a
            // current value gets the plain progress panel instead.
            if (data.challengeType == ChallengeType.LEADERBOARD && data.currentValue != null &&
                data.rank != null && data.participantCount != null && data.hasJoined
            ) {
                Column(
                    Modifier
                        .background(colors.surface, RectangleShape)
                        .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingLarge)
                        .fillMaxWidth()
                ) {
                    // The !! assertions rely on the null checks in the condition that chose this
                    // branch.
                    ChallengeDetailComposables.ChallengeLeaderboardSummary(
                        data.currentValue!!,
                        data.rank!!,
                        data.participantCount!!,
                        p2,
                        0
                    )
                }
            } else if (data.currentValue != null && data.hasJoined) {
                Column(
                    Modifier
                        .background(colors.surface, RectangleShape)
                        .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingLarge)
                        .fillMaxWidth()
                ) {
                    // This is reached only when currentValue is non-null and the user has joined,
                    // but the challenge either is not a leaderboard or lacks a rank or participant
                    // count.
                    ChallengeDetailComposables.ChallengeProgress(data.currentValue!!, p2, 0)
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.background, RectangleShape)
                .padding(horizontal = Dimens.screenPadding, vertical = Dimens.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (!data.status.isOngoing) {
                ChallengeDetailComposables.AboutChallenge(true, data.taskType, data.taskGoal, data.description, p2, 6)
            }
            // The footer gets 6 ORed with bits 4 to 6 of flagsC shifted right by 24. For example,
            // flagsC = 0x30000000 gives 0x30, so the mask is 0x36.
            footer.invoke(this, p2, ((flagsC shr 24) and 0x70) or 6)
        }
    }
}
