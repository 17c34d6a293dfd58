/*
 * Feed entry that wraps one TeamFeedPost; Separator is the date-holding counterpart.
 */
package app.feed2

import app.account.TeamFeedPost

data class Item(val post: TeamFeedPost) : FeedEntry()
