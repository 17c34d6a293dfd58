/*
 * Pairs a string-resource title with the composable content drawn for it.
 */
package app.navigation2

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

data class Page(
    @StringRes
    val title: Int,
    val content: @Composable () -> Unit
)
