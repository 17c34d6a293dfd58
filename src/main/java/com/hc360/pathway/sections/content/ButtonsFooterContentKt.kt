/*
 * Renders the footer of a pathway section: an optional chat button on the left and, on the right,
 * one action chosen from the view state. That action is a Next button, a loading indicator or a
 * retry arrow. Each click goes out through a callback. Both icon buttons use ButtonIcon to draw a
 * fixed-size tinted square.
 */
package com.hc360.pathway.sections.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedShapes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.hc360.pathway.R
import com.hc360.uicommons.components.AppLinearProgress
import com.hc360.uicommons.components.AppPrimaryButton
import viewstate.ButtonsFooterViewState

/**
 * Holds no state of its own: viewState decides what appears, and the three callbacks carry each
 * click to the caller. onAction is always called with true here.
 */
@Composable
fun ButtonsFooterContent(
    modifier: Modifier,
    viewState: ButtonsFooterViewState,
    onAction: (Boolean) -> Unit,
    onClick: () -> Unit,
    onRetryClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (viewState.showChat) {
            // Both halves use weight 1f, so with chat shown each takes half the footer width. When
            // showChat is false, the action half is the only weighted child and fills the whole
            // row.
            Row(modifier = Modifier.weight(1f)) {
                ButtonIcon(
                    modifier = Modifier.semantics { role = Role.Button },
                    backgroundColor = LocalExtendedColors.current.primaryNavy100,
                    tint = LocalExtendedColors.current.white,
                    iconRes = R.drawable.ic_chat,
                    onClick = { onClick() }
                )
            }
        }

        // Centers the progress indicator while loading, otherwise keeps the action at the end
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = if (viewState.isLoading) Arrangement.Center else Arrangement.End
        ) {
            // showNext is checked before isLoading, so if both are true the Next button shows,
            // while the row arrangement still follows isLoading.
            if (viewState.showNext) {
                AppPrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { role = Role.Button },
                    textRes = R.string.button_next,
                    iconRes = R.drawable.ic_pathway_arrow_right,
                    onClick = { onAction(true) }
                )
            } else if (viewState.isLoading) {
                // The progress component is constrained to a 30.dp square.
                AppLinearProgress(modifier = Modifier.size(30.dp))
            } else {
                // Reached only when neither showNext nor isLoading is true. It uses the same arrow
                // icon as Next, but a click calls onRetryClick instead of onAction.
                ButtonIcon(
                    modifier = Modifier.semantics { role = Role.Button },
                    backgroundColor = LocalExtendedColors.current.primaryNavy100,
                    tint = LocalExtendedColors.current.white,
                    iconRes = R.drawable.ic_pathway_arrow_right,
                    onClick = { onRetryClick() }
                )
            }
        }
    }
}

/**
 * Draws a 45.dp clickable square with the given background shape and color and the icon centered
 * and tinted. Callers supply the semantics role through modifier.
 */
@Composable
fun ButtonIcon(
    modifier: Modifier,
    backgroundColor: Color,
    tint: Color,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and clickable comes before size, so the click target
    // covers the whole 45.dp box.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .size(45.dp)
            .background(color = backgroundColor, shape = LocalExtendedShapes.current.large)
    ) {
        // contentDescription is null, so the image itself adds no accessibility label.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}
