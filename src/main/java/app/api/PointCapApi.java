/*
 * Retrofit endpoints for point caps: the items under one rule, looked up by ruleId, and the user's
 * capped point total in one program, looked up by programId. Both ids go into the path and must be
 * non-null.
 */
package app.api;

import com.hc360.openapi.data.PointCapItemSortedResponseDTO;
import com.hc360.openapi.data.UserPointCapTotalResponseDTO;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PointCapApi {

    @GET("me/point-cap-items/{ruleId}")
    Object getPointCapItems(@Path("ruleId") String ruleId, Continuation<? super PointCapItemSortedResponseDTO> $completion);

    @GET("me/user-point-caps/{programId}")
    Object getUserPointCapTotal(@Path("programId") String programId, Continuation<? super UserPointCapTotalResponseDTO> $completion);

}
