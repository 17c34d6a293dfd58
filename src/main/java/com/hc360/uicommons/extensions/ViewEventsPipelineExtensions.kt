package com.hc360.uicommons.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

/**
 * Shows the app-wide view events (toasts, alert dialogs, rewards) of AppEventBus.
 */
@Composable
internal fun setupViewEventsPipelineContent(navController: NavController) =
    ViewEventsPipelineContent(LocalContext.current, navController)()
