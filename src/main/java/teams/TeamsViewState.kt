package teams

import androidx.paging.PagingData
import com.hc360.entities.Team
import kotlinx.coroutines.flow.Flow

/**
 * State of the teams tab: the joined teams' preview (items, total), the load error, the paged list of
 * all teams, and the selected team.
 */
data class TeamsViewState(
    val items: List<Team>,
    val total: Int?,
    val error: Throwable?,
    val itemPaginated: Flow<PagingData<Team>>,
    val isInitialLoad: Boolean,
    val selectedId: Int?,
) {
    /** The joined teams, under the name the tab's content reads them by. */
    val teams: List<Team> get() = items
}
