/*
 * Shows how tracked moods split: a line with the entry count, an aura chart sized by each mood's
 * share, and a legend row below it. If no entry has a positive trackedAmount, the empty
 * placeholder is drawn instead. Each share is the count of one trackedAmount over the entry total,
 * and neutral takes whatever is left. The same five color-to-share pairs feed both the aura and
 * the legend.
 */
package com.hc360.mypath.common

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.hc360.uicommons.components.AppChartAura
import composeoutline.startColumnPolicy
import composeoutline.withSpacer
import app.theme.Dimens
import kotlin.jvm.internal.Lambda
import nodeoutline.applyCompositeKeyHash
import nodeoutline.endNodeGroups
import nodeoutline.materializeContent
import nodeoutline.updateNodeState
import rowoutline.startRowPolicy
import textformat.formatWithCount
import theme.VerticalSpacer
import theme.appColors
import theme.appTypography
import app.account.TrackingEvent
import uitext.localizedString

internal class MoodChartLambda1(
    private val entries: List<TrackingEvent>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, changed: Int,) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (entries.all { it.trackedAmount <= 0 }) {
            composer.startReplaceableGroup(-1213092204)
            EmptyChartPlaceholder(0, composer)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1213092151)
            val size = entries.size
            val total = size.toFloat()
            // Amounts 5, 4, 2 and 1 each get their own share. Amounts 3, 0 and any other value are
            // not counted here and end up in the neutral remainder.
            val veryIntensePercentage =
                entries.count { it.trackedAmount == 5 } / total
            val intensePercentage =
                entries.count { it.trackedAmount == 4 } / total
            val positivePercentage =
                entries.count { it.trackedAmount == 2 } / total
            val negativePercentage =
                entries.count { it.trackedAmount == 1 } / total

            // Labels line up with moodData by position, so the third label matches the neutral
            // remainder. For example, amounts 5, 5, 3 and 1 give very intense 0.5, negative 0.25
            // and neutral 1 − 0.75 = 0.25. moodData is keyed by color, so the five colors must
            // differ; otherwise entries merge and the legend indexes stop matching.
            val legendLabels = listOf(
                R.string.screentime_screen_mood_period_very_intense,
                R.string.screentime_screen_mood_period_intense,
                R.string.screentime_screen_mood_period_neutral,
                R.string.screentime_screen_mood_period_positive,
                R.string.screentime_screen_mood_period_negative
            )
            // The neutral share is whatever is left after the other moods
            val moodData = mapOf(
                appColors(composer).AppChartGood() to veryIntensePercentage,
                appColors(composer).AppChartNeutral() to intensePercentage,
                appColors(composer).ChartTotal() to
                        (1f - (veryIntensePercentage + intensePercentage + positivePercentage + negativePercentage)),
                appColors(composer).AppChartFair() to positivePercentage,
                appColors(composer).AppChartPoor() to negativePercentage
            )

            // The column is emitted by hand in this order: the applier check, node creation on
            // insert or reuse otherwise, then the key hash update when the hash is new or has
            // changed.
            val columnModifier = Modifier.fillMaxWidth()
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = startColumnPolicy(c_2.h(), composer, -1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(columnModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setCompositeKeyHash = updateNodeState(composer, measurePolicy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            materializeContent(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // The header formats the localized string with the number of entries and draws it in
            // the body style, tinted with the neutral chart color.
            Text(
                formatWithCount(localizedString(2131952833, composer), size), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null,
                appTypography(composer).body().copy(color = appColors(composer).AppChartNeutral()),
                composer, 0, 0, 65534
            )
            // The aura receives the color-to-share map and is drawn 224 dp tall, clipped to
            // rounded corners of the shared corner radius.
            AppChartAura(
                withSpacer(Modifier, composer, Modifier).height(224.dp).clip(RoundedCornerShape(Dimens.cornerRadius())),
                moodData,
                composer,
                0
            )
            VerticalSpacer(composer, Modifier.height(Dimens.cardPadding()))

            val rowModifier = Modifier.fillMaxWidth()
            // The legend row repeats the same manual node steps as the column, but with a row
            // measure policy.
            val rowPolicy = startRowPolicy(composer, 693286680, c_2.e(), composer, -1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowFactory = ComposeUiNode.Constructor
            val rowMaterializer = modifierMaterializerOf(rowModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val setRowKeyHash = updateNodeState(composer, rowPolicy, composer, rowLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
            }
            materializeContent(0, rowMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            composer.startReplaceableGroup(-1840331807)
            // Iteration follows moodData's insertion order, so index picks the matching legend
            // label, and fraction is that mood's share, such as 0.25.
            moodData.entries.forEachIndexed { index, (color, fraction) ->
                MoodLegendItem(color, legendLabels[index], fraction, composer, 0)
            }
            // These closing calls must stay in reverse order of the openings above, because moving
            // one unbalances the composer's groups.
            endNodeGroups(composer, false, false, true, false)
            endNodeGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
