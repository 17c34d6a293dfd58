/*
 * Turns a selected gender label into an UpdateSection event with the editable's gender set.
 */
package com.hc360.profile.edit.section.content

import app.compat.GenderNames
import com.hc360.entities.Gender
import com.hc360.entities.SectionToEditData
import com.hc360.entities.UserDetailsEditable
import profile.edit.UpdateSection

class GenderUpdate(
    private val onUpdate: (UpdateSection) -> Unit,
    private val section: SectionToEditData,
    private val editable: UserDetailsEditable) : (String) -> Unit {
    override fun invoke(transform: String) {
        // GenderNames maps the label to a Gender constant name; if the result matches no constant,
        // valueOf throws IllegalArgumentException and nothing is sent.
        val gender = Gender.valueOf(GenderNames.toEnumName(transform))
        val updated = editable.copy(gender = gender)
        val user = section.withUserEditable(updated)
        onUpdate(UpdateSection(user))
    }
}
