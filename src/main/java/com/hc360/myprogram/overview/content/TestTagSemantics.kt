/*
 * Sets a fixed test tag on a semantics receiver, for use as a semantics block.
 */
package com.hc360.myprogram.overview.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class TestTagSemantics(
    private val testTag: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = testTag
    }
}
