/*
 * Wraps one ProofCard call as a zero-argument composable. Unlike ProofCard, it requires a non-null
 * date.
 */
package com.hc360.activity.proof

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.util.Date

internal class ProofCardUpdate(
    private val date: Date,

    @get:StringRes
    private val labelRes: Int,

    private val tint: Color,

    private val background: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProofCard(date, labelRes, tint, background)
    }
}
