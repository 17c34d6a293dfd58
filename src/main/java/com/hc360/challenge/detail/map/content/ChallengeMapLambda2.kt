/*
 * Scaffold body of the challenge map screen: from the loaded challenge it draws a header that
 * depends on the status, then one TeamListItem.teamChallenge row per team. Status ordinal 0 gives
 * a row with the checkpoint label and count, a goal box and a checkpoints preview. Ordinal 1 gives
 * an optional completed-checkpoint item plus progress, and every other ordinal adds nothing. Teams
 * may be re-sorted for ranking, and each row gets a remembered JoinTeam callback and two content
 * slots built from ChallengeMapLambda2_3_3 and ChallengeMapLambda2_3_4.
 */
package com.hc360.challenge.detail.map.content

import androidx.compose.foundation.layout.u_2
import androidx.compose.material.T_2
import androidx.compose.material.s_2
import androidx.compose.runtime.d_2
import challenge.ChallengeMapAction
import challenge.ChallengeMapViewState
import com.hc360.challenge.detail.common.teams.TeamListItem
import com.hc360.uicommons.foundation.AppTheme
import formatting.StringJoins
import helpers.ComposeHelpers
import lambdas.ComposableLambdas
import layouts.RowPolicies
import nodes.LayoutNodes
import resources.Painters
import runtime.ComposerValues
import runtime.NodeUpdater
import runtime.UiComposer
import scaffold.RowScopeImpl
import scaffold.ScaffoldScope
import shapes.Shapes
import shared.ComposeErrors
import app.sort.ItemSortComparator
import app.threading.StringResources
import text.TextAlignment
import textstyles.TextStyling
import app.theme.Dimens
import ui.EmptyModifier
import java.util.UUID

/**
 * Captures the view state, both action handlers and the parent's changed flags; changed is never
 * tested here and is only reused as bits for the child calls below.
 */
