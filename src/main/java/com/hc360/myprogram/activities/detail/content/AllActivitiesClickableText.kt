/*
 * Shows the localized text in link style and makes it clickable. The handler is wrapped in an
 * action object held by remember, so it is rebuilt only when onClick changes.
 */
package com.hc360.myprogram.activities.detail.content

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.hc360.myprogram.R
import androidx.compose.ui.res.stringResource

@Composable
internal fun AllActivitiesClickableText(
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.completed_carrots_how_to_get),
        modifier = Modifier.clickable(onClick = remember(onClick) { AllActivitiesOnClickAction(onClick) }),
        style = LocalExtendedTypographies.current.link,
    )
}
