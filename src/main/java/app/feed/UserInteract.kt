package app.feed

/**
 * What the user does on the community feed, handed to FeedViewModel.onUserInteract.
 */
sealed class UserInteract

/** Feed actions that carry a feed item (LikeAction). */
sealed class FeedAction : UserInteract()

/** Reloads the feed from its first page. */
object FeedEventObject : UserInteract()

/** One row of the community feed: an Item or a date Separator. */
sealed class FeedViewType
