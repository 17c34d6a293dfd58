package com.hc360.myprogram.activities.detail.content

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.hc360.myprogram.R
import theme.LocalAppTypography
import app.threading.StringResources

@Composable
internal fun AllActivitiesClickableText(
    onClick: () -> Unit,
) {
    Text(
        text = StringResources.getString(R.string.completed_carrots_how_to_get),
        modifier = Modifier.clickable(onClick = remember(onClick) { AllActivitiesOnClickAction(onClick) }),
        style = LocalAppTypography.current.link,
    )
}
