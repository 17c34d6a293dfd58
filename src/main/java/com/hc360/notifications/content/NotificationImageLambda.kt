package com.hc360.notifications.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.hc360.entities.FCMNotificationType

internal class NotificationImageLambda(
    private val type: FCMNotificationType,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        NotificationImage(type, composer, updateChangedFlags(changed or 0b1))
    }
}
