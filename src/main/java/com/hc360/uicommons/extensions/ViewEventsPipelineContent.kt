/*
 * Collects the latest event from AppEventBus.viewEvents as Compose state and renders the matching
 * UI on recomposition: floating toasts for the three toast kinds and reward events, and alert
 * dialogs for the two dialog events. String resource ids are resolved through the context before
 * reaching ShowFloatingToast, and each toast gets the navController so it can navigate.
 */
package com.hc360.uicommons.extensions

import account.StringResId
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.hc360.core.ToastMessageType
import com.hc360.uicommons.R
import com.hc360.uicommons.components.appAlertDialog
import com.hc360.uicommons.components.appAlertDialogVariant
import formatting.formatRewardValue
import app.events.AppEventBus
import app.events.DefaultLoader
import app.events.ShowAppAlertDialog
import app.events.ShowAppAlertDialogMessage
import app.events.ShowRewardMessage
import app.events.ShowToastMessage
import app.events.ShowToastMessageLocalizedDesc
import app.events.ToastMessage
import formatting.formatString

internal class ViewEventsPipelineContent(
    private val context: Context,
    private val navController: NavController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state starts at DefaultLoader.INSTANCE until the flow emits, and only the most
        // recent event is rendered, because each new emission replaces the previous one.
        val event = AppEventBus.viewEvents.collectAsState(initial = DefaultLoader.INSTANCE).value
        when {
            // The initial placeholder shows nothing, so no UI appears before the first real event.
            event == DefaultLoader.INSTANCE -> {}
            event is ToastMessage -> {
                val title = if (event.descriptionArgs.isNotEmpty()) {
                    // Args that are StringResId are resolved to strings and others pass through
                    // unchanged; for example, [StringResId(x), 5] becomes [getString(x), 5] before
                    // being spread into the title format.
                    val args = event.descriptionArgs.map { if (it is StringResId) context.getString(it.stringRes) else it }
                    formatString(context.getString(event.titleRes), *args.toTypedArray())
                } else {
                    context.getString(event.titleRes)
                }
                ShowFloatingToast(
                    title = title,
                    description = event.descriptionRes?.let(context::getString),
                    navDestId = event.iconResId,
                    args = event.navArgs,
                    type = event.type,
                    navController = navController,
                    id = event.id,
                )
            }
            event is ShowToastMessage -> {
                // Toasts whose title or description contains the text 426 are not shown, and a
                // null description counts as empty for this check.
                if (!event.title.contains("426") && !(event.description ?: "").contains("426")) {
                    ShowFloatingToast(
                        title = event.title,
                        description = event.description,
                        navDestId = event.navDestId,
                        args = event.navArgs,
                        type = event.type,
                        navController = navController,
                        id = event.id,
                    )
                }
            }
            event is ShowToastMessageLocalizedDesc -> {
                ShowFloatingToast(
                    title = event.title,
                    description = event.description?.let(context::getString),
                    navDestId = event.navDestId,
                    args = event.navArgs,
                    type = event.type,
                    navController = navController,
                    id = event.id,
                )
            }
            event is ShowAppAlertDialog -> appAlertDialog(event)
            event is ShowAppAlertDialogMessage -> appAlertDialogVariant(event)
            event is ShowRewardMessage -> {
                val titleFormat = stringResource(R.string.you_won_title_xp)
                val value = formatRewardValue(event.reward.amount, type = event.reward.type)
                ShowFloatingToast(
                    title = formatString(titleFormat, value),
                    description = formatString(stringResource(R.string.completing_task), event.todoName),
                    navController = navController,
                    id = event.id,
                    type = ToastMessageType.Reward,
                )
            }
        }
    }
}
