package com.hc360.uicommons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import compose.ThemeGroups
import dropdown.ExposedDropdownBoxScope
import kotlin.jvm.internal.Lambda
import app.theme.AppColors

internal class DropdownSelectorContentBody(
    private val label: String,
    private val trailingIcon: Int?,
    private val changedTrailingIcon: Int,
    private val color: Color,
    private val changedColor: Int,
    private val expanded: MutableState<Boolean>,
    private val items: List<Any?>,
    private val itemToString: (Any?, Composer, Int) -> String,
    private val onSelect: (Any?) -> Unit,
) : Lambda<Unit>(3), (ExposedDropdownBoxScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ExposedDropdownBoxScope,
        composer: Composer,
        changedValue: Int
    ) {
        // The primary color is read twice: through ThemeGroups for one text field slot, and from
        // LocalAppColors for a later slot.
        val colors = ThemeGroups.readColors(composer, -394401448) as AppColors
        composer.endReplaceableGroup()
        val primaryColor = colors.primary
        // This group must be closed by the end call just below. Unbalanced start and end calls
        // break the composition.
        composer.startReplaceableGroup(-394401448)
        val currentColors = composer.consume(LocalAppColors) as AppColors
        composer.endReplaceableGroup()
        val currentPrimaryColor = currentColors.primary

        // Text changes go to DropdownSelectorNoOp, so the field only shows the label and choosing
        // happens in the menu.
        AppTextField(
            null, null, label, DropdownSelectorNoOp, null, primaryColor, null, null, false, true,
            trailingIcon, null, changedTrailingIcon, null, null, null, 2131230992, null,
            currentPrimaryColor, color, false, null, null, null, 0, false, null, null,
            composer, 805309440,
            changedColor shr 6 and 0xe or (changedColor shr 3 and 0x380) or (changedColor shl 24 and 0x70000000),
            0, 267577811
        )

        val isExpanded = expanded.value
        // Remember the dismiss action for as long as the expanded state is the same instance
        composer.startReplaceableGroup(1157296644)
        // If a new expanded state object is passed in, the old action would write to the stale
        // state, so it is rebuilt.
        val stateChanged = composer.changed(expanded)
        var dismissAction = composer.rememberedValue()
        if (stateChanged || dismissAction == Composer.Empty) {
            dismissAction = DropdownDismissAction(expanded)
            composer.updateRememberedValue(dismissAction)
        }
        composer.endReplaceableGroup()

        val background = Modifier.background(Color.g(), RectangleShape)
        val menuHeight = scope.menuHeight.intValue
        val density = scope.density
        // The menu size comes from the scope's pixel values converted to dp. For example, 480 px
        // at density 3.0 is 160 dp.
        val menuModifier = u_2.k(
            u_2.g(background, 0.0f, with(density) { menuHeight.toDp() }, 1),
            with(density) { scope.menuWidth.intValue.toDp() }
        )

        // Uses isExpanded as read above. Item clicks and dismissal both set expanded to false.
        DropdownMenu(
            isExpanded,
            dismissAction as () -> Unit,
            menuModifier,
            0L,
            null,
            null,
            composableLambda(
                composer,
                1022637240,
                DropdownMenuItems(items, itemToString, changedColor, onSelect, expanded)
            ),
            composer,
            1572864
        )
    }
}
