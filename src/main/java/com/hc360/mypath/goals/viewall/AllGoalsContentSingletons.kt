/*
 * Reusable lazy-list item lambdas for the all-goals screen: one adds a fixed top gap, the other
 * renders one goal with an ignored click handler, followed by standard item spacing.
 */
package com.hc360.mypath.goals.viewall

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.hc360.entities.Goal
import com.hc360.mypath.goals.ActiveGoalContent
import app.theme.Dimens

val allGoalsLambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimens.dp24))
}

/**
 * A null goal, such as an unloaded paging placeholder, still emits the spacer, so the slot keeps
 * its height.
 */
val allGoalsLambda2: @Composable LazyItemScope.(Goal?) -> Unit = { goal ->
    goal?.let { ActiveGoalContent(goal, onGoalClicked = {}) }
    Spacer(Modifier.height(Dimens.itemSpacing))
}