internal class ChallengeMapLambda2(
    private val state: ChallengeMapViewState,
    private val onCheckpointsInteract: (ChallengeMapAction) -> Unit,
    private val changed: Int,
    private val onTeamInteract: (ChallengeMapAction) -> Unit,
) : (ScaffoldScope, UiComposer, Int) -> Unit {

    override fun invoke(scope: ScaffoldScope, composer: UiComposer, flags: Int) {
        // Content is built whenever flags masked with 0x51 is not 16, or d0() returns false: flags
        // 0x10 masks to 16 and defers to d0(), while 0x11 masks to 17 and always builds.
        if ((flags and 0x51) == 16 && (composer as d_2).d0()) {
            composer.w0()
        } else {
            // Throws NullPointerException when the state holds no challenge, so this body must
            // only run once a challenge is loaded.
            val map = state.challenge!!
            val mapHeight = 250f
            // Computed once and shared by the ordinal 1 header and every ChallengeMapLambda2_3_4
            // slot; all returns true for an empty checkpoint list.
            val allCheckpointsCompleted = map.checkpoints.all { it.isCompleted }
            val status = map.status
            val onCheckpoints = onCheckpointsInteract
            val modifier = EmptyModifier.INSTANCE
            val changedFlags = changed
            // Header content depends on the challenge status
            when (status.ordinal) {
                // The ordinal 0 header is an outer row holding a weighted label row (icon, spacer,
                // label and accent-coloured count). A rounded goal box tinted with iconTint
                // follows, then a spacer, the checkpoints preview and a large spacer.
                0 -> {
                    val composerImpl = composer as d_2
                    composerImpl.E0(-835509518)
                    val rowModifier = u_2.d(
                        androidx.compose.foundation.layout.a_2.m(modifier, Dimens.screenPadding(), 0.0f, 2)
                    )
                    composerImpl.E0(693286680)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        androidx.compose.foundation.layout.c_2.g(), composerImpl, -1323940314
                    )
                    val rowKeyHash = composerImpl.X()
                    val rowLocals = composerImpl.C()
                    val rowFactory = androidx.compose.ui.node.d_2.a()
                    val rowContent = androidx.compose.ui.layout.d_2.i(rowModifier)
                    // The same sequence repeats for the label and goal rows: the S() check, H0,
                    // then B(factory) or T0 chosen by c0(), the node update and the key-hash
                    // update. Keep the three copies in step when changing one.
                    if (composerImpl.S() == null) {
                        ComposeErrors.invalidApplier()
                    }
                    composerImpl.H0()
                    if (composerImpl.c0()) {
                        composerImpl.B(rowFactory)
                    } else {
                        composerImpl.T0()
                    }
                    val rowSetHash = LayoutNodes.updateNode(composerImpl, rowPolicy, composerImpl, rowLocals)
                    if (composerImpl.c0() || composerImpl.g0() != rowKeyHash) {
                        LayoutNodes.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetHash)
                    }
                    LayoutNodes.materialize(0, rowContent, NodeUpdater(composerImpl), composerImpl, 2058660585)

                    // Weight 1.0 with fill true makes the label row take the width left in the
                    // enclosing row after its unweighted siblings are measured.
                    val weightedModifier = RowScopeImpl.INSTANCE.weight(modifier, 1.0f, true)
                    composerImpl.E0(693286680)
                    val labelPolicy = RowPolicies.rowMeasurePolicy(
                        androidx.compose.foundation.layout.c_2.g(), composerImpl, -1323940314
                    )
                    val labelKeyHash = composerImpl.X()
                    val labelLocals = composerImpl.C()
                    val labelFactory = androidx.compose.ui.node.d_2.a()
                    val labelContent = androidx.compose.ui.layout.d_2.i(weightedModifier)
                    if (composerImpl.S() == null) {
                        ComposeErrors.invalidApplier()
                    }
                    composerImpl.H0()
                    if (composerImpl.c0()) {
                        composerImpl.B(labelFactory)
                    } else {
                        composerImpl.T0()
                    }
                    val labelSetHash = LayoutNodes.updateNode(composerImpl, labelPolicy, composerImpl, labelLocals)
                    if (composerImpl.c0() || composerImpl.g0() != labelKeyHash) {
                        LayoutNodes.setCompositeKeyHash(labelKeyHash, composerImpl, labelKeyHash, labelSetHash)
                    }
                    LayoutNodes.materialize(0, labelContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                    val iconModifier = u_2.h(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 3f, 0.0f, 0.0f, 13), 20f
                    )
                    s_2.a(
                        Painters.load(2131231083, composerImpl), null, iconModifier,
                        AppTheme.colors(composerImpl).iconTint(), composerImpl, 440, 0
                    )
                    AppTheme.spacer(composerImpl, u_2.k(modifier, Dimens.smallSpacing()))
                    val labelAlign = TextAlignment.center()
                    val checkpointsLabel = StringResources.get(2131951792, composerImpl)
                    val labelStyle = AppTheme.typography(composerImpl).body()
                    T_2.b(
                        checkpointsLabel, null, 0L, 0L, null, null, null, 0L, null, TextAlignment(labelAlign), 0L, 0,
                        false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65022
                    )
                    val countAlign = TextAlignment.center()
                    // Shows the total number of checkpoints, not the number completed; countStyle
                    // copies the body style with the accent colour.
                    val checkpointsCount = StringJoins.join(map.checkpoints.size, " ")
                    val countStyle = TextStyling.copy(
                        AppTheme.typography(composerImpl).body(), AppTheme.colors(composerImpl).accent(), 0L, null, null,
                        0L, null, null, 0L, null, 16777214
                    )
                    T_2.b(
                        checkpointsCount, null, 0L, 0L, null, null, null, 0L, null, TextAlignment(countAlign), 0L, 0,
                        false, 0, 0, null, countStyle, composerImpl, 0, 0, 65022
                    )
                    LayoutNodes.endLayout(composerImpl, false, true, false, false)

                    val goalModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.e_2.d(
                            modifier, AppTheme.colors(composerImpl).iconTint(), Shapes.rounded(Dimens.cornerRadius())
                        ),
                        Dimens.smallSpacing()
                    )
                    composerImpl.E0(693286680)
                    val goalPolicy = RowPolicies.rowMeasurePolicy(
                        androidx.compose.foundation.layout.c_2.g(), composerImpl, -1323940314
                    )
                    val goalKeyHash = composerImpl.X()
                    val goalLocals = composerImpl.C()
                    val goalFactory = androidx.compose.ui.node.d_2.a()
                    val goalContent = androidx.compose.ui.layout.d_2.i(goalModifier)
                    if (composerImpl.S() == null) {
                        ComposeErrors.invalidApplier()
                    }
                    composerImpl.H0()
                    if (composerImpl.c0()) {
                        composerImpl.B(goalFactory)
                    } else {
                        composerImpl.T0()
                    }
                    val goalSetHash = LayoutNodes.updateNode(composerImpl, goalPolicy, composerImpl, goalLocals)
                    if (composerImpl.c0() || composerImpl.g0() != goalKeyHash) {
                        LayoutNodes.setCompositeKeyHash(goalKeyHash, composerImpl, goalKeyHash, goalSetHash)
                    }
                    LayoutNodes.materialize(0, goalContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                    val goalStyle = TextStyling.copy(
                        AppTheme.typography(composerImpl).caption(), AppTheme.colors(composerImpl).onSurface(), 0L, null,
                        null, 0L, null, null, 0L, null, 16777214
                    )
                    // The goal text is a single string: a resource prefix, a space, then the
                    // result of g_2.G on the map's taskType and goal.
                    T_2.b(
                        ComposeHelpers.concat(
                            StringResources.get(2131952157, composerImpl), " ",
                            kotlin.jvm.internal.g_2.G(map.taskType, map.goal, null, composerImpl, 2)
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, goalStyle,
                        composerImpl, 0, 0, 65534
                    )
                    LayoutNodes.endLayout(composerImpl, false, true, false, false)
                    AppTheme.spacer(
                        composerImpl,
                        u_2.e(modifier, ComposeHelpers.endLayoutWithSpacing(composerImpl, false, true, false, false))
                    )
                    // The preview receives the full checkpoint list, completed or not, with the
                    // modifier sized by u_2.e from mapHeight (250).
                    MapCheckpointsPreview.checkpointsPreviewList(
                        u_2.e(modifier, mapHeight), map.checkpoints, false, composerImpl, 70, 4
                    )
                    AppTheme.spacer(composerImpl, u_2.e(modifier, Dimens.largeSpacing()))
                    composerImpl.J(false)
                }

                // The ordinal 1 header shows the joined team's completion item first when every
                // checkpoint is completed; the progress view and the spacer follow in all cases.
                1 -> {
                    val composerImpl = composer as d_2
                    composerImpl.E0(-835507092)
                    composerImpl.E0(-835507074)
                    if (allCheckpointsCompleted) {
                        // first throws NoSuchElementException if no team is joined, so this branch
                        // expects a joined team whenever all checkpoints are completed, including
                        // when there are no checkpoints.
                        val team = map.teams.first { it.isJoined }
                        // Keeps bits 10 to 12 of changed and sets 0x48: changed 0x1c07 gives
                        // 0x1c00, which becomes 0x1c48.
                        TeamListItem.checkpointCompleted(
                            team, map.endDate, map.taskType, onCheckpoints, composerImpl,
                            changedFlags and 0x1c00 or 0x48
                        )
                    }
                    composerImpl.J(false)
                    CheckpointsProgress.checkpointsProgress(map.checkpoints, map.taskType, composerImpl, 8)
                    AppTheme.spacer(composerImpl, u_2.e(modifier, Dimens.largeSpacing()))
                    composerImpl.J(false)
                }

                // Ordinals 2, 3, 4 and any other value draw no header; each branch only calls E0
                // with its own key and then J(false).
                2 -> {
                    val composerImpl = composer as d_2
                    composerImpl.E0(-835506392)
                    composerImpl.J(false)
                }

                4 -> {
                    val composerImpl = composer as d_2
                    composerImpl.E0(-835506349)
                    composerImpl.J(false)
                }

                3 -> {
                    val composerImpl = composer as d_2
                    composerImpl.E0(-835506300)
                    composerImpl.J(false)
                }

                else -> {
                    val composerImpl = composer as d_2
                    composerImpl.E0(-835506286)
                    composerImpl.J(false)
                }
            }
            // sortedWith returns a new list, so map.teams keeps its stored order. The index below
            // is the position in this drawn order, while joinedIndex and the sizes come from
            // map.teams.
            val teams = if (map.status.showsRanking()) map.teams.sortedWith(ItemSortComparator(7)) else map.teams
            teams.forEachIndexed { index, team ->
                val joinedIndex = map.teams.indexOfFirst { it.isJoined }
                // joinedIndex is -1 when no team is joined, and -1 never equals size - 1 for a
                // non-empty list.
                val joinedIsLast = joinedIndex == map.teams.size - 1
                // The divider is left out only after the final drawn row, and only when a team is
                // joined and either that team is not last in map.teams or the status is not
                // finished. With three teams and the joined one at index 1, the last row has no
                // divider; with the joined team at index 2 and a finished status, the last row
                // keeps one.
                val showDivider = !(index == map.teams.size - 1 && map.joinedTeamId != null &&
                    (!joinedIsLast || !map.status.isFinished()))
                val joinedTeamId = map.joinedTeamId
                val teamStatus = map.status
                val taskType = map.taskType
                val firstPositionReward = map.pointsFirstPositionReward
                // The same filtered list is passed for every team and is rebuilt on each
                // iteration.
                val completedCheckpoints = map.checkpoints.filter { it.isCompleted }
                val composerImpl = composer as d_2
                composerImpl.E0(1157296644)
                val onTeam = onTeamInteract
                val callbackChanged = composerImpl.r(onTeam)
                var onJoinTeam = composerImpl.g0()
                // Remembers the join callback until the team handler changes
                if (callbackChanged || onJoinTeam == ComposerValues.empty()) {
                    // The new callback closes over the current onTeam, so a replaced handler gets
                    // its own JoinTeam adapter.
                    onJoinTeam = ChallengeMapLambda2_3_2_1(onTeam)
                    composerImpl.R0(onJoinTeam)
                }
                composerImpl.J(false)
                // The cast covers both the freshly built ChallengeMapLambda2_3_2_1 and the value
                // read back through g0(), which is held untyped. In the flags, bits 10 to 12 of
                // changed move to bits 25 to 27: 0x1c00 shifted left by 15 is 0xe000000, and
                // or-ing it with 0x40c08008 gives 0x4ec08008.
                @Suppress("UNCHECKED_CAST")
                TeamListItem.teamChallenge(
                    joinedTeamId, teamStatus, index, taskType, team, firstPositionReward,
                    onJoinTeam as (UUID) -> Unit, false, onCheckpoints, completedCheckpoints,
                    ComposableLambdas.composableLambda(
                        composerImpl, 101542221, ChallengeMapLambda2_3_3(map, team, index)
                    ),
                    ComposableLambdas.composableLambda(
                        composerImpl, 2045514126, ChallengeMapLambda2_3_4(allCheckpointsCompleted, map, team, index)
                    ),
                    composerImpl, (changedFlags shl 15) and 0xe000000 or 0x40c08008, 54, 0
                )
                if (showDivider) {
                    ComposeHelpers.divider(modifier, composerImpl)
                }
            }
        }
    }
}
