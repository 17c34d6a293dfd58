package com.hc360.notifications.content

import android.os.Bundle
import app.account.FcmNotification

internal class NotificationItemClickLambda(
    private val onClick: (Int, Bundle?) -> Unit,
    private val index: Int,
    private val item: FcmNotification,
) : Function0<Unit> {
    override fun invoke() {
        onClick(index, item.navArgs)
    }
}
