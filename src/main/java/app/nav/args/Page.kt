/*
 * Pairs a string resource title with the composable that renders its content.
 */
package app.nav.args

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

data class Page(
    @StringRes val title: Int,
    val content: @Composable () -> Unit
)
