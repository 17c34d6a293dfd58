/*
 * Draws a floating action button that toggles an options card stacked above it. Whether the card
 * is open is local remembered state, so each call site keeps its own open flag across
 * recompositions. A tap on the button flips the flag. A tap on an option clears the flag and then
 * runs that option's action, so the card is already closing when the action starts.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.chart.OptionsMenu
import app.theme.Dimens
import com.hc360.uicommons.R
import com.hc360.uicommons.foundation.AppTheme

/**
 * The floating action button that opens [menu]: a tap shows the menu's title and options above the
 * button, a tap on an option closes it and runs the option.
 */
@Composable
fun FabMenu(menu: OptionsMenu, modifier: Modifier = Modifier) {
    // remember keeps the flag across recompositions of this call site only. It is lost when the
    // menu leaves composition, so a re-entered menu starts closed.
    var open by remember { mutableStateOf(false) }
    // Alignment.End lines up the card and the button on the right edge of the column.
    Column(modifier = modifier.padding(Dimens.dp16), horizontalAlignment = Alignment.End) {
        if (open) {
            Card(backgroundColor = AppTheme.colors.surface, shape = AppTheme.shapes.large) {
                Column(Modifier.padding(Dimens.dp16), verticalArrangement = Arrangement.spacedBy(Dimens.dp16)) {
                    // The title is optional. Without a title resource the card starts directly
                    // with the options.
                    menu.titleRes?.let { Text(stringResource(it), style = AppTheme.typography.subtitle) }
                    menu.options.forEach { option ->
                        Row(
                            modifier = Modifier.clickable {
                                // The flag is cleared before the option runs, so an action that
                                // throws still leaves the menu closed.
                                open = false
                                option.onClick()
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon and the title are each optional per option. The spacer is
                            // always added, so an option with no icon still starts with the gap.
                            option.iconRes?.let { Icon(painterResource(it), null, tint = AppTheme.colors.primary) }
                            Spacer(Modifier.width(Dimens.dp8))
                            option.titleRes?.let { Text(stringResource(it), style = AppTheme.typography.body) }
                        }
                    }
                }
            }
            // An empty Spacer with padding on every side takes up twice Dimens.dp8 in both
            // directions, which separates the card from the button.
            Spacer(Modifier.padding(Dimens.dp8))
        }
        // The same button both opens and closes the card, so a second tap hides it without running
        // any option.
        FloatingActionButton(onClick = { open = !open }, backgroundColor = AppTheme.colors.accent) {
            Icon(painterResource(R.drawable.ic_add), contentDescription = null, tint = AppTheme.colors.white)
        }
    }
}

/** The same button over a scrolling screen; it stays while the screen scrolls. */
@Composable
fun FabMenu(scrollState: ScrollState, menu: OptionsMenu, modifier: Modifier = Modifier) {
    FabMenu(menu, modifier)
}
