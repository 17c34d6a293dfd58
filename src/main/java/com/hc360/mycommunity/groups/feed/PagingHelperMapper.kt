/*
 * Maps a page of team posts into feed entries, inserting date separators and marking which post
 * and comments the current user wrote. It reads and updates day-tracking fields on the view model,
 * so the order in which pages are mapped matters.
 */
package com.hc360.mycommunity.groups.feed

import app.account.TeamFeedPost
import app.feed2.FeedEntry
import app.feed2.Item as FeedItemPost
import app.feed2.Separator as FeedSeparator
import com.hc360.core.dayOfYear
import com.hc360.core.yearOf

internal class PagingHelperMapper(
    private val viewModel: TeamFeedViewModel,
) : Function1<List<TeamFeedPost>, List<FeedEntry>> {
    override fun invoke(items: List<TeamFeedPost>): List<FeedEntry> {
        val list = ArrayList<FeedEntry>()
        for (item in items) {
            val year = item.createdAt.yearOf()
            val dayOfYear = item.createdAt.dayOfYear()
            // A date separator goes before the first post of each new day
            if (viewModel.lastYear != year || viewModel.lastDayOfTheYear != dayOfYear) {
                list.add(FeedSeparator(item.createdAt))
                // These fields live on the view model, so the last day seen carries over between
                // pages. For example, if the previous page ended on day 40 and this page holds
                // posts from days 40, 40 and 39, the output is Item, Item, Separator, Item.
                viewModel.lastYear = year
                viewModel.lastDayOfTheYear = dayOfYear
            }

            val isLoggedUserTheAuthor = item.authorId == (viewModel.currentUser!!.id)
            val comments = item.comments.map {
                it.copy(isTheUserTheAuthor = it.authorId == (viewModel.currentUser!!.id))
            }

            list.add(
                FeedItemPost(
                    item.copy(
                        isLoggedUserTheAuthor = isLoggedUserTheAuthor,
                        comments = comments
                    )
                )
            )
        }

        return list
    }
}
