/*
 * Builds the fax form header: it emits a column node, places an AppTopBar that receives the
 * captured onClick, and then places an AnimatedProgressBar whose fill comes from the captured
 * pagerState. Before the captured changed flags reach the top bar, all bits outside 0x1c00 are
 * masked off. The node steps run in a fixed order: start the node, create or reuse it, set the
 * measure policy and locals, update the key hash, run the materializer, emit the children, then
 * close the column groups.
 */
package com.hc360.myhealth.fax

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.AnimatedProgressBar
import com.hc360.uicommons.components.AppTopBar
import composenode.endColumnGroups
import composenode.invokeMaterializer
import composenode.setMeasurePolicyAndLocals
import composenode.updateCompositeKeyHash
import composeutil.columnMeasurePolicy
import composeutil.readAppColors
import resources.resourceString
import app.theme.AppColors

internal class FaxFormContent2(
    private val changed: Int,
    private val onClick: Function0<Unit>,
    private val pagerState: PagerState
) :
    Function3<Boolean, Composer, Int, Unit> {
    public override operator fun invoke(visible: Boolean, composer: Composer, flags: Int) {
        // The whole body is skipped when the masked flags equal 16 and the composer allows
        // skipping, so the previous output is kept. For example, flags of 0x10 give 0x10 and 0x51
        // = 0x10.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column holding the top bar and the page progress bar
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, composer, -1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setCompositeKeyHash = setMeasurePolicyAndLocals(composer, measurePolicy, composer, localMap)
            // The key hash is written on first insertion, or when the remembered value no longer
            // matches the current compound key hash. An unchanged node skips the update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            invokeMaterializer(0, skippableUpdate, SkippableUpdater(composer), composer, 2058660585)
            val title: String = resourceString(2131952734, composer)
            val leadingIcon: Int? = 2131951711
            AppTopBar(
                null,
                0L,
                leadingIcon,
                onClick,
                title,
                null,
                null,
                false,
                false,
                false,
                false,
                composer,
                changed and 0x1c00,
                0,
                2019
            )
            val progressModifier = modifier.fillMaxWidth().height(5.dp)
            val colors = readAppColors(composer, -394401448) as AppColors
            composer.endReplaceableGroup()
            val color = colors.progressColor
            // Pages are zero-based, so adding one makes the last page show a full bar. With 4
            // pages and currentPage 1, step is 2 and the progress is 1/4 * 2 = 0.5.
            val step = (pagerState.currentPage + 1).toFloat()
            // Progress advances one step per page
            AnimatedProgressBar(
                progressModifier,
                color,
                1.0f / pagerState.pageCount * step,
                200,
                null,
                composer,
                3078,
                16
            )
            endColumnGroups(composer, false, true, false, false)
        }
    }
}
