package profile.edit

import com.hc360.profile.edit.section.EditProfileSectionFragment

/**
 * Injects EditProfileSectionFragment; implemented by the app's fragment component.
 */
interface EditProfileSectionFragmentInjector {
    fun injectEditProfileSectionFragment(fragment: EditProfileSectionFragment)
}
