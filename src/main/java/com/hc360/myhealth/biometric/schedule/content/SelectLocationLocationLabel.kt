/*
 * Labels a location by passing its name, the separator ", " and its address to
 * ToStringHelper.joinWithSeparator. A null location gives an empty string.
 */
package com.hc360.myhealth.biometric.schedule.content

import androidx.compose.runtime.Composer
import app.account.BeldaZaLocation
import app.text.ToStringHelper

internal object SelectLocationLocationLabel : Function3<BeldaZaLocation?, Composer, Int, String> {
    override fun invoke(p1: BeldaZaLocation?, p2: Composer, p3: Int): String =
        p1?.let { location -> ToStringHelper.joinWithSeparator(location.name, ", ", location.address) } ?: ""
}
