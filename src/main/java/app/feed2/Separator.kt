/*
 * Feed entry that holds a Date, the non-post counterpart to Item.
 */
package app.feed2

import java.util.Date

data class Separator(val date: Date) : FeedEntry()
