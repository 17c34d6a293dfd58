/*
 * Supplies a LazyItemScope lambda that adds a hint row to a lazy list.
 */
package com.hc360.myprogram.pathways.detail.content

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import ui.Hint

/*
 * List item content: a padded [Hint].
 */
internal object AllPathwaysLambda1 {
    /**
     * An object property, so the lambda is created only once.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Hint(
            modifier = Modifier.padding(Dimens.dp24),
        )
    }
}
