/*
 * Retrofit endpoints to list the user's goals a page at a time, optionally narrowed by the
 * onlyFinished and onlyActive flags, and to create a goal, which the server answers with the
 * resulting GoalDTO.
 */
package app.api;

import com.hc360.openapi.data.GetAllGoalsResponseDTO;
import com.hc360.openapi.data.GoalCreateDTO;
import com.hc360.openapi.data.GoalDTO;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GoalApi {

    @GET("me/goals")
    Object getGoals(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("onlyFinished") Boolean onlyFinished, @Query("onlyActive") Boolean onlyActive, Continuation<? super GetAllGoalsResponseDTO> $completion);

    @POST("me/goals")
    Object createGoal(@Body GoalCreateDTO goalDto, Continuation<? super GoalDTO> $completion);

}
