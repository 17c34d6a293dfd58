/*
 * Captures every argument of ChallengeDetailComposables.ChallengeScaffold, so the whole scaffold
 * call can be run again with a new Composer. Only the Composer comes from invoke. All other
 * arguments are the values captured at construction, including the body and bodyHolder content and
 * the callbacks.
 */
package com.hc360.challenge.detail.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.account.ChallengeCommonData
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

internal class ChallengeScaffoldLambda5(
    private val loading: Boolean,
    private val error: Throwable?,
    private val onBack: Function0<Unit>,
    private val uiState: ChallengeCommonData?,
    private val flags: Int,
    private val items: List<Any?>,
    private val onRefresh: Function0<Unit>,
    private val onItemClick: Function1<Any?, Unit>,
    private val onAction: Function0<Unit>,
    private val body: Function3<ColumnScope, Composer, Int, Unit>,
    private val bodyHolder: ComposableLambda,
    private val changedFlagsA: Int,
    private val changedFlagsB: Int,
    private val changedFlagsC: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The first changed mask gets its lowest bit set before updateChangedFlags. The second goes
     * through updateChangedFlags as it is. The third is passed unchanged, and p2 is not read.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ChallengeDetailComposables.ChallengeScaffold(
            loading,
            error,
            onBack,
            uiState,
            flags,
            items,
            onRefresh,
            onItemClick,
            onAction,
            body,
            bodyHolder,
            p1,
            updateChangedFlags(changedFlagsA or 1),
            updateChangedFlags(changedFlagsB),
            changedFlagsC
        )
    }
}
