package goals

/**
 * What the user does on the goals tab: add a goal, reload the goals after an error, or retry the
 * finished goals' paging.
 */
enum class GoalsUserInteractKinds {
    ADD_GOAL,
    RELOAD,
    RETRY
}
