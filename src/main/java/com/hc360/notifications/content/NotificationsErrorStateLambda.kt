package com.hc360.notifications.content

import androidx.compose.runtime.Composer
import app.threading.stringResource
import com.hc360.notifications.R
import com.hc360.uicommons.components.AppTopBar

internal class NotificationsErrorStateLambda(
    private val onRetry: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        if (p1 and 0b1011 != 0b0010 || !composer.skipping) {
            val title = stringResource(R.string.notifications, composer)
            AppTopBar(
                null,
                0L,
                R.drawable.ic_refresh,
                onRetry,
                title,
                null,
                null,
                false,
                false,
                false,
                false,
                composer,
                changed shl 3 and 0x1c00,
                0,
                2019,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
