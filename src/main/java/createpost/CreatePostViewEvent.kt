package createpost

/**
 * One-off events that CreatePostViewModel sends to its screen.
 */
sealed class CreatePostViewEvent {
    /** The post was created: the screen closes. */
    object PostCreated : CreatePostViewEvent()
    /** The user closed the screen. */
    object Dismiss : CreatePostViewEvent()
    /** The screen opens the image picker. */
    object IsSelectImage : CreatePostViewEvent()
}
