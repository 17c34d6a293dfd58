/*
 * Draws the relay challenge body inside a scaffold: an optional header chosen by status, then one
 * row per team with dividers. It reads the challenge from the view state, works out the user's
 * progress and whether checkpoint actions apply, and sorts the teams once the challenge has
 * started. Each row goes to chal2ContentRelay with two composable slots,
 * ChallengeRelayTeamItemContent and ChallengeRelayTeamActionsContent, plus a remembered
 * TeamSelectLambda that turns a team id into JoinTeamFragmentArgs for onSelect. Every start call
 * on the composer is paired with an end call in the same branch.
 */
package com.hc360.challenge.detail.relay.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.hc360.challenge.detail.common.teams.chal2ContentRelay
import com.hc360.challenge.detail.common.teams.checkpointsCompleted
import composeutil.ComposeLambdas
import errors.ComposeErrors
import layoututil.LayoutUtil
import nodeutil.NodeUtil
import challengerelay.ChallengeRelayAction
import app.challenge2.ChallengeRelayViewState
import app.challenge2.JoinTeamFragmentArgs
import scaffold.ScaffoldScope
import sorting.TeamComparator
import spacers.Spacers
import strings.Strings
import app.theme.AppTypography
import app.theme.Dimens
import uiutil.UiUtil
import java.util.UUID

internal class ChallengeRelayScaffoldContent(
    private val state: ChallengeRelayViewState,
    private val onAction: (ChallengeRelayAction) -> Unit,
    private val flags: Int,
    private val onSelect: (JoinTeamFragmentArgs) -> Unit
) : Function3<ScaffoldScope, Composer, Int, Unit> {
    override fun invoke(scope: ScaffoldScope, composer: Composer, changed: Int) {
        // When the composer is skipping and the changed flags pass this mask test, the previous
        // output is kept and nothing below runs.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The challenge must already be loaded; a null challenge throws here before anything
            // is drawn.
            val relay = this.state.challenge!!
            // Progress of the team flagged as the user's, or 0 when none is; for example progress
            // 3 against 2 completed checkpoints makes showActions true, while 2 against 2 makes it
            // false.
            val myProgress = relay.teams.firstOrNull { it.isThisMyTeam }?.progress ?: 0
            val showActions = myProgress > relay.completedCheckpoints
            // Teams are sorted only once the status reports started; otherwise they keep their
            // incoming order.
            val result = if (relay.status.isStarted) relay.teams.sortedWith(TeamComparator(16)) else relay.teams
            // Only ordinals 0 and 1 draw a header; the other branches open and close an empty
            // group with its own key so each branch stays a separate group.
            when (relay.status.ordinal) {
                0 -> {
                    composer.startReplaceableGroup(-1054474226)
                    val paddedModifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
                    composer.startReplaceableGroup(-394401448)
                    val colors = composer.consume(LocalExtendedColors)
                    composer.endReplaceableGroup()
                    val rowModifier = paddedModifier
                        .background(colors.highlightBackground, RoundedCornerShape(Dimens.cornerRadius))
                        .padding(Dimens.contentPadding)
                    // Row layout node, emitted by hand
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy = LayoutUtil.rowMeasurePolicy(Arrangement.Start, composer, -1323940314)
                    val compositeKeyHash = composer.currentCompositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableContent = materializerOf(rowModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = NodeUtil.applyMeasurePolicy(composer, measurePolicy, composer, localMap)
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged node is left alone.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUtil.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUtil.materializeContent(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
                    val baseStyle = LayoutUtil.endGroupTextStyle(
                        composer,
                        false,
                        LayoutUtil.startGroupTypography(composer, -1354070345) as AppTypography,
                        -394401448
                    )
                    val textColors = composer.consume(LocalExtendedColors)
                    composer.endReplaceableGroup()
                    // The typography style is kept, but its colour is replaced with the highlight
                    // text colour from the same colour set as the background.
                    val textStyle = baseStyle.copy(color = textColors.highlightText)
                    // The label is a string resource, a space, then a value built from the task
                    // type and the completed checkpoint count.
                    Text(
                        UiUtil.concat(
                            Strings.stringResource(2131952157, composer),
                            " ",
                            kotlin.jvm.internal.g_2.G(relay.taskType, relay.completedCheckpoints, null, composer, 2)
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // These calls close, in reverse order, the groups and the node opened above;
                    // dropping or adding one leaves the composer's group stack unbalanced.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    Spacers.spacer(composer, Modifier.height(Dimens.sectionSpacing))
                    composer.endReplaceableGroup()
                }
                1 -> {
                    composer.startReplaceableGroup(-1054473318)
                    if (showActions) {
                        // Since myProgress is 0 when no team is the user's, showActions is true
                        // here only if such a team exists or completedCheckpoints is negative;
                        // first throws if none matches.
                        val team = relay.teams.first { it.isThisMyTeam }
                        team.checkpointsCompleted(
                            relay.endDate,
                            relay.taskType,
                            this.onAction,
                            composer,
                            this.flags and 7168 or 72
                        )
                        LayoutUtil.sectionSpacer(Modifier, composer)
                    }
                    composer.endReplaceableGroup()
                }
                2 -> {
                    composer.startReplaceableGroup(-1054472777)
                    composer.endReplaceableGroup()
                }
                4 -> {
                    composer.startReplaceableGroup(-1054472734)
                    composer.endReplaceableGroup()
                }
                3 -> {
                    composer.startReplaceableGroup(-1054472685)
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(-1054472671)
                    composer.endReplaceableGroup()
                }
            }
            result.forEachIndexed { i, team ->
                val isMyTeamLast = relay.teams.indexOfFirst { it.isThisMyTeam } == relay.teams.size - 1
                // Sorting keeps the list size, so comparing i with relay.teams.size still finds
                // the last row of result.
                val isLastItem = i == relay.teams.size - 1
                // After the last row the divider is dropped once a team is joined,
                // unless the user's team is last in a finished challenge
                val shouldShowDivider = !(isLastItem && relay.joinedTeamId != null && (!isMyTeamLast || !relay.status.isFinished))
                // The selection callback is remembered and rebuilt only on first use or when
                // onSelect changes, so rows get the same instance across recompositions.
                composer.startReplaceableGroup(1157296644)
                val onSelect = this.onSelect
                val onSelectChanged = composer.changed(onSelect)
                var onTeamSelected = composer.rememberedValue()
                if (onSelectChanged || onTeamSelected == Composer.Empty) {
                    onTeamSelected = TeamSelectLambda(onSelect)
                    composer.updateRememberedValue(onTeamSelected)
                }
                composer.endReplaceableGroup()
                // Receives the row's position in the displayed order and the remembered callback
                // cast to a UUID handler.
                chal2ContentRelay(
                    relay.joinedTeamId,
                    relay.status,
                    i,
                    relay.taskType,
                    team,
                    relay.pointsFirstPositionReward,
                    onTeamSelected as (UUID) -> Unit,
                    false,
                    onAction,
                    null,
                    ComposeLambdas.composableLambda(composer, 749098819, ChallengeRelayTeamItemContent(relay, team, i)),
                    ComposeLambdas.composableLambda(composer, 1891446404, ChallengeRelayTeamActionsContent(showActions, team, relay)),
                    composer,
                    (flags shl 15) and 0xe000000 or 0xc08008,
                    54,
                    512
                )
                // With three teams, a joined team and the user's team third in a finished
                // challenge, the third row keeps its divider; if the user's team were second, that
                // divider is dropped.
                if (shouldShowDivider) {
                    UiUtil.divider(Modifier, composer)
                }
            }
        }
    }
}
