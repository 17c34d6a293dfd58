package app.api;

import com.hc360.openapi.data.FeedItemDTO;
import com.hc360.openapi.data.FeedItemLikeRequestDTO;
import com.hc360.openapi.data.PaginatedFeedItemResponseDTO;

import Ga.c_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeedApi {

    @GET("me/feed")
    Object getFeed(@Query("limit") Integer limit, @Query("offset") Integer offset, c_2<? super PaginatedFeedItemResponseDTO> $completion);

    /**
     * Unlike getFeed, this path has no me/ prefix. The like state travels in the body and the
     * updated item comes back.
     */
    @PUT("feed/{feedItemId}/like")
    Object likeFeedItem(@Path("feedItemId") String feedItemId, @Body FeedItemLikeRequestDTO likeRequest, c_2<? super FeedItemDTO> $completion);

}
