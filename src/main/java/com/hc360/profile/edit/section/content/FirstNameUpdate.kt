/*
 * Handles edits to the first name as a (String) -> Unit text-change callback.
 */
package com.hc360.profile.edit.section.content

import com.hc360.entities.SectionToEditData
import com.hc360.entities.UserDetailsEditable
import profile.edit.UpdateSection

class FirstNameUpdate(
    private val onUpdate: (UpdateSection) -> Unit,
    private val section: SectionToEditData,
    private val editable: UserDetailsEditable,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The local editable and section shadow the fields; only firstName differs from the
        // captured editable.
        val editable = editable.copy(firstName = value)
        val section = section.withUserEditable(editable)
        onUpdate(UpdateSection(section))
    }
}
