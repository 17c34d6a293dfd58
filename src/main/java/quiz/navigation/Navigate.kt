/*
 * Wraps one NavDirections, so an action and its arguments travel together as a single value.
 */
package quiz.navigation

import androidx.navigation.NavDirections

data class Navigate(val navDirections: NavDirections)
