package com.hc360.rewards

import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppEmptyState
import app.chart.EmptyState
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.ColumnScope as ScaffoldScope

object RewardsContentLambda1 {

    /**
     * Empty-state content. The first message is the title, passed as a resource id, while the
     * second is resolved to text when composed and shown as the description.
     */
    val content: @Composable ScaffoldScope.() -> Unit = {
        AppEmptyState(
                emptyState = EmptyState(
                        R.string.rewards_empty_dynamic_message,
                        stringResource(R.string.empty_offers_message),
                        drawableRes = R.drawable.empty_offers
                )
        )
    }

}
