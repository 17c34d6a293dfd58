/*
 * Holds a list of summary tiers and renders SummaryOutcomesTiersView with it when its composable
 * invoke is called.
 */
package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.runtime.Composable
import summary.SummaryTier

/** Compose lambda for [SummaryOutcomesTiersView]. */
internal class SummaryOutcomesTiersLambda(
    private val tiers: List<SummaryTier>,
) {
    @Composable
    operator fun invoke() {
        SummaryOutcomesTiersView(tiers)
    }
}
