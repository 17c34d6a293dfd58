/*
 * Wraps one ProofListHeader call, with a fixed title and count, as a zero-argument composable.
 */
package com.hc360.activity.proof

import androidx.compose.runtime.Composable

internal class ProofListHeaderUpdate(
    private val titleRes: Int,
    private val count: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProofListHeader(titleRes, count)
    }
}
