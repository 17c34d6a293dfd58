package app.feed

import java.util.Date

/**
 * A separator holding a date.
 */
data class Separator(val date: Date) : FeedViewType()
