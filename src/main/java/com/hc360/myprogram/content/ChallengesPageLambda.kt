/*
 * Renders the challenges tab as a composable function object. It draws ChallengesContent with the
 * challenge view state, or skips the group when the composer allows it. Three callback classes
 * turn an add request, a chosen challenge or a chosen status into a navigation action and pass it
 * to onChallengeAction. Each is remembered with onChallengeAction as its key, so new instances are
 * made only when that callback changes.
 */
package com.hc360.myprogram.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.challenge3.ChallengeViewState
import com.hc360.entities.Challenge
import com.hc360.entities.ChallengeStatus
import com.hc360.myprogram.challenges.ChallengesContent
import common.challengeDirections
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.navigation.actions.ActionChallengeMapFragment
import app.navigation.actions.ActionChallengeRelayFragment
import programnav.ActionChallengeStatusFragment
import app.todos.ActionChallengeTargetFragment

internal class ChallengesPageLambda(
    private val challengeState: ChallengeViewState,
    private val onNavigate: (Any) -> Unit,
    private val onChallengeAction: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") unusedFlags: Int,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // The same skip rule as the other tab pages applies: the body is skipped only when the
        // masked flags equal 0b0010 and the composer is skipping.
        if (flags and 0b1011 != 0b0010 || !composer.skipping) {
            // The flag word passed on takes bits 25 to 27 of changedFlags into bits 4 to 6 and
            // always sets bit 3. For example, changedFlags 0x2000000 gives 16, and with bit 3 set
            // it gives 24.
            ChallengesContent(
                menuViewState = challengeState,
                onNavigate = onNavigate,
                onAddChallenge = remember(onChallengeAction) {
                    // Adding, selecting and status choice all route through onChallengeAction,
                    // while plain onNavigate goes to ChallengesContent unchanged.
                    ChallengeAddLambda(
                        onNavigate = onChallengeAction
                    )
                },
                onChallengeSelected = remember(onChallengeAction) {
                    ChallengeSelectLambda(
                        onNavigate = onChallengeAction
                    )
                },
                onStatusSelected = remember(onChallengeAction) { ChallengeStatusLambda(onChallengeAction) },
                composer = composer,
                changedFlags = changedFlags shr 21 and 0b01110000 or 0b1000
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}

internal class ChallengeAddLambda(
    private val onNavigate: (Any) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Navigation action given by its resource id
        onNavigate(ActionDirections(2131361861))
    }
}

internal class ChallengeSelectLambda(
    private val onNavigate: (Any) -> Unit,
) : Function1<Challenge, Unit> {
    /**
     * An ordinal outside 0 to 3 matches no branch, so nothing is navigated. Ordinal 1 is the only
     * case built through challengeDirections instead of an action class.
     */
    override fun invoke(challenge: Challenge) {
        // Branches follow the declaration order of ChallengeType
        when (challenge.type.ordinal) {
            0 -> onNavigate(ActionChallengeMapFragment(challenge.id))
            1 -> onNavigate(challengeDirections(challenge.id))
            2 -> onNavigate(ActionChallengeRelayFragment(challenge.id))
            3 -> onNavigate(ActionChallengeTargetFragment(challenge.id))
        }
    }
}

internal class ChallengeStatusLambda(
    private val onNavigate: (Any) -> Unit,
) : Function1<ChallengeStatus, Unit> {
    override fun invoke(status: ChallengeStatus) {
        onNavigate(ActionChallengeStatusFragment(status))
    }
}
