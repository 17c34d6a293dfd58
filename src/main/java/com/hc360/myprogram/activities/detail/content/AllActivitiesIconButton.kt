/*
 * Draws a 32 dp info icon, tinted with the sea-foam colour, that calls onClick when tapped.
 */
package com.hc360.myprogram.activities.detail.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hc360.myprogram.R
import androidx.compose.ui.res.painterResource

@Composable
internal fun AllActivitiesIconButton(
    onClick: () -> Unit,
) {
    // The click lambda is wrapped in an AllActivitiesIconOnClickAction that is remembered and
    // keyed on onClick. The modifier keeps the same instance across recompositions until onClick
    // changes.
    Icon(
        painter = painterResource(R.drawable.ic_info_outline),
        contentDescription = "",
        modifier = Modifier
            .size(32.dp)
            .clickable(onClick = remember(onClick) { AllActivitiesIconOnClickAction(onClick) }),
        tint = LocalExtendedColors.current.secondarySeaFoam100,
    )
}
