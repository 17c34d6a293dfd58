package app.activities2

import com.hc360.myprogram.activities.detail.AllActivitiesFragment

/**
 * Injects AllActivitiesFragment; implemented by the app's fragment component.
 */
interface FragmentEntryPoint {
    fun injectAllActivitiesFragment(fragment: AllActivitiesFragment)
}
