/*
 * Emits a full-width column with a background from the current AppColors, holding AppHomeTopBar
 * and then a spacing-sized spacer. The column node is built step by step. The measure policy, key
 * hash and locals are read first. The node is then created or reused, and policy and locals are
 * applied before the content starts. The captured flags are repacked into the top bar's flag
 * argument.
 */
package com.hc360.home.content

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBarKt
import errors.ComposeErrors
import groups.GroupHelpers
import nodes.NodeHelpers
import app.threading.StringResources
import runtime.Composer
import runtime.NodeUpdater
import shapes.Shapes
import spacers.Spacers
import app.theme.AppColors
import app.theme.Dimens
import app.home.HomeTopBarViewState
import ui.Alignments
import ui.EmptyModifier

// Top bar slot: a column with the app home top bar and a spacer below it
internal class DashboardHeaderContent(
    private val onClick: (Any?) -> Unit,
    private val program: HomeTopBarViewState,
    private val changedFlags: Int
): (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Unit {
        val column = p1 as Composer
        val changed = (p2 as Number).toInt()
        // This compares (changed and 0xb) with 2, since infix and binds tighter than ==. With
        // changed = 2 and d0() true, only w0() runs; changed = 3 always composes the column.
        if (changed and 0xb == 2 && (column as d_2).d0()) {
            column.w0()
        } else {
            val runtimeMarker = androidx.compose.runtime.e_2.a
            val modifier = EmptyModifier.instance
            val fullWidth = u_2.d(modifier)
            val composer = column as d_2
            val colors = GroupHelpers.consumeInGroup(composer, -394401448) as AppColors
            composer.J(false)
            val background = androidx.compose.foundation.e_2.d(fullWidth, colors.background(), Shapes.rectangle())
            val measurePolicy = GroupHelpers.columnPolicyInGroups(composer, -483455358, Alignments.start(), composer, -1323940314)
            val keyHash = composer.X()
            val locals = composer.C()
            val factory = androidx.compose.ui.node.d_2.a()
            val content = androidx.compose.ui.layout.d_2.i(background)
            // A node can only be emitted with an applier present
            if (composer.S() == null) {
                ComposeErrors.invalidApplier()
                // The throw follows invalidApplier(), so if that call returns, control still never
                // goes past this point without an applier.
                throw NullPointerException()
            }
            composer.H0()
            // c0() chooses between building the node from factory and the T0() path; a true c0()
            // also forces the key hash step below.
            if (composer.c0()) {
                composer.B(factory)
            } else {
                composer.T0()
            }
            val setKeyHash = NodeHelpers.applyPolicyAndLocals(composer, measurePolicy, composer, locals)
            // The key hash is applied when c0() is true or when g0() differs from the keyHash read
            // before the node began.
            if (composer.c0() || composer.g0() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeHelpers.startContent(0, content, NodeUpdater(composer), composer, 2058660585)
            val topBarModifier = u_2.d(modifier)
            val text = StringResources.stringResource(2131952405, composer)
            // Flag example: changedFlags = 0x70 gives 0 from the right-shift part and 0x380 from
            // the left-shift part, so 0x386 is passed, since 0x206 is always included.
            AppHomeTopBarKt.AppHomeTopBar(topBarModifier, onClick, program, text, false, composer,
                ((changedFlags shr 9) and 0x70) or 0x206 or ((changedFlags shl 3) and 0x380), 16)
            Spacers.spacer(composer, u_2.e(modifier, Dimens.spacing()))
            composer.J(false)
            composer.J(true)
            composer.J(false)
            composer.J(false)
        }
    }
}
