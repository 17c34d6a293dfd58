/*
 * Declares a Retrofit endpoint that fetches the user's benefits one page at a time, using the
 * limit and offset query values.
 */
package app.api;

import com.hc360.openapi.data.PaginatedMyBenefitResponseDTO;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BenefitApi {

    @GET("me/benefit")
    Object getBenefits(@Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super PaginatedMyBenefitResponseDTO> $completion);

}
