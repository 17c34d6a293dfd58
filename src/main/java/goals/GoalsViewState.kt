/*
 * Immutable goals screen state: a loading flag, an optional error, active goals with counts, and a
 * paged stream of finished goals.
 */
package goals

import com.hc360.entities.Goal
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

data class GoalsViewState(
    val isLoading: Boolean,
    val error: Throwable?,
    val activeGoals: List<Goal>,
    val activeGoalsCount: Int,
    val allFinishedGoalsCount: Int,
    val finishedGoals: Flow<PagingData<Goal>>
    )
