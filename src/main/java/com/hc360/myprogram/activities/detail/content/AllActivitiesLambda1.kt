/*
 * Supplies a lazy-list item lambda, run in a LazyItemScope, whose only output is a fixed 24dp
 * vertical gap from the theme dimensions.
 */
package com.hc360.myprogram.activities.detail.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

internal val AllActivitiesLambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimens.dp24))
}
