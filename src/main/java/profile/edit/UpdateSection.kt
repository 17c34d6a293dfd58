/*
 * Wraps new section data as one kind of ProfileUpdate.
 */
package profile.edit

import com.hc360.entities.SectionToEditData

data class UpdateSection(val sectionToEditData: SectionToEditData) : ProfileUpdate()
