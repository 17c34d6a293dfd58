/*
 * A click handler that sends the single SaveProfile value through onUpdate on every invocation.
 */
package com.hc360.profile.edit.section.content

import editprofile.SaveProfile

class EditProfileSaveClick(
    private val onUpdate: (SaveProfile) -> Unit
) : () -> Unit {
    override fun invoke() {
        onUpdate(SaveProfile)
    }
}
