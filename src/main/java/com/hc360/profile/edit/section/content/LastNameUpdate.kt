/*
 * Handles edits to the last name as a (String) -> Unit text-change callback.
 */
package com.hc360.profile.edit.section.content

import com.hc360.entities.SectionToEditData
import com.hc360.entities.UserDetailsEditable
import profile.edit.UpdateSection

class LastNameUpdate(
    private val onUpdate: (UpdateSection) -> Unit,
    private val section: SectionToEditData,
    private val data: UserDetailsEditable)
    : (String) -> Unit {
    override fun invoke(value: String) {
        // The captured details are named data here; only lastName is replaced before the section
        // is rebuilt.
        val editable = data.copy(lastName = value)
        val section = section.withUserEditable(editable)
        onUpdate(UpdateSection(section))
    }
}
