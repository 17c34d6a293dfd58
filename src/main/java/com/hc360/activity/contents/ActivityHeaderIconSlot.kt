/*
 * Draws a 24 dp swipe-left icon inside an AppRowItemScope, aligned within the row and tinted with
 * the theme's primaryNavy100. The content description is null, so screen readers treat it as
 * decorative and skip it.
 */
package com.hc360.activity.contents

import androidx.compose.foundation.layout.h
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import builders.getLocalTheme
import com.hc360.activity.R
import layout.AppRowItemScope

object ActivityHeaderIconSlot : @Composable (AppRowItemScope) -> Unit {

    @Composable
    override fun invoke(rowItemScope: AppRowItemScope) {
        // The row scope is the receiver here so that align can be called on the modifier.
        with(rowItemScope) {
            Icon(
                modifier = Modifier
                    .h(24.dp)
                    .align(Q.a_2.k()),
                painter = painterResource(R.drawable.ic_swipe_left),
                contentDescription = null,
                tint = getLocalTheme().primaryNavy100
            )
        }
    }
}
