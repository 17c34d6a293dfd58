package app.api;

import com.hc360.openapi.data.CashRewardTrackerResponseDTO;
import com.hc360.openapi.data.IncentiveWebRewardsDTO;
import com.hc360.openapi.data.PaginatedRewardHistoryResponseDTO;

import Ga.c_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RewardApi {

    /**
     * Paging works like notification history: a null limit or offset drops that parameter from the
     * request.
     */
    @GET("me/reward/history-paginated")
    Object getRewardHistoryPaginated(@Query("limit") Integer limit, @Query("offset") Integer offset, c_2<? super PaginatedRewardHistoryResponseDTO> $completion);

    @GET("me/redeem-incentiveweb")
    Object getRedeemIncentiveWebRewards(c_2<? super IncentiveWebRewardsDTO> $completion);

    @GET("me/reward/tracker")
    Object getRewardTracker(c_2<? super CashRewardTrackerResponseDTO> $completion);

}
