/*
 * A single shared semantics block that sets a fixed content description, the label that the top
 * bar's back control exposes.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object AppTopBarKt_AppTopBar_3_1_1 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        semantics.contentDescription = "Back Button"
    }
}
