/*
 * Feed action carrying the latest text of the comment being drafted.
 */
package app.feed2

data class OnCreateCommentTextChanged(
   val text:String
) : FeedAction()
