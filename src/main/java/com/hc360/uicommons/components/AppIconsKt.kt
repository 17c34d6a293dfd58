package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.hc360.entities.TaskType
import com.hc360.uicommons.foundation.AppTheme
import labels.iconRes

/**
 * The round icon of an activity's task type: filled while [isSelected], tinted while [isEnabled]
 * and greyed out otherwise.
 */
@Composable
fun AppIconActivity(size: Dp, type: TaskType, isEnabled: Boolean = true, isSelected: Boolean = false) {
    val colors = AppTheme.colors
    when {
        !isEnabled -> AppIconBubble(size, colors.disabled.copy(alpha = 0.1f), colors.disabled, type.iconRes())
        isSelected -> AppIconBubble(size, colors.primary, colors.white, type.iconRes())
        else -> AppIconBubble(size, colors.primary.copy(alpha = 0.1f), colors.primary, type.iconRes())
    }
}

/** The round icon of a challenge counted in [type]. */
@Composable
fun AppIconChallenge(size: Dp, type: TaskType) {
    AppIconBubble(size, AppTheme.colors.positive.copy(alpha = 0.1f), AppTheme.colors.positive, type.iconRes())
}
