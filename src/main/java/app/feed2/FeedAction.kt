package app.feed2

/**
 * What the user does on a team feed or its comments sheet, handed to TeamFeedViewModel.onUserInteract.
 */
abstract class FeedAction

/** Team feed actions that carry no value. */
sealed class SimpleFeedAction : FeedAction() {
    object Reload : SimpleFeedAction()
    object CreatePost : SimpleFeedAction()
    object OpenGroupDetail : SimpleFeedAction()
    object PostComment : SimpleFeedAction()
}

/** One row of the team feed: an Item (a post) or a date Separator. */
sealed class FeedEntry

/** One-off events that the team feed sends to its screen. */
sealed class FeedEvent

/** A comment was created or deleted: the comments sheet closes. */
object CommentSubmitted : FeedEvent()

/** The comments sheet opens. */
object ShowComments : FeedEvent()

/** Deleting a comment failed. */
object CommentDeleteFailed : FeedEvent()

/** The comments sheet's events, under the names the view model sends them by. */
object CommentsEvent {
    val CommentSubmitted: FeedEvent get() = app.feed2.CommentSubmitted
    val CommentDeleteFailed: FeedEvent get() = app.feed2.CommentDeleteFailed
}
