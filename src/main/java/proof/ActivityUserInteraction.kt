package proof

/**
 * The activity screen's actions that carry no value.
 */
sealed class ActivityUserInteraction : UserInteract() {
    object MarkAsDone : ActivityUserInteraction()
    object AddToTodo : ActivityUserInteraction()
    object RemoveFromTodo : ActivityUserInteraction()
    object Reload : ActivityUserInteraction()
    object TodoSkipped : ActivityUserInteraction()
}
