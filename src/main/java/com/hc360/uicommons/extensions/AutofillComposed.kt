package com.hc360.uicommons.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.a0_2
import autofill.AutofillNode
import ui.ComposeModifier

class AutofillComposed(
    private val autofillTypes: List<AutofillType>,
    private val onFill: (String) -> Unit
) : @Composable (ComposeModifier) -> ComposeModifier {

    @Composable
    override fun invoke(modifier: ComposeModifier): ComposeModifier {
        val autofill = a0_2.d().current
        val autofillNode = AutofillNode(onFill, autofillTypes)
        a0_2.e().current.add(autofillNode)

        return androidx.compose.ui.focus.a_2.e(
            androidx.compose.ui.layout.d_2.j(modifier) {
                // Bounds are refreshed on every layout pass, so autofill requests use the
                // element's current position.
                autofillNode.boundingBox = kotlin.jvm.internal.g_2.n(it)
            }
        ) {
            // With no autofill available this is null and focus changes do nothing.
            autofill?.apply {
                // Gaining focus requests autofill for this node; losing it cancels the request.
                if (it.isFocused) requestAutofillForNode(autofillNode)
                else cancelAutofillForNode(autofillNode)
            }
        }
    }

}
