/*
 * Composable objects supply slot content: the first shows a fixed "+1" dial-code prefix in the
 * app's extended body1 style, and the second emits nothing.
 */
package com.hc360.onboarding.melletix.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography

internal object ContactInfoContentLambda1 {
    @Composable
    operator fun invoke() {
        // Dial code prefix
        val dialCodeText = "+1"
        // The style is read during composition, so it follows whichever typography the nearest
        // provider supplies.
        val body1Style = LocalAppTypography.current.body1
        Text(
            text = dialCodeText,
            style = body1Style
        )
    }
}

// Empty content slot.
internal object ContactInfoContentLambda2 {
    @Composable
    operator fun invoke() {
    }
}
