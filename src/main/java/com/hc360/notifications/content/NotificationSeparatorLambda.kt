package com.hc360.notifications.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.util.Date

internal class NotificationSeparatorLambda(
    private val date: Date,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        NotificationSeparatorContent(date, composer, updateChangedFlags(changed or 0b1))
    }
}
