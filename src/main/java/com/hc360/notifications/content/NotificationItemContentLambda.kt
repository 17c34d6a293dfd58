package com.hc360.notifications.content

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.FcmNotification

internal class NotificationItemContentLambda(
    private val item: FcmNotification,
    private val onClick: (Int, Bundle?) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        NotificationItemContent(item, onClick, composer, updateChangedFlags(changed or 0b1))
    }
}
