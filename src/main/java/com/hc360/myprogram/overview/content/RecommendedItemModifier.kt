/*
 * Turns a Modifier into a clickable one whose click builds a RecommendedItemClickAction from the
 * same onClick and item.
 */
package com.hc360.myprogram.overview.content

import app.account.GatekeeperActivity
import app.rewards.GatekeeperClick
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

internal class RecommendedItemModifier(
    private val onClick: (GatekeeperClick) -> Unit,
    private val item: GatekeeperActivity
) : Function1<Modifier, Modifier> {
    override operator fun invoke(modifier: Modifier): Modifier {
        return modifier.clickable(onClick = RecommendedItemClickAction(onClick, item))
    }
}
