package profile.edit

/**
 * What the edit-profile-section screen hands to EditProfileSectionViewModel.handleUserInteract:
 * an edited section (UpdateSection) or the save.
 */
abstract class ProfileUpdate {
    /** Saves the edited section. */
    object Submit : ProfileUpdate()

    companion object {
        /** The edit screens' name for [Submit]. */
        val Save: ProfileUpdate get() = Submit

        /** The edit screens' name for an [UpdateSection] carrying [sectionToEditData]. */
        fun Update(sectionToEditData: com.hc360.entities.SectionToEditData): ProfileUpdate = UpdateSection(sectionToEditData)
    }
}
