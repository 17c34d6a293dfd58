/*
 * Retrofit endpoints to fetch the user's current program and, for one program id, its list of
 * gatekeeper items.
 */
package app.api;

import com.hc360.openapi.data.GatekeeperItemDTO;
import com.hc360.openapi.data.MyProgramDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProgramApi {

    @GET("me/program")
    Object getMyProgram(Continuation<? super MyProgramDTO> $completion);

    /**
     * healthActivityResponseType is sent as a bare integer query value and is left out when null.
     */
    @GET("me/program/{programId}/gatekeeper-items")
    Object getProgramGatekeeperItems(@Path("programId") String programId, @Query("healthActivityResponseType") Integer healthActivityResponseType, Continuation<? super List<GatekeeperItemDTO>> $completion);

}
