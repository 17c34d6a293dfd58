/*
 * Pairs a string-resource title with the composable content of one page.
 */
package app.chart

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

data class Page(
    @StringRes val title: Int,
    val content: @Composable () -> Unit,
)
