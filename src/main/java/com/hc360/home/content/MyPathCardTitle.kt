/*
 * Shows the card label through T_2.b with the theme's cardLabel style and a padded modifier. A
 * semantics block attaches a content description built from title, separate from the visible text.
 */
package com.hc360.home.content

import androidx.compose.material.T_2
import androidx.compose.runtime.d_2
import com.hc360.uicommons.foundation.ThemeLocals
import java.util.Locale
import app.threading.StringResources
import runtime.Composer
import runtime.EmptyValue
import semantics.SemanticsModifiers
import app.theme.AppTypography
import app.theme.Dimens
import ui.EmptyModifier

// Card label text; when a string resource is given it is appended and the whole label is lower-cased
internal class MyPathCardTitle(
    private val label: String,
    private val stringResId: Int?,
    private val title: String
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if (changed and 0xb == 2 && (composer as d_2).d0()) {
            composer.w0()
        } else {
            val runtimeMarker = androidx.compose.runtime.e_2.a
            val composerImpl = composer as d_2
            composerImpl.E0(985164060)
            var displayLabel = label
            // With a resource id, the text becomes label, a space and the resource string,
            // lower-cased with Locale.ROOT so the result does not depend on the device locale. For
            // example, "Steps" and "Goal" give "steps goal". Without an id, label is shown as is,
            // case kept.
            if (stringResId != null) {
                displayLabel = "$label ${StringResources.stringResource(stringResId, composerImpl)}".lowercase(Locale.ROOT)
            }
            composerImpl.J(false)
            composerImpl.E0(-1354070345)
            val typography = composerImpl.z(ThemeLocals.localTypography()) as AppTypography
            composerImpl.J(false)
            val style = typography.cardLabel()
            val modifier = androidx.compose.foundation.layout.a_2.l(EmptyModifier.instance, Dimens.spacing(), Dimens.spacingSmall())
            composerImpl.E0(1157296644)
            val changedTitle = composerImpl.r(title)
            // The MyPathTotalLabel is rebuilt only when r(title) reports true or g0() returns
            // EmptyValue. The description therefore follows title, not displayLabel: title "Steps"
            // gives "Steps Total".
            var totalLabel = composerImpl.g0()
            if (changedTitle || totalLabel === EmptyValue.get()) {
                totalLabel = MyPathTotalLabel(title)
                composerImpl.R0(totalLabel)
            }
            composerImpl.J(false)
            T_2.b(
                displayLabel,
                SemanticsModifiers.semantics(modifier, false, totalLabel as (Any?) -> Unit),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style,
                composerImpl,
                0, 0, 65532,
            )
        }
    }
}
