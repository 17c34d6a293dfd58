/*
 * Draws the dumbbell icon with no content description, so it is decorative.
 */
package com.hc360.mypath.myprogress.history

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal val ProgressHistoryLambda2: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_dumbbell), contentDescription = null)
}
