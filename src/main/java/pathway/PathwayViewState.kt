/*
 * Immutable snapshot of the pathway screen: loading flags, error, loaded details, next-screen
 * button value and pending navigation.
 */
package pathway

import com.hc360.entities.PathwayDetails
import androidx.navigation.NavDirections

data class PathwayViewState(
  val isLoading: Boolean,
  val error: Throwable?,
  val isAddToTodoLoading: Boolean,
  val pathway: PathwayDetails?,
  val titleButtonNextScreen: Int?,
  val navDirections: NavDirections?,
  val showAddToTodo: Boolean,
)
