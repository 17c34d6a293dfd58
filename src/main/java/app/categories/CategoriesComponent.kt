package app.categories

import com.hc360.challenge.create.categories.CategoriesFragment

/**
 * Injects CategoriesFragment; implemented by the app's fragment component.
 */
interface CategoriesComponent {
    fun injectCategoriesFragment(fragment: CategoriesFragment)
}
