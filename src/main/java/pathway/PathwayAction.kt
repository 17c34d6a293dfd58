package pathway

import androidx.navigation.NavDirections

/**
 * What the pathway detail screen reports: Start (the main button), AddToTodo, Back, Navigate to
 * the state's next screen, and Reload after an error.
 */
abstract class PathwayAction {
    object Start : PathwayAction()
    object AddToTodo : PathwayAction()
    object Back : PathwayAction()
    object Reload : PathwayAction()
    data class Navigate(val navDirections: NavDirections?) : PathwayAction()
}
