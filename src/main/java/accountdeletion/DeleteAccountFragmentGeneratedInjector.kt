package accountdeletion

import com.hc360.profile.settings.deleteaccount.DeleteAccountFragment

/**
 * Injects DeleteAccountFragment; implemented by the app's fragment component.
 */
interface DeleteAccountFragmentGeneratedInjector {
    fun injectDeleteAccountFragment(fragment: DeleteAccountFragment)
}
