/*
 * Supplies the content of one pager page: it maps the page index to a FaxFormScreen constant,
 * opens a full-size column node and renders PageContent for that screen inside it. The node steps
 * run in a fixed order: start the node, create or reuse it, set the measure policy and locals,
 * update the key hash, run the materializer, emit PageContent, and finally close the column.
 */
package com.hc360.myhealth.fax

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.google.accompanist.pager.PagerScope
import composenode.endColumnGroups
import composenode.invokeMaterializer
import composenode.setMeasurePolicyAndLocals
import composenode.updateCompositeKeyHash
import composeutil.columnMeasurePolicy
import fax.form.FaxFormAction
import fax.form.FaxFormViewState

internal class FaxFormContent4Pager(
    private val formState: FaxFormViewState,
    private val onEvent: Function1<FaxFormAction, Unit>,
    private val changed: Int
) :
    Function4<PagerScope, Int, Composer, Int, Unit> {
    public override operator fun invoke(pagerScope: PagerScope, pageIndex: Int, composer: Composer, flags: Int) {
        // When bits 4–6 of flags are unset, this records whether pageIndex changed (32) or not
        // (16).
        val dirty = if ((flags and 0x70) == 0) flags or (if (composer.changed(pageIndex)) 32 else 16) else flags
        // Skipping needs 144 after masking. For an unchanged index with flags 0x80, dirty is 0x90,
        // which matches, so the page is not re-emitted.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The page index doubles as the enum ordinal; the pager's page count keeps it in
            // range.
            val page: FaxFormScreen = FaxFormScreen.values()[pageIndex]
            val modifier = Modifier.fillMaxSize()
            // Column wrapping the page content
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, composer, -1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setCompositeKeyHash = setMeasurePolicyAndLocals(composer, measurePolicy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            invokeMaterializer(0, skippableUpdate, SkippableUpdater(composer), composer, 2058660585)
            // Only bits 7–9 of the captured changed flags are kept, and 0x40 is always set.
            PageContent(page, formState, onEvent, composer, changed and 0x380 or 0x40)
            endColumnGroups(composer, false, true, false, false)
        }
    }
}
