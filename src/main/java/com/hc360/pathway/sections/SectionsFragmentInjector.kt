package com.hc360.pathway.sections

/**
 * Injects SectionsFragment; implemented by the app's fragment component.
 */
interface SectionsFragmentInjector {
    fun injectSectionsFragment(fragment: SectionsFragment)
}
