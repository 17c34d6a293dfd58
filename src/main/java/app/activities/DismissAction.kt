package app.activities

/**
 * What the activities tab reports to ActivitiesViewModel: Dismiss (the navigation icon, or a retry
 * after an error) reloads the tab. The companion is that action, so `DismissAction` alone stands
 * for it as well.
 */
sealed class DismissAction {
    companion object Dismiss : DismissAction()
}
