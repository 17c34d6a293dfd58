/*
 * Repeats an ExpiringWarningContent call, passing the captured modifier and passing the captured
 * date as expiryDate.
 */
package com.hc360.uicommons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Date

internal class ExpiringWarningContentLambda(
    private val modifier: Modifier,
    private val date: Date
) {
    @Composable
    operator fun invoke() {
        ExpiringWarningContent(modifier = modifier, expiryDate = date)
    }
}
