/*
 * Holds the edit-profile screen's section data, loading and save-enabled flags, and a list of
 * strings.
 */
package profile.edit

import com.hc360.entities.SectionToEditData

data class EditProfileSectionState(
        val sectionToEditData: SectionToEditData,
        val isLoading: Boolean,
        val isSaveEnabled: Boolean,
        val states: List<String>
)
