/*
 * Retrofit interface for the user's challenges: listing, reading, joining, quitting, inviting
 * friends, uploading an image, and handling program leaderboards and map races. Each method is a
 * Kotlin suspend function as seen from Java: it returns Object and takes a Continuation last, and
 * Retrofit resumes the caller through it with the decoded body. Methods typed Response<Unit> hand
 * back the raw status, so callers check success themselves. Body-typed methods end in an exception
 * on a non-2xx reply. The common routes use userChallengeId, while leaderboard and map routes take
 * their own ids.
 */
package app.api;

import okhttp3.MultipartBody;

import com.hc360.openapi.data.ChallengeImageResponseDTO;
import com.hc360.openapi.data.ChallengeTransportDTO;
import com.hc360.openapi.data.CreateProgramLeaderboardChallengeRequestDTO;
import com.hc360.openapi.data.GetAllLeaderboardPositionDTO;
import com.hc360.openapi.data.MeFriendInvitePostRequestInnerDTO;
import com.hc360.openapi.data.MeGetAllChallengeParticipantResponseDTO;
import com.hc360.openapi.data.MeGetAllChallengesResponseDTO;
import com.hc360.openapi.data.UserProgramLeaderboardChallengeResponseDTO;
import com.hc360.openapi.data.UserMapRaceChallengeResponseDTO;

import java.util.List;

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

public interface ChallengeApi {

    @GET("me/challenge/{userChallengeId}")
    Object getChallenge(@Path("userChallengeId") String userChallengeId, Continuation<? super ChallengeTransportDTO> $completion);

    @GET("me/challenge-leaderboard/{userLeaderboardChallengeId}/participants")
    Object getChallengeLeaderboardParticipants(@Path("userLeaderboardChallengeId") String userLeaderboardChallengeId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("query") String query, Continuation<? super MeGetAllChallengeParticipantResponseDTO> $completion);

    /**
     * Each only* flag is sent only when non-null, so passing all nulls asks for the list with no
     * filter; how several true flags combine is up to the server.
     */
    @GET("me/challenges")
    Object getChallenges(@Query("onlyActive") Boolean onlyActive, @Query("onlyAvailable") Boolean onlyAvailable, @Query("onlyCompleted") Boolean onlyCompleted, @Query("onlyJoined") Boolean onlyJoined, @Query("onlyGrace") Boolean onlyGrace, Continuation<? super MeGetAllChallengesResponseDTO> $completion);

    @GET("me/challenge-leaderboard/{userLeaderboardChallengeId}/ranking")
    Object getChallengeLeaderboardRanking(@Path("userLeaderboardChallengeId") String userLeaderboardChallengeId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("query") String query, Continuation<? super GetAllLeaderboardPositionDTO> $completion);

    /**
     * Response<Unit> lets the caller read the status of the quit without a body to decode.
     */
    @PUT("me/challenge/{userChallengeId}/quit")
    Object quitChallenge(@Path("userChallengeId") String userChallengeId, Continuation<? super Response<Unit>> $completion);

    @Multipart
    @POST("challenge/upload-image")
    Object uploadChallengeImage(@Part MultipartBody.Part photo, Continuation<? super ChallengeImageResponseDTO> $completion);

    @DELETE("me/challenge-leaderboard/{userLeaderboardChallengeId}")
    Object deleteChallengeLeaderboard(@Path("userLeaderboardChallengeId") String userLeaderboardChallengeId, Continuation<? super Response<Unit>> $completion);

    @POST("me/challenge/{userChallengeId}/join")
    Object joinChallenge(@Path("userChallengeId") String userChallengeId, Continuation<? super ChallengeTransportDTO> $completion);

    /**
     * The request object is encoded as the body by the Retrofit instance's converter; the reply is
     * the leaderboard challenge that was created.
     */
    @POST("me/challenge-leaderboard")
    Object createChallengeLeaderboard(@Body CreateProgramLeaderboardChallengeRequestDTO challengeRequest, Continuation<? super UserProgramLeaderboardChallengeResponseDTO> $completion);

    /**
     * The map race part of a challenge (teams, checkpoints, goal, the user's team); the common
     * fields come from getChallenge.
     */
    @GET("me/challenge-map/{userMapChallengeId}")
    Object getChallengeMap(@Path("userMapChallengeId") String userMapChallengeId, Continuation<? super UserMapRaceChallengeResponseDTO> $completion);

    /** Puts the user in one team of a map race, out of any other team of it. */
    @POST("me/challenge-map/{userMapChallengeId}/team/{teamId}/join")
    Object joinChallengeTeam(@Path("userMapChallengeId") String userMapChallengeId, @Path("teamId") String teamId, Continuation<? super Response<Unit>> $completion);

    /** Invites the listed friends to a challenge of any type, all in one JSON array body. */
    @POST("me/challenge/{userChallengeId}/invite")
    Object inviteFriendsToChallenge(@Path("userChallengeId") String userChallengeId, @Body List<MeFriendInvitePostRequestInnerDTO> requests, Continuation<? super Response<Unit>> $completion);

}
