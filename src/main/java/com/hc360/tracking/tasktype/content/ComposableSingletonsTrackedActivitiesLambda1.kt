/*
 * Holds a single lazy-list item lambda that draws a Dimens.dp32 spacer. Keeping it in an object
 * lets callers reuse the same lambda instance instead of building a new one.
 */
package com.hc360.tracking.tasktype.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

internal object ComposableSingletonsTrackedActivitiesLambda1 {

    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Dimens.dp32))
    }

}
