package createpost

/**
 * What the user does on the create post screen, handed to CreatePostViewModel.onUserInteract.
 */
sealed class CreatePostEvent {
    object Submit : CreatePostEvent()
    object Close : CreatePostEvent()
    object Retry : CreatePostEvent()
    /** Open the image picker. */
    object SelectImage : CreatePostEvent()
    /** Drop the chosen image. */
    object ClearImage : CreatePostEvent()
}
