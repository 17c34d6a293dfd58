package com.hc360.uicommons.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class AppBottomShadowWrapper(
    private val scrollState: ScrollState,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedValue: Int) {
        // Calls AppBottomShadow again with the same scroll state. changedValue is ignored, and
        // ORing 1 forces the call.
        AppBottomShadow(
            scrollState,
            composer,
            updateChangedFlags(changed or 1))
    }
}
