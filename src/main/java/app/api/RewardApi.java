/*
 * Retrofit endpoints for rewards: the reward history, fetched a page at a time by limit and
 * offset, the rewards redeemable through IncentiveWeb, and the cash reward tracker. The last two
 * take no argument besides the continuation.
 */
package app.api;

import com.hc360.openapi.data.CashRewardTrackerResponseDTO;
import com.hc360.openapi.data.IncentiveWebRewardsDTO;
import com.hc360.openapi.data.PaginatedRewardHistoryResponseDTO;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RewardApi {

    @GET("me/reward/history-paginated")
    Object getRewardHistoryPaginated(@Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super PaginatedRewardHistoryResponseDTO> $completion);

    @GET("me/redeem-incentiveweb")
    Object getRedeemIncentiveWebRewards(Continuation<? super IncentiveWebRewardsDTO> $completion);

    @GET("me/reward/tracker")
    Object getRewardTracker(Continuation<? super CashRewardTrackerResponseDTO> $completion);

}
