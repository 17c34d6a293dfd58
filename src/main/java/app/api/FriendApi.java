/*
 * Declares the signed-in user's friend endpoints as a coroutine-style Retrofit interface. Four
 * GETs page through friends, sent requests, received requests and eligible friends, and each
 * answers a PaginatedFriendResponseDTO. The remaining calls invite, accept, reject, remove or
 * cancel, addressing one request by its requestId path segment.
 */
package app.api;

import com.hc360.openapi.data.FriendResponseDTO;
import com.hc360.openapi.data.MeFriendInvitePostRequestInnerDTO;
import com.hc360.openapi.data.PaginatedFriendResponseDTO;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Friend API — responsible for all friend related operations. */
public interface FriendApi {

    /**
     * Limit and offset page the list, and query filters it. Retrofit drops any of them passed as
     * null, so the server's defaults then apply; only getSentFriendRequests takes no query.
     */
    @GET("me/friend")
    Object getFriends(@Query("limit") Integer limit,
                      @Query("offset") Integer offset,
                      @Query("query") String query,
                      Continuation<? super PaginatedFriendResponseDTO> cont);

    @GET("me/friend/requests-sent")
    Object getSentFriendRequests(@Query("limit") Integer limit,
                                 @Query("offset") Integer offset,
                                 Continuation<? super PaginatedFriendResponseDTO> cont);

    @GET("me/friend/requests-received")
    Object getReceivedFriendRequests(@Query("limit") Integer limit,
                                     @Query("offset") Integer offset,
                                     @Query("query") String query,
                                     Continuation<? super PaginatedFriendResponseDTO> cont);

    @GET("me/eligible-friends")
    Object getEligibleFriends(@Query("limit") Integer limit,
                              @Query("offset") Integer offset,
                              @Query("query") String query,
                              Continuation<? super PaginatedFriendResponseDTO> cont);

    @POST("me/friend/invite")
    Object inviteFriends(@Body List<MeFriendInvitePostRequestInnerDTO> requests,
                         Continuation<? super Response<Unit>> cont);

    /**
     * Accepting is the only mutating call that parses a body, a FriendResponseDTO, so a non-2xx
     * status throws here. Reject, remove and cancel return the raw response instead.
     */
    @PUT("me/friend/{requestId}/accept")
    Object acceptFriendRequest(@Path("requestId") String requestId,
                               Continuation<? super FriendResponseDTO> cont);

    @PUT("me/friend/{requestId}/reject")
    Object rejectFriendRequest(@Path("requestId") String requestId,
                               Continuation<? super Response<Unit>> cont);

    /**
     * Retrofit URL-encodes the requestId into the path and throws IllegalArgumentException if it
     * is null. Removal and invite cancellation differ only in the trailing cancel-invite segment.
     */
    @DELETE("me/friend/{requestId}")
    Object removeFriend(@Path("requestId") String requestId,
                        Continuation<? super Response<Unit>> cont);

    @DELETE("me/friend/{requestId}/cancel-invite")
    Object cancelFriendInvite(@Path("requestId") String requestId,
                              Continuation<? super Response<Unit>> cont);
}
