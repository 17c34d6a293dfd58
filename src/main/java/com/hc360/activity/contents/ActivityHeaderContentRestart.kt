/*
 * Restart entry that reruns ActivityHeaderContent with the captured Activity2 state, ignoring
 * incoming flags and passing the stored changed value with bit 0 set through updateChangedFlags.
 */
package com.hc360.activity.contents

import app.account.Activity2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ActivityHeaderContentRestart(
    private val state: Activity2,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredFlags: Int) = ActivityHeaderContent(
        state = state,
        composer,
        updateChangedFlags(changed or 1),
    )
}
