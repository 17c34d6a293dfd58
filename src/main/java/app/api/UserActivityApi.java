/*
 * Retrofit interface for the user's activities: a unified paged list, one activity by id, adding
 * to or removing from the to-do list, and two ways to submit completion. Completion goes either as
 * an honor statement in a body or as a photo proof in a multipart form. Each per-activity route is
 * keyed by userActivityId.
 */
package app.api;

import okhttp3.MultipartBody;

import com.hc360.openapi.data.CompletionProofDTO;
import com.hc360.openapi.data.GetUnifiedUserActivitiesResponseDTO;
import com.hc360.openapi.data.SubmitHonourCompletionProofInputDTO;
import com.hc360.openapi.data.UnifiedUserActivitiesResponseDTO;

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

public interface UserActivityApi {

    /**
     * The honor proof is sent as the body, and only the status shows whether it was accepted.
     */
    @POST("me/activity/{userActivityId}/completion/honor")
    Object submitHonourCompletion(@Path("userActivityId") String userActivityId, @Body SubmitHonourCompletionProofInputDTO proof, Continuation<? super Response<Unit>> $completion);

    @DELETE("me/activity/{userActivityId}/todo")
    Object deleteActivityTodo(@Path("userActivityId") String userActivityId, Continuation<? super Response<Unit>> $completion);

    /**
     * Sends two parts: the prebuilt photo part as it is, and proofDescription as a named part
     * whose bytes come from the Retrofit instance's converter for String.
     */
    @Multipart
    @POST("me/activity/{userActivityId}/completion/proof")
    Object uploadCompletionProof(@Path("userActivityId") String userActivityId, @Part MultipartBody.Part photo, @Part("proofDescription") String proofDescription, Continuation<? super CompletionProofDTO> $completion);

    /**
     * categoryIds is a single string; null filters and page values are dropped from the URL.
     */
    @GET("me/activity/unified")
    Object getUnifiedUserActivities(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("onlyCompleted") Boolean onlyCompleted, @Query("categoryIds") String categoryIds, Continuation<? super GetUnifiedUserActivitiesResponseDTO> $completion);

    @GET("me/activity/{userActivityId}")
    Object getUserActivity(@Path("userActivityId") String userActivityId, Continuation<? super UnifiedUserActivitiesResponseDTO> $completion);

    /**
     * Same path as deleteActivityTodo but with PUT; this one answers with the updated activity
     * instead of a bare status.
     */
    @PUT("me/activity/{userActivityId}/todo")
    Object addActivityTodo(@Path("userActivityId") String userActivityId, Continuation<? super UnifiedUserActivitiesResponseDTO> $completion);

}
