/*
 * Composes ScrollAwareTopBar with a cached ScrollThresholdCheck as its Boolean predicate and
 * DashboardHeaderContent as its content lambda.
 */
package com.hc360.home.content

import androidx.compose.foundation.w_2
import androidx.compose.runtime.d_2
import com.hc360.uicommons.components.ScrollAwareTopBarKt
import lambdas.ComposableLambdas
import position.SectionPosition
import runtime.Composer
import runtime.EmptyValue
import app.home.HomeTopBarViewState

// Top bar driven by whether the scroll has passed the section offset
internal class DashboardScrollBox(
    private val scrollState: w_2,
    private val threshold:   SectionPosition,
    private val onClick:     (Any?) -> Unit,
    private val program:     HomeTopBarViewState,
    private val changedFlags: Int
): (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Unit {
        // The Boolean argument is only cast and never read.
        p1 as Boolean
        val column = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Only w0() runs when (changed and 0x51) is 16 and d0() is true.
        if (changed and 0x51 == 16 && (column as d_2).d0()) {
            column.w0()
        } else {
            val runtimeMarker = androidx.compose.runtime.e_2.a
            val composer = column as d_2
            composer.E0(511388516)
            // Both r() calls always run, because Boolean or does not short-circuit. A new check is
            // built only when either call reports true or g0() returns the EmptyValue sentinel;
            // otherwise the stored check is reused.
            val changedInputs = composer.r(scrollState) or composer.r(threshold)
            var scrolledPast = composer.g0()
            if (changedInputs || scrolledPast === EmptyValue.get()) {
                scrolledPast = ScrollThresholdCheck(scrollState, threshold)
                composer.R0(scrolledPast)
            }
            composer.J(false)
            // The header content lambda gets a new DashboardHeaderContent on each pass, using the
            // same onClick, program and changedFlags.
            ScrollAwareTopBarKt.ScrollAwareTopBar(scrollState, null, 0L, scrolledPast as () -> Boolean,
                ComposableLambdas.create(composer, -416466381, DashboardHeaderContent(onClick, program, changedFlags)),
                composer, 24576, 6)
        }
    }
}
