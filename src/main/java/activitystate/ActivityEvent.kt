package activitystate

import app.account.Activity2
import app.account.ActivityProof

/**
 * What the activity screen's contents report; ActivityScreen turns each into the view model's
 * UserInteract (RemoveFromTodo, AddToTodo = TodoSkipped (the to-do's skip button), StartActivity =
 * AddToTodo, CompleteActivity = MarkAsDone, Retry = Reload, SubmitProof = UploadProof,
 * ReplaceProof = UploadProof of the proof shown, DescriptionChanged = OnDescriptionAdded).
 */
sealed class ActivityEvent {
    object RemoveFromTodo : ActivityEvent()
    object AddToTodo : ActivityEvent()
    object StartActivity : ActivityEvent()
    object CompleteActivity : ActivityEvent()
    object Retry : ActivityEvent()
    data class SubmitProof(val activity: Activity2) : ActivityEvent()
    data class ReplaceProof(val proof: ActivityProof?) : ActivityEvent()
    data class DescriptionChanged(val description: String) : ActivityEvent()
}
