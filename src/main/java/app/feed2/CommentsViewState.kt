/*
 * Comment screen state: draft comment text, an optional post, and a loading flag.
 */
package app.feed2

import app.account.TeamFeedPost

data class CommentsViewState(
   val createCommentText:String,
   val post: TeamFeedPost?,
   val isLoading:Boolean
)
