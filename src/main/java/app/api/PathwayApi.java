/*
 * Retrofit interface for learning pathways: listing them with filters, opening one, recording the
 * last section read, adding it to the to-do list, and fetching and submitting its quiz. Each route
 * except the list is keyed by userPathwayId. The quiz flow is a GET for the questions, then a POST
 * of the chosen answers as a list body, and the reply to that POST carries the outcome.
 */
package app.api;

import com.hc360.openapi.data.GetAllUserPathwaysResponseDTO;
import com.hc360.openapi.data.MarkSectionRequestDTO;
import com.hc360.openapi.data.QuizQuestionDTO;
import com.hc360.openapi.data.SubmitQuizRequestDTO;
import com.hc360.openapi.data.SubmitQuizResponseDTO;
import com.hc360.openapi.data.UserProgramPathwayResponseDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PathwayApi {

    /**
     * categoryIds is a single String, so several ids must be joined into it by the caller in the
     * form the server expects; any null filter is left out of the URL.
     */
    @GET("me/pathway")
    Object getUserPathways(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("onlyActive") Boolean onlyActive, @Query("onlyAvailable") Boolean onlyAvailable, @Query("onlyCompleted") Boolean onlyCompleted, @Query("categoryIds") String categoryIds, Continuation<? super GetAllUserPathwaysResponseDTO> $completion);

    @GET("me/pathway/{userPathwayId}/quiz")
    Object getPathwayQuiz(@Path("userPathwayId") String userPathwayId, Continuation<? super List<QuizQuestionDTO>> $completion);

    /**
     * Only the status comes back, so the caller learns nothing more than whether the section mark
     * was accepted.
     */
    @PUT("me/pathway/{userPathwayId}/last-section-read")
    Object markPathwaySectionRead(@Path("userPathwayId") String userPathwayId, @Body MarkSectionRequestDTO lastSectionReadRequest, Continuation<? super Response<Unit>> $completion);

    /**
     * A PUT with no body that still answers with the pathway after it has been added to the to-do
     * list.
     */
    @PUT("me/pathway/{userPathwayId}/todo")
    Object addPathwayTodo(@Path("userPathwayId") String userPathwayId, Continuation<? super UserProgramPathwayResponseDTO> $completion);

    /**
     * All selected answers go in one request as a list, converted by the Retrofit instance's
     * converter.
     */
    @POST("me/pathway/{userPathwayId}/quiz")
    Object submitPathwayQuiz(@Path("userPathwayId") String userPathwayId, @Body List<SubmitQuizRequestDTO> selectedAnswers, Continuation<? super SubmitQuizResponseDTO> $completion);

    @GET("me/pathway/{userPathwayId}")
    Object getPathway(@Path("userPathwayId") String userPathwayId, Continuation<? super UserProgramPathwayResponseDTO> $completion);

}
