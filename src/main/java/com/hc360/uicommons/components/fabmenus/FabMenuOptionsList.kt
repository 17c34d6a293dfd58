package com.hc360.uicommons.components.fabmenus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDirections
import app.chart.MenuOption

/**
 * The tracking menu of the floating action button, in fixed order: performance activities, mood,
 * health measures and nutrition. Each option hands [onAction] the destination to open.
 */
@Composable
fun getFabMenuOptions(onAction: (NavDirections) -> Unit): List<MenuOption> {
    val performanceTitle = stringResource(2131951658)
    val healthTitle = stringResource(2131952198)
    val nutritionTitle = stringResource(2131952518)
    val performance = remember(onAction, performanceTitle) { FabMenuPerformanceTypesOption(onAction, performanceTitle) }
    val mood = remember(onAction) { FabMenuResourceOption(onAction) }
    val health = remember(onAction, healthTitle) { FabMenuHealthTypesOption(onAction, healthTitle) }
    val nutrition = remember(onAction, nutritionTitle) { FabMenuNutritionTypesOption(onAction, nutritionTitle) }
    return listOf(
        MenuOption(2131951659, 2131230983, performance),
        MenuOption(2131952344, 2131231095, mood),
        MenuOption(2131952198, 2131231065, health),
        MenuOption(2131952518, 2131231102, nutrition),
    )
}
