package com.hc360.mypath.goals.viewall

import Q.j_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.builders.ComposeUtils
import com.hc360.entities.Goal
import com.hc360.mypath.goals.ActiveGoalContent
import app.theme.Dimens
import ui.MathUtils

val allGoalsLambda1: @Composable LazyItemScope.() -> Unit = {
    MathUtils.spacer(u_2.e(j_2.b, Dimens.dp24))
}

/**
 * A null goal draws no content, but the padding call below still runs for every item.
 */
val allGoalsLambda2: @Composable LazyItemScope.(Goal?) -> Unit = { goal ->
    goal?.let { ActiveGoalContent(goal, onClick = {}) }
    ComposeUtils.applyPaddingModifier(j_2.b)
}
