/*
 * Retrofit endpoints for the user's feed: a paged read by limit and offset, and a like request on
 * one item, whose body comes from FeedItemLikeRequestDTO and which answers with that item as it
 * stands after the change.
 */
package app.api;

import com.hc360.openapi.data.FeedItemDTO;
import com.hc360.openapi.data.FeedItemLikeRequestDTO;
import com.hc360.openapi.data.PaginatedFeedItemResponseDTO;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeedApi {

    @GET("me/feed")
    Object getFeed(@Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super PaginatedFeedItemResponseDTO> $completion);

    @PUT("feed/{feedItemId}/like")
    Object likeFeedItem(@Path("feedItemId") String feedItemId, @Body FeedItemLikeRequestDTO likeRequest, Continuation<? super FeedItemDTO> $completion);

}
