package todos

import com.hc360.home.TodosFragment

/**
 * Injects TodosFragment; implemented by the app's fragment component.
 */
interface TodosFragment_GeneratedInjector {
    fun injectTodosFragment(fragment: TodosFragment)
}
