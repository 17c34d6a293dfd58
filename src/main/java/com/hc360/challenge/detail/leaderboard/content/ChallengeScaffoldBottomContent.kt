/*
 * Draws the lower part of the challenge leaderboard inside a ChallengeScaffoldScope: an optional
 * podium column, then an optional ranking column, both chosen from the challenge's status. The
 * state must already hold a challenge, because challenge() is asserted non-null. Each column goes
 * through the same node steps: build a measure policy, create or reuse the node, update it, apply
 * the composite key hash when needed, materialize the column modifier, draw the child, and close
 * with NodeHelpers.endColumn. The podium column draws ChallengePodium, and the ranking column
 * draws ChallengeLeaderboardRanking with the same state and onEvent.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import helpers.ComposeHelpers
import leaderboard.LeaderboardUiState
import nodes.NodeHelpers
import scaffold.ChallengeScaffoldScope
import app.theme.AppColors
import app.theme.Dimens

/**
 * state supplies the challenge and the podium places; onEvent goes only to the ranking list;
 * changed holds the caller's flags, and only the bits moved into rankingChanged are used.
 */
internal class ChallengeScaffoldBottomContent(private val state: LeaderboardUiState, private val onEvent: (Any) -> Unit, private val changed: Int) : Function3<ChallengeScaffoldScope, Composer, Int, Unit> {
    override fun invoke(scope: ChallengeScaffoldScope, composer: Composer, flags: Int) {
        // When flags masked with 0x51 equal exactly 16 and d0() holds, w0() is called and nothing
        // below runs; flags 0x10 match, but 0x11 or 0x50 do not, so either bit 0x01 or bit 0x40
        // forces the full body.
        if ((flags and 0x51) == 16 && (composer as ComposerImpl).d0()) {
            composer.w0()
        } else {
            val runtimeMarker = androidx.compose.runtime.e_2.a
            // The !! throws NullPointerException when the state has no challenge, so this content
            // must only be shown once a challenge is present.
            val challenge = state.challenge()!!
            val composerImpl = composer as ComposerImpl
            composerImpl.E0(1440874604)
            // The ranking condition below also accepts showPodium(), so a status that shows the
            // podium also gets the ranking column beneath it.
            val showPodium = challenge.status().showPodium()
            val modifier = Modifier

            // Podium column: background, padding and full width, laid out as an inlined Column
            if (showPodium) {
                // The returned colors are cast to AppColors, so any other object here would throw
                // ClassCastException.
                val colors = ComposeHelpers.startColorsGroup(composerImpl, -394401448) as AppColors
                composerImpl.J(false)
                val background = androidx.compose.foundation.e_2.d(modifier, colors.podiumBackground(), V.U_2.a())
                val verticalPadding = Dimens.podiumVerticalPadding()
                // The podium column's modifier is built from the podiumBackground color,
                // Dimens.contentSpacing and Dimens.podiumVerticalPadding.
                val columnModifier = androidx.compose.foundation.layout.u_2.d(
                    androidx.compose.foundation.layout.a_2.l(background, Dimens.contentSpacing(), verticalPadding)
                )
                composerImpl.E0(-483455358)
                val measurePolicy = ComposeHelpers.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.h(), composerImpl, -1323940314)
                val compositeKeyHash = composerImpl.X()
                val localMap = composerImpl.C()
                val factory = androidx.compose.ui.node.d_2.a()
                val materializer = androidx.compose.ui.layout.d_2.i(columnModifier)
                // invalidApplier() is called when S() returns null, before any node is created or
                // updated.
                if (composerImpl.S() == null) {
                    invalidApplier()
                }
                composerImpl.H0()
                // c0() chooses between B(factory), which receives the node factory, and T0(); the
                // node update and key-hash steps below run on both paths.
                if (composerImpl.c0()) {
                    composerImpl.B(factory)
                } else {
                    composerImpl.T0()
                }
                val setCompositeKeyHash = NodeHelpers.updateNode(composerImpl, measurePolicy, composerImpl, localMap)
                // The key hash is applied when c0() holds or when g0() differs from the hash read
                // earlier, so a changed hash still reaches a reused node.
                if (composerImpl.c0() || composerImpl.g0() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // The materializer from columnModifier is applied through a SkippableUpdater over
                // the same composer before the podium is drawn inside the column.
                NodeHelpers.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                // Places 1, 2 and 3 come from podiumPosition(state, n) and pair with the
                // challenge's first, second and third place points; 584 is a fixed value, not
                // derived from changed.
                ChallengePodium(
                    podiumPosition(state, 1),
                    podiumPosition(state, 2),
                    podiumPosition(state, 3),
                    challenge.firstPlacePoints(),
                    challenge.secondPlacePoints(),
                    challenge.thirdPlacePoints(),
                    challenge.taskType(),
                    challenge.isMood(),
                    composerImpl,
                    584
                )
                // Closes the column opened for the podium, before the ranking column starts.
                NodeHelpers.endColumn(composerImpl, false, true, false, false)
            }
            // J(false) runs whether or not the podium branch was taken.
            composerImpl.J(false)

            // Ranking column, laid out as an inlined Column
            if (challenge.status().showRanking() || challenge.status().showPodium()) {
                val fillModifier = androidx.compose.foundation.layout.u_2.d(modifier)
                val colors = ComposeHelpers.startColorsGroup(composerImpl, -394401448) as AppColors
                composerImpl.J(false)
                val columnModifier = androidx.compose.foundation.e_2.d(fillModifier, colors.rankingBackground(), V.U_2.a())
                // Unlike the podium column, this measure policy comes from
                // alignedColumnMeasurePolicy, and the modifier puts rankingBackground over
                // fillModifier.
                val measurePolicy = ComposeHelpers.alignedColumnMeasurePolicy(composerImpl, -483455358, Q.a_2.f(), composerImpl, -1323940314)
                val compositeKeyHash = composerImpl.X()
                val localMap = composerImpl.C()
                val factory = androidx.compose.ui.node.d_2.a()
                val materializer = androidx.compose.ui.layout.d_2.i(columnModifier)
                if (composerImpl.S() == null) {
                    invalidApplier()
                }
                composerImpl.H0()
                if (composerImpl.c0()) {
                    composerImpl.B(factory)
                } else {
                    composerImpl.T0()
                }
                val setCompositeKeyHash = NodeHelpers.updateNode(composerImpl, measurePolicy, composerImpl, localMap)
                if (composerImpl.c0() || composerImpl.g0() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                NodeHelpers.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                // Bits 1 to 3 of changed move up three places into the 0x70 window and 8 is added:
                // changed 0x0A gives 0x50 and then 0x58, while changed 0x10 shifts to 0x80, is
                // masked to 0 and gives 8.
                val rankingChanged = changed shl 3 and 0x70 or 8
                ChallengeLeaderboardRanking(state, onEvent, composerImpl, rankingChanged)
                // Closes the ranking column with the same flags used for the podium column.
                NodeHelpers.endColumn(composerImpl, false, true, false, false)
            }
        }
    }
}
