/*
 * Builds the top bar for the challenge scaffold, and p1 sets its look. When p1 is true, the bar is
 * sea-foam and its label uses the primary text colour. Otherwise the bar is transparent and the
 * label uses onPrimary. The bar's only action is a text label from a string resource, which calls
 * the captured content callback when clicked.
 */
package com.hc360.challenge.detail.common

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.components.AppTopBarContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

internal class ChallengeScaffoldLambda3(
    private val content: Function0<Unit>,
    private val flags: Int
) : Function3<Boolean, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
        val colors = LocalExtendedColors.current
        // p1 picks the bar colour here, and the same flag picks the label colour below, so the two
        // always switch together.
        val barColor = if (p1) {
            colors.secondarySeaFoam100
        } else {
            colors.transparent
        }
        AppTopBarContent(
            null,
            barColor,
            false,
            composableLambda(p2, -277492590, true, @Composable {
                val typography = LocalExtendedTypographies.current
                Text(
                    stringResource(2131951711),
                    Modifier.clickable { content() },
                    style = typography.buttonText.copy(
                        color = if (p1) colors.primaryText else colors.onPrimary
                    )
                )
            }),
            "",
            null,
            false,
            p2,
            1600512,
            37
        )
    }
}
