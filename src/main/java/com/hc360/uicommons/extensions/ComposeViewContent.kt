package com.hc360.uicommons.extensions

import androidx.compose.material.d_2
import androidx.compose.runtime.Composable
import com.hc360.uicommons.foundation.AppThemeLocals

/**
 * The given content always composes inside AppThemeLocals, so it sees those theme values.
 */
class ComposeViewContent(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = AppThemeLocals {
        d_2.i {
            content()
        }
    }
}
