/*
 * An Action subtype carrying one CreateGoalViewState; data-class equality compares only that
 * state.
 */
package goals.ui

data class UpdateGoal(val viewState: CreateGoalViewState) : Action()
