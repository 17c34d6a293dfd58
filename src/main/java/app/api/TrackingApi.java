/*
 * Retrofit interface for health tracking: reading entries over a date range either paged or whole,
 * reading metrics and eligible content, adding entries, deleting a health tracker, and reading or
 * ending the user's Belnovel link. Dates and task types travel as plain strings, so their format
 * is set between the caller and the server and is not checked here. Calls that change state return
 * Response<Unit>, which gives the status only.
 */
package app.api;

import com.hc360.openapi.data.EligibleContentDTO;
import com.hc360.openapi.data.InTrackingDTO;
import com.hc360.openapi.data.PaginatedTrackingDTO;
import com.hc360.openapi.data.TrackingDTO;
import com.hc360.openapi.data.TrackingMetricsDTO;
import com.hc360.openapi.data.BelnovelDeviceDTO;
import com.hc360.openapi.data.BelnovelProfileDataResponseDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TrackingApi {

    /**
     * The paged form adds limit, offset, sortBy and order to the filters that getTracking takes;
     * any null query value is dropped from the URL.
     */
    @GET("me/paginated-tracking")
    Object getPaginatedTracking(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("taskType") String taskType, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("sortBy") String sortBy, @Query("order") String order, Continuation<? super PaginatedTrackingDTO> $completion);

    /**
     * A PUT with neither body nor arguments; the caller sees only the status.
     */
    @PUT("me/record/health-tracker")
    Object recordHealthTracker(Continuation<? super Response<Unit>> $completion);

    /**
     * Two reads of the same profile: this route decodes to a list of devices, while the -full
     * route below decodes to one profile data object.
     */
    @GET("me/belnovel-profile")
    Object getBelnovelProfile(Continuation<? super List<BelnovelDeviceDTO>> $completion);

    @GET("me/belnovel-profile-full")
    Object getBelnovelProfileData(Continuation<? super BelnovelProfileDataResponseDTO> $completion);

    /**
     * The same date and task filters as the paged call, but the whole matching list comes back at
     * once.
     */
    @GET("me/tracking")
    Object getTracking(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("taskType") String taskType, Continuation<? super List<TrackingDTO>> $completion);

    @DELETE("me/health-tracker/{healthTrackerId}")
    Object deleteHealthTracker(@Path("healthTrackerId") String healthTrackerId, Continuation<? super Response<Unit>> $completion);

    @GET("me/tracking-content-eligibility")
    Object getEligibleContent(@Query("taskType") String taskType, Continuation<? super List<EligibleContentDTO>> $completion);

    /**
     * Several entries go in one request as a list body, and the reply has no body to read.
     */
    @POST("me/tracking")
    Object addTracking(@Body List<InTrackingDTO> tracking, Continuation<? super Response<Unit>> $completion);

    /**
     * date is a single string value, so the metrics are for one day or period as the server reads
     * it.
     */
    @GET("me/tracking-metrics")
    Object getTrackingMetrics(@Query("taskType") String taskType, @Query("date") String date, Continuation<? super TrackingMetricsDTO> $completion);

    /**
     * Ends the link between the user and the tracker service of this type; only the Response status
     * says whether it worked.
     */
    @DELETE("me/belnovel-profile/{type}")
    Object disconnectBelnovelDevice(@Path("type") String type, Continuation<? super Response<Unit>> $completion);

}
