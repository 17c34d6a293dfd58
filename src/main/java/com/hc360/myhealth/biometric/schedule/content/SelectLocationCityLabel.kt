/*
 * Gives the display text for a city choice: its name, or an empty string when no city is given.
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.runtime.Composer
import app.account.BeldaZaCity

internal object SelectLocationCityLabel : Function3<BeldaZaCity?, Composer, Int, String> {
    override fun invoke(p1: BeldaZaCity?, p2: Composer, p3: Int): String = p1?.name ?: ""
}
