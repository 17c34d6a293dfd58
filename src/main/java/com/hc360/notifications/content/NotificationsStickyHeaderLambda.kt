package com.hc360.notifications.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.hc360.notifications.NotificationViewType

internal class NotificationsStickyHeaderLambda(
    private val header: NotificationViewType.DateSeparator,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, p2: Int) {
        if (p2 and 0b1010001 != 0b0010000 || !composer.skipping) {
            NotificationSeparatorContent(header.date, composer, 0b1000)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
