package com.hc360.uicommons.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class AppElevatedBottomContentWrapper(
    private val scrollState: ScrollState,
    private val content: ComposableLambda,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedValue: Int) {
        // Calls AppElevatedBottomContent again with the captured scroll state and content.
        // changedValue is ignored, and ORing 1 into changed forces the call.
        AppElevatedBottomContent(scrollState, content, composer, updateChangedFlags(changed or 1))
    }
}
