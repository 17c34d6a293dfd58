/*
 * Builds the floating action button's four menu entries, pairing each string and drawable with an
 * option object that reports the chosen destination through onAction.
 */
package com.hc360.uicommons.components.fabmenus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDirections
import app.chart.MenuOption
import com.hc360.uicommons.R

/**
 * The tracking menu of the floating action button, in fixed order: performance activities, mood,
 * health measures and nutrition. Each option hands [onAction] the destination to open.
 */
@Composable
fun getFabMenuOptions(onAction: (NavDirections) -> Unit): List<MenuOption> {
    // The titles are resolved here because stringResource can only be called in composition, while
    // the remember blocks below are not composable and hand plain strings to the options.
    val performanceTitle = stringResource(R.string.activity_performance_title)
    val healthTitle = stringResource(R.string.health_measures)
    val nutritionTitle = stringResource(R.string.nutrition)
    // Options are remembered with onAction and, where one is passed, the title as keys, so an
    // option is rebuilt only when the callback or its text changes. A caller that passes a new
    // lambda on every recomposition rebuilds all four.
    val performance = remember(onAction, performanceTitle) { FabMenuPerformanceTypesOption(onAction, performanceTitle) }
    val mood = remember(onAction) { FabMenuResourceOption(onAction) }
    val health = remember(onAction, healthTitle) { FabMenuHealthTypesOption(onAction, healthTitle) }
    val nutrition = remember(onAction, nutritionTitle) { FabMenuNutritionTypesOption(onAction, nutritionTitle) }
    return listOf(
        MenuOption(R.string.activity_performance, R.drawable.ic_dumbbell, performance),
        MenuOption(R.string.health_mood, R.drawable.ic_mood_34, mood),
        MenuOption(R.string.health_measures, R.drawable.ic_health, health),
        MenuOption(R.string.nutrition, R.drawable.ic_nutrition, nutrition),
    )
}
