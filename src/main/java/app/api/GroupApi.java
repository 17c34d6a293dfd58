/*
 * Retrofit interface for groups and their posts: listing and opening groups, joining and leaving,
 * uploading an image, and creating, reading, liking and deleting posts and comments. Routes nest
 * from group to post to comment, so each call needs every id above the item it acts on. Calls that
 * change a post and return PostDTO give back the post in its new state. Joins, leaves and deletes
 * return Response<Unit>, which carries only the status. Each method is a Kotlin suspend function
 * resumed through the Continuation given last.
 */
package app.api;

import okhttp3.MultipartBody;

import com.hc360.openapi.data.FeedItemLikeRequestDTO;
import com.hc360.openapi.data.GetPaginatedGroupPostsResponseDTO;
import com.hc360.openapi.data.GetPaginatedUserGroupsResponseDTO;
import com.hc360.openapi.data.GroupImageResponseDTO;
import com.hc360.openapi.data.GroupPostCommentRequestDTO;
import com.hc360.openapi.data.GroupPostRequestDTO;
import com.hc360.openapi.data.PostDTO;
import com.hc360.openapi.data.UserGroupDetailDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GroupApi {

    /**
     * Adding a comment answers with the whole parent post rather than the comment alone, so the
     * caller's copy of the post can be replaced with it.
     */
    @POST("me/group/{userGroupId}/post/{postId}/comment")
    Object createGroupPostComment(@Path("userGroupId") String userGroupId, @Path("postId") String postId, @Body GroupPostCommentRequestDTO commentRequest, Continuation<? super PostDTO> $completion);

    @DELETE("me/group/{userGroupId}/post/{postId}/comment/{commentId}")
    Object deleteGroupPostComment(@Path("userGroupId") String userGroupId, @Path("postId") String postId, @Path("commentId") String commentId, Continuation<? super Response<Unit>> $completion);

    @PUT("me/group/{userGroupId}/leave")
    Object leaveGroup(@Path("userGroupId") String userGroupId, Continuation<? super Response<Unit>> $completion);

    @DELETE("me/group/{userGroupId}/post/{postId}")
    Object deleteGroupPost(@Path("userGroupId") String userGroupId, @Path("postId") String postId, Continuation<? super Response<Unit>> $completion);

    @POST("me/group/{userGroupId}/post")
    Object createGroupPost(@Path("userGroupId") String userGroupId, @Body GroupPostRequestDTO postRequest, Continuation<? super PostDTO> $completion);

    /**
     * The like state is carried in the body, so this one PUT serves whatever
     * FeedItemLikeRequestDTO holds, and the reply is the updated post.
     */
    @PUT("me/group/{userGroupId}/post/{postId}/like")
    Object likeGroupPost(@Path("userGroupId") String userGroupId, @Path("postId") String postId, @Body FeedItemLikeRequestDTO likeRequest, Continuation<? super PostDTO> $completion);

    /**
     * As with the other uploads, the part must already hold its form name and content type.
     */
    @Multipart
    @POST("me/group/upload-image")
    Object uploadGroupImage(@Part MultipartBody.Part photo, Continuation<? super GroupImageResponseDTO> $completion);

    /**
     * limit and offset page the posts of one group; either one is left out of the URL when null.
     */
    @GET("me/group/{userGroupId}/post")
    Object getGroupPosts(@Path("userGroupId") String userGroupId, @Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super GetPaginatedGroupPostsResponseDTO> $completion);

    @GET("me/group/{userGroupId}/post/{postId}")
    Object getGroupPost(@Path("userGroupId") String userGroupId, @Path("postId") String postId, Continuation<? super PostDTO> $completion);

    @GET("me/group/{userGroupId}")
    Object getGroup(@Path("userGroupId") String userGroupId, Continuation<? super UserGroupDetailDTO> $completion);

    /**
     * joined is dropped from the query when null, which leaves the choice of groups to the
     * server's own default.
     */
    @GET("me/group")
    Object getUserGroups(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("joined") Boolean joined, Continuation<? super GetPaginatedUserGroupsResponseDTO> $completion);

    @PUT("me/group/{userGroupId}/join")
    Object joinGroup(@Path("userGroupId") String userGroupId, Continuation<? super Response<Unit>> $completion);

}
