/*
 * Checks the rewards view models against a StubServer seeded with three reward-history entries.
 * StubBackend signs the user in and supplies the API that the shared RewardRepository uses. The
 * init block adds the entries to the server state before any view model is built, so each test
 * reads them on its first load. One test waits for the tracker and checks the summed points; the
 * other presents the history paging flow and checks its month grouping and order.
 */
package com.hc360.rewards

import androidx.lifecycle.viewModelScope
import com.hc360.openapi.data.ContentTypeDTO
import com.hc360.openapi.data.RewardTypeDTO
import com.hc360.repository.ProgramRepository
import com.hc360.repository.RewardRepository
import com.hc360.rewards.rewardshistory.RewardsHistoryViewModel
import com.hc360.stubserver.Samples
import com.hc360.testing.StubBackend
import history.HeaderViewType
import history.ItemViewType
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rewards tab and its history, through their view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RewardsJobsTest {
    /**
     * Built and signed in at construction, so the session token is in the cache before any
     * repository call.
     */
    private val backend = StubBackend().apply { signIn("ann") }
    private val rewards = RewardRepository(backend.api())

    init {
        // The points the server has recorded for the user: two in March, one in February.
        val history = backend.server.state.list("ann/me/reward/history-paginated")
        // Amounts sum to 50 + 20 + 30 = 100, the total both tracker assertions expect.
        for ((date, amount) in listOf("2026-02-10" to 50, "2026-03-01" to 20, "2026-03-20" to 30)) {
            history += mutableMapOf("id" to UUID.randomUUID().toString(), "amount" to amount, "date" to "${date}T10:00:00.000Z",
                "createdAt" to "${date}T10:00:00.000Z", "updatedAt" to "${date}T10:00:00.000Z", "displayText" to "Walk $date",
                "contentType" to Samples.enumValue(ContentTypeDTO.ContentTypeActivity), "rewardType" to Samples.enumValue(RewardTypeDTO.values().first()))
        }
    }

    /**
     * Closing stops the server and closes the in-memory database that this instance's backend
     * owns.
     */
    @After
    fun stop() = backend.close()

    @Test
    fun theTrackerShowsTheEarnedPoints() {
        val vm = RewardsViewModel(ProgramRepository(backend.api(), backend.api()), rewards, backend.logger)
        // Waits for both the tracker being set and loading having ended, so the assertions read
        // the finished state.
        backend.await { vm.viewState.value.rewardTracker != null && !vm.viewState.value.isLoading }
        assertEquals(100, vm.viewState.value.points?.earnedPoints)
        assertEquals(100, vm.viewState.value.rewardTracker?.currentLevelPointsInfo?.earnedPoints)
    }

    @Test
    fun theHistoryShowsTheNewestMonthFirstWithAHeaderPerMonth() {
        val vm = RewardsHistoryViewModel(Date(0), rewards, backend.logger)
        val shown = backend.present(vm.pagingData, vm.viewModelScope)
        // Five rows are two month headers plus the three entries; waiting on the count keeps the
        // assertion off a partly loaded list.
        backend.await { shown().size == 5 }
        // Headers map to "H" and items to their name, so one list checks both the newest-first
        // order and where each month's header sits.
        assertEquals(listOf("H", "Walk 2026-03-20", "Walk 2026-03-01", "H", "Walk 2026-02-10"),
            shown().map { if (it is HeaderViewType) "H" else (it as ItemViewType).history.name })
    }
}
