/*
 * Team feed state: the team plus a Flow of paged feed entries.
 */
package app.feed2

import androidx.paging.PagingData
import com.hc360.entities.TeamPreview
import kotlinx.coroutines.flow.Flow

data class TeamFeedViewState(
    val feedTeam: TeamPreview,
    val availablePostsPagingData: Flow<PagingData<FeedEntry>>,
)
