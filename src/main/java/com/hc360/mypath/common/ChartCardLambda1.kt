/*
 * Lays out the inside of a chart card as a full-width padded column: a header row with the card's
 * icon and localized title, then a spacer of the given height, then the caller's content. The
 * header's trailing arrow appears only when onClick is set; the click itself is not handled here.
 * The column node is emitted by hand, so every group and node call must stay paired.
 */
package com.hc360.mypath.common

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.components.AppRowItem
import composeoutline.currentTypography
import composeoutline.startColumnPolicy
import app.theme.AppTypography
import app.theme.Dimens
import kotlin.jvm.internal.Lambda
import nodeoutline.applyCompositeKeyHash
import nodeoutline.materializeContent
import nodeoutline.updateNodeState
import theme.VerticalSpacer
import uitext.localizedString

internal class ChartCardLambda1(
    private val iconRes: Int, private val changed: Int, private val titleRes: Int, private val padding: Dp, private val content: (Composer, Int) -> Unit, private val onClick: (() -> Unit)?,) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        // When the flags report no change and the composer can skip, the whole body is jumped
        // over.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth().padding(Dimens.cardPadding())
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = startColumnPolicy(c_2.h(), composer, -1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // No node can be emitted without an applier, so in that case invalidApplier is called.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh composition creates the layout node, while a recomposition reuses the node
            // already there.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setCompositeKeyHash = updateNodeState(composer, measurePolicy, composer, localMap)
            // The key hash is applied on the first insert, or when the remembered value differs
            // from the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            materializeContent(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val icon = painterResource(iconRes, composer)
            val title = localizedString(titleRes, composer)
            val typography = currentTypography(composer, -1354070345) as AppTypography
            composer.endReplaceableGroup()
            val titleStyle = typography.cardTitle()
            val noPadding = 0.dp
            val arrow = painterResource(2131230991, composer)
            // The trailing arrow is only shown when the card is clickable
            AppRowItem(
                null, icon, 0f, title, titleStyle, null, if (onClick != null) arrow else null, null,
                noPadding, noPadding, composer, 908066880, 165
            )
            VerticalSpacer(composer, Modifier.height(padding))
            // This uses the captured flags, not the incoming ones. Bits 13 to 15 move down to bits
            // 1 to 3, so 0xE000 becomes 0xE, and all other bits are dropped.
            content.invoke(composer, this.changed shr 12 and 0x000E)
            // These closing calls undo the openings above in reverse order, and adding or removing
            // one unbalances the composer's groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
