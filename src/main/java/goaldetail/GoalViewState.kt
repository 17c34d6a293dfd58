package goaldetail

/**
 * What the goal detail screen shows besides the goal itself: whether repeating the goal is under way.
 */
data class GoalViewState(val isLoading: Boolean = false)
