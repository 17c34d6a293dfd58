/*
 * Gives a semantics node the fixed spoken label of the add-to-do button; the lambda holds no
 * state.
 */
package com.hc360.pathway.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics of the add-to-do button in [ButtonsBottomSections].
 */
internal class ButtonsBottomSectionsSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Add To My To-Do's"
    }

    companion object {
        /**
         * One shared instance serves every caller, so none needs to create its own.
         */
        val instance = ButtonsBottomSectionsSemanticsLambda()
    }
}
