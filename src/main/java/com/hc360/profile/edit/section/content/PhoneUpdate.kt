/*
 * Handles phone number edits as a (String) -> Unit callback, storing a transformed number rather
 * than the raw input.
 */
package com.hc360.profile.edit.section.content

import app.events.InputValidator
import com.hc360.entities.SectionToEditData
import com.hc360.entities.UserDetailsEditable
import profile.edit.UpdateSection

class PhoneUpdate(
    private val onUpdate: (UpdateSection) -> Unit,
    private val section: SectionToEditData,
    private val editable: UserDetailsEditable,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // run uses InputValidator as its receiver; the result of addCountryCode, not the typed
        // value, goes into phoneNumber.
        val transformedPhone = InputValidator.run { addCountryCode(value) }
        val updated = editable.copy(phoneNumber = transformedPhone)
        val user = section.withUserEditable(updated)
        onUpdate(UpdateSection(user))
    }
}
