/*
 * Lets a modified element take part in Compose autofill for the given autofill types, passing
 * filled text to onFill. It registers an autofill node in the tree, keeps the node's window bounds
 * current from layout so the service knows where the field is, and starts or cancels autofill as
 * focus changes.
 */
package com.hc360.uicommons.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

@OptIn(ExperimentalComposeUiApi::class)
class AutofillComposed(
    private val autofillTypes: List<AutofillType>,
    private val onFill: (String) -> Unit
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val autofill = LocalAutofill.current
        val autofillNode = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
        LocalAutofillTree.current.plusAssign(autofillNode)

        return modifier.onGloballyPositioned {
                autofillNode.boundingBox = it.boundsInWindow()
            }.onFocusChanged {
            // LocalAutofill can be null, and then focus changes do nothing here.
            autofill?.apply {
                if (it.isFocused) requestAutofillForNode(autofillNode)
                else cancelAutofillForNode(autofillNode)
            }
        }
    }

}
