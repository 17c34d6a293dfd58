/*
 * Binds a select callback so that invoking the instance sends the secondary simple event.
 */
package com.hc360.myhealth.nicotine

import app.nicotine.NicotineFormEvent
import app.nicotine.NicotineFormSimpleEvent

internal class FooterContentSecondaryEvent(
    private val onSelect: (NicotineFormEvent) -> Unit
) {
    operator fun invoke() = onSelect(NicotineFormSimpleEvent.secondary)
}
