package com.hc360.uicommons.extensions

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The given content always composes inside AppTheme, so it sees those theme values.
 */
class ComposeViewContent(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = AppTheme {
        Surface {
            content()
        }
    }
}
