/*
 * Adds one lazy-list item that is only a vertical gap of Dimens.dp16. LorvaViaLazyContent places
 * it between the approved and declined sections.
 */
package com.hc360.activity.proof

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

internal class LorvaViaLambda2 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(Dimens.dp16))
    }
}
