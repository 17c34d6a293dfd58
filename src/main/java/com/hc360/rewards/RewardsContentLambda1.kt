package com.hc360.rewards

import androidx.compose.runtime.Composable
import com.hc360.uicommons.components.AppEmptyState
import app.chart.EmptyState
import app.threading.StringResources
import scaffold.ScaffoldScope

object RewardsContentLambda1 {

    /**
     * Empty-state content. The first message is resolved to text when composed, while the second
     * is passed as a resource id.
     */
    val content: @Composable ScaffoldScope.() -> Unit = {
        AppEmptyState(
                item = EmptyState(
                        StringResources.getString(R.string.rewards_empty_dynamic_message),
                        R.string.empty_offers_message,
                        imageRes = R.drawable.empty_offers
                )
        )
    }

}
