/*
 * Handles edits to the zip code as a (String) -> Unit callback.
 */
package com.hc360.profile.edit.section.content

import com.hc360.entities.SectionToEditData
import com.hc360.entities.UserDetailsEditable
import profile.edit.UpdateSection

class ZipCodeUpdate(
    private val onUpdate: (UpdateSection) -> Unit,
    private val section: SectionToEditData,
    private val editable: UserDetailsEditable
) : (String) -> Unit{

    override fun invoke(value: String) {

        // The zip code is written to the postcode field; all other fields keep their captured
        // values.
        val updated = editable.copy(postcode = value)

        val user = section.withUserEditable(updated)

        onUpdate(UpdateSection(user))
    }

}
