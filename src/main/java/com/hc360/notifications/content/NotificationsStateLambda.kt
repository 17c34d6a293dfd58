package com.hc360.notifications.content

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.hc360.uicommons.components.AppElevatedTopContent

internal class NotificationsStateLambda(
    private val state: e_2,
    private val onRetry: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        if (p1 and 0b1011 != 0b0010 || !composer.skipping) {
            AppElevatedTopContent(
                state,
                null,
                0L,
                null,
                composableLambda(
                    composer,
                    2107751875,
                    true,
                    NotificationsErrorStateLambda(
                        onRetry = onRetry,
                        changed = changed
                    ),
                ),
                composer,
                24576,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
