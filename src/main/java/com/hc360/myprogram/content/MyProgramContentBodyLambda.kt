/*
 * Holds every argument of one MyProgramContent call so the call can be replayed later with a fresh
 * composer. Nothing is checked or skipped here: each invocation forwards the twelve captured
 * values straight through. Only the two changed-flag words are rewritten on the way.
 */
package com.hc360.myprogram.content

import app.activities.ActivitiesViewState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.challenge3.ChallengeViewState
import kotlin.jvm.functions.Function2
import overviewstate.MyProgramDetailViewState
import pathwaysstate.PathwayViewState
import app.home.HomeTopBarViewState

internal class MyProgramContentBodyLambda(
    private val initialPage: Int,
    private val overviewState: MyProgramDetailViewState,
    private val topBarState: HomeTopBarViewState,
    private val activitiesState: ActivitiesViewState,
    private val pathwayState: PathwayViewState,
    private val challengeState: ChallengeViewState,
    private val onNavigateBack: (Any) -> Unit,
    private val onNavigate: (Any) -> Unit,
    private val onActivitiesEvent: (Any) -> Unit,
    private val onChallengesEvent: (Any) -> Unit,
    private val onPathwaysEvent: (Any) -> Unit,
    private val onOverviewEvent: (Any) -> Unit,
    private val changedFlags: Int,
    private val extraChangedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. The lowest bit of changedFlags is set before both flag words
     * go through updateChangedFlags, so changedFlags 0b100 is passed on as the result for 0b101.
     */
    override fun invoke(composer: Composer, flags: Int) {
        MyProgramContent(
            initialPage,
            overviewState,
            topBarState,
            activitiesState,
            pathwayState,
            challengeState,
            onNavigateBack,
            onNavigate,
            onActivitiesEvent,
            onChallengesEvent,
            onPathwaysEvent,
            onOverviewEvent,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(extraChangedFlags)
        )
    }
}
