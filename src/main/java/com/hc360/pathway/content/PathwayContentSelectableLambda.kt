/*
 * Renders a top bar holding a clickable "tell me more" link whose colors depend on the Boolean
 * argument. A click on the text calls the stored callback.
 */
package com.hc360.pathway.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.pathway.R
import com.hc360.uicommons.components.AppTopBarContent

/**
 * Composable lambda from [PathwayContent]; its argument switches the bar and text colors.
 */
internal class PathwayContentSelectableLambda(val onClick: () -> Unit): @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(it: Boolean) {
        // When the argument is true, the bar gets primarySeaFoam100 and the text
        // secondarySeaFoam100. When it is false, the bar is transparent and the text takes
        // primarySeaFoam100, so text and bar never share that color.
        AppTopBarContent(
            containerColor = if (it) AppTheme.colors.primarySeaFoam100 else AppTheme.colors.transparent,
            content = {
                Text(
                    modifier = Modifier.clickable { onClick() },
                    text = stringResource(R.string.tell_me_more),
                    style = AppTheme.typography.link.copy(
                        color = if (it) AppTheme.colors.secondarySeaFoam100 else AppTheme.colors.primarySeaFoam100,
                    ),
                )
            },
            label = "",
            selected = false,
        )
    }
}
