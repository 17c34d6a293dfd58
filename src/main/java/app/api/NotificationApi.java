/*
 * Retrofit endpoints for the user's notifications: registering the device's Firebase messaging
 * token, reading the history a page at a time, reading a summary, and marking all notifications
 * read. The two PUT calls return Response<Unit>, so only the status tells the caller whether the
 * token or the read state was stored.
 */
package app.api;

import com.hc360.openapi.data.FirebaseTokenDTO;
import com.hc360.openapi.data.GetAllNotificationsResponseDTO;
import com.hc360.openapi.data.GetNotificationsSummaryResponseDTO;
import com.hc360.openapi.data.MarkAllNotificationsReadRequestDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface NotificationApi {

    @PUT("me/firebase/token")
    Object updateFirebaseToken(@Body FirebaseTokenDTO tokenRequest, Continuation<? super Response<Unit>> $completion);

    /**
     * limit and offset page the history; a null drops that parameter from the URL.
     */
    @GET("me/notification/history")
    Object getNotificationHistory(@Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super GetAllNotificationsResponseDTO> $completion);

    @PUT("me/notification/mark-all-read")
    Object markAllNotificationsRead(@Body MarkAllNotificationsReadRequestDTO markAllRequest, Continuation<? super Response<Unit>> $completion);

    @GET("me/notification/summary")
    Object getNotificationsSummary(Continuation<? super GetNotificationsSummaryResponseDTO> $completion);

}
