package app.api;

import com.hc360.openapi.data.UnifiedUserActivitiesResponseDTO;

import Ba.g_2;
import Ga.c_2;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PlatformActivityApi {

    @GET("me/platform-activity/{userPlatformActivityId}")
    Object getPlatformActivity(@Path("userPlatformActivityId") String userPlatformActivityId, c_2<? super UnifiedUserActivitiesResponseDTO> $completion);

    @PUT("me/platform-activity/{userPlatformActivityId}/todo")
    Object addPlatformActivityTodo(@Path("userPlatformActivityId") String userPlatformActivityId, c_2<? super UnifiedUserActivitiesResponseDTO> $completion);

    @DELETE("me/platform-activity/{userPlatformActivityId}/todo")
    Object deletePlatformActivityTodo(@Path("userPlatformActivityId") String userPlatformActivityId, c_2<? super Response<g_2>> $completion);

}
