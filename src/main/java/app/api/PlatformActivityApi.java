/*
 * Retrofit endpoints to read one platform activity by id, and to add it to or remove it from the
 * user's to-do list. Adding answers with the activity as updated, while removing gives only a
 * Response<Unit> status.
 */
package app.api;

import com.hc360.openapi.data.UnifiedUserActivitiesResponseDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PlatformActivityApi {

    @GET("me/platform-activity/{userPlatformActivityId}")
    Object getPlatformActivity(@Path("userPlatformActivityId") String userPlatformActivityId, Continuation<? super UnifiedUserActivitiesResponseDTO> $completion);

    @PUT("me/platform-activity/{userPlatformActivityId}/todo")
    Object addPlatformActivityTodo(@Path("userPlatformActivityId") String userPlatformActivityId, Continuation<? super UnifiedUserActivitiesResponseDTO> $completion);

    /**
     * Uses the same path as the add call; only the HTTP method differs.
     */
    @DELETE("me/platform-activity/{userPlatformActivityId}/todo")
    Object deletePlatformActivityTodo(@Path("userPlatformActivityId") String userPlatformActivityId, Continuation<? super Response<Unit>> $completion);

}
