/*
 * Draws the upper part of the challenge leaderboard inside a ChallengeScaffoldScope: an enrollment
 * card between two spacers when the status allows enrollment, then quit content when the challenge
 * is ACTIVE. Both parts receive the same onAction handler, and the state must already hold a
 * challenge.
 */
package com.hc360.challenge.detail.leaderboard.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.hc360.entities.ChallengeStatus
import enrollment.ChallengeEnrollmentAction
import helpers.ComposeHelpers
import leaderboard.LeaderboardUiState
import scaffold.ChallengeScaffoldScope
import spacing.Spacers
import app.theme.Dimens

internal class ChallengeScaffoldTopContent(
    private val state: LeaderboardUiState,
    private val onAction: (ChallengeEnrollmentAction) -> Unit,
    private val changed: Int
) : Function3<ChallengeScaffoldScope, Composer, Int, Unit> {

    override fun invoke(scope: ChallengeScaffoldScope, composer: Composer, flags: Int) {
        // Same skip test as the bottom content: flags masked with 0x51 equal to 16, together with
        // d0(), send control to w0(), and nothing is drawn.
        if ((flags and 0x51) == 16 && (composer as ComposerImpl).d0()) {
            composer.w0()
        } else {
            val runtimeMarker = androidx.compose.runtime.e_2.a
            // Asserted non-null, so a state without a challenge throws here.
            val challengeEntity = state.challenge()!!
            val composerImpl = composer as ComposerImpl
            composerImpl.E0(1440876309)
            val showEnrollment = challengeEntity.status().showEnrollment()
            // Enrollment card between two spacers, only for statuses that allow it
            if (showEnrollment) {
                val modifier = Modifier
                Spacers.verticalSpace(composerImpl, androidx.compose.foundation.layout.u_2.e(modifier, Dimens.contentSpacing()))
                // Arguments are joined, invited, loading and quitting; changed shl 12 and 0xe000
                // moves bits 1 to 3 of changed up to bits 13 to 15, so 0x6 becomes 0x6000.
                ChallengeLeaderboardEnrollment(
                    state.challenge()!!.isJoined(),
                    state.isInvited(),
                    state.isLoading(),
                    challengeEntity.isQuitting(),
                    onAction,
                    composerImpl,
                    changed shl 12 and 0xe000
                )
                ComposeHelpers.space(modifier, composerImpl)
            }
            composerImpl.J(false)

            // This does not depend on showEnrollment, so an ACTIVE challenge gets the quit content
            // either way; its flags keep bits 1 to 3 of changed and add 0x30, so changed 0x4 gives
            // 0x34.
            if (challengeEntity.status() == ChallengeStatus.ACTIVE) {
                QuitChallengeContent(changed and 0xe or 0x30, composerImpl, onAction, state.isLoading())
            }
        }
    }
}
