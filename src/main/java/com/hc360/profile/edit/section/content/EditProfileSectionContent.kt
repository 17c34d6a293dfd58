/*
 * Wraps the EditProfileSection composable as a stored no-argument composable, forwarding state,
 * the SaveProfile callback and onSave in that order.
 */
package com.hc360.profile.edit.section.content

import androidx.compose.runtime.Composable
import profile.edit.EditProfileSectionState
import editprofile.SaveProfile

class EditProfileSectionContent(
    private val state: EditProfileSectionState,
    private val onUpdate: (SaveProfile) -> Unit,
    private val onSave: () -> Unit
) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        EditProfileSection(state, onUpdate, onSave)
    }
}
