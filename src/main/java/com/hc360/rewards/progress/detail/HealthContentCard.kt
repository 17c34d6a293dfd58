package com.hc360.rewards.progress.detail

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.GatekeeperActivity
import app.navigation3.NavigationEvent
import app.navigation3.OnHealthContentClick
import com.hc360.myprogram.overview.content.ItemContent
import com.hc360.myprogram.overview.content.getMessage
import com.hc360.myprogram.overview.content.icon

/**
 * One health-content item of a reward cap, drawn as the program overview draws its items (icon,
 * name, completion or end date, checked when completed); a tap hands the item to the view model.
 */
@Composable
fun HealthContentCard(item: GatekeeperActivity, context: Context, onAction: (NavigationEvent) -> Unit) {
    ItemContent(
        icon = item.icon,
        title = item.name,
        message = item.getMessage(context),
        modifier = Modifier.clickable { onAction(OnHealthContentClick(item)) },
        checked = item.isCompleted
    )
}
