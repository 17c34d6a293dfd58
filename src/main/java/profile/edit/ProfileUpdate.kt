package profile.edit

/**
 * What the edit-profile-section screen hands to EditProfileSectionViewModel.handleUserInteract:
 * an edited section (UpdateSection) or the save.
 */
abstract class ProfileUpdate {
    /** Saves the edited section. */
    object Submit : ProfileUpdate()
}
