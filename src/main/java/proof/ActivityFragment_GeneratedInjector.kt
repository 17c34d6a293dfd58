package proof

import com.hc360.activity.ActivityFragment

/**
 * Injects ActivityFragment; implemented by the app's fragment component.
 */
interface ActivityFragment_GeneratedInjector {
    fun injectActivityFragment(fragment: ActivityFragment)
}
