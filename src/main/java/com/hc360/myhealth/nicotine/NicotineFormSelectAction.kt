/*
 * Binds a select callback so that invoking the instance sends the primary simple event.
 */
package com.hc360.myhealth.nicotine

import app.nicotine.NicotineFormEvent
import app.nicotine.NicotineFormSimpleEvent

internal class NicotineFormSelectAction(
    private val onSelect: (NicotineFormEvent) -> Unit
) {
    operator fun invoke() = onSelect(NicotineFormSimpleEvent.primary)
}
