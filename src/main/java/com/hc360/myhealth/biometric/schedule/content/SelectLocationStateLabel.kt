/*
 * Gives the display text for a state choice: its name, or an empty string when no state is given.
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.runtime.Composer
import app.account.BeldaZaState

internal object SelectLocationStateLabel : Function3<BeldaZaState?, Composer, Int, String> {
    override fun invoke(p1: BeldaZaState?, p2: Composer, p3: Int): String = p1?.name ?: ""
}
