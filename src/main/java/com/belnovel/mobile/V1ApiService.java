package com.belnovel.mobile;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface defines the available actions that can be used to communicate with the Belnovel HealthGraph API
 */
public interface V1ApiService {
    String HEADER_VERSION_KEY = "Belnovel-Version";
    /**
     * Sent as a fixed header on every call in this interface. ValidateCredentialsService repeats
     * the same literal.
     */
    String HEADER_VERSION_VALUE = "2015-10-01";

    /**
     * Both bounds are inclusive, covering 400 to 499. SessionQueue reports only this range to the
     * listener as an HTTP error.
     */
    int HTTP_ERROR_VALUE_MINIMUM = 400;
    /**
     * SessionQueue runs its upload-result storage task only at or below this value, so 5xx codes
     * are left out.
     */
    int HTTP_ERROR_VALUE_MAXIMUM = 499;

    /**
     * BelnovelApiLogger redacts this header by default, because it carries the mobile token.
     */
    String HEADER_V2_AUTH = "X-Belnovel-Mobile-Token";

    /**
     * Used as a query parameter by postImage. BelnovelApiLogger.redactUrl replaces its value before
     * logging.
     */
    String AUTHENTICATION_TOKEN_FIELD_NAME = "authentication_token";


    /**
     * Posts a {@link SingleRecordRequest} to the provided organization to it's associated user.
     *
     * @param organizationId supplies the organization identifier associated with the user to receive data
     * @param userId         supplies the user identifier that will receive the data
     * @param recordType     supplies the record type to send to the server
     * @param body           contains the {@link SingleRecordRequest} to send to the server.
     * @return {@link Call} containing the response with the details of the created record.
     */
    @Headers({HEADER_VERSION_KEY + ":" + HEADER_VERSION_VALUE})
    @POST("organizations/{org_id}/users/{user_id}/{record_type}.json")
    Call<SingleRecordResponse> postRecord(@Path("org_id") String organizationId, @Path("user_id") String userId, @Path("record_type") String recordType, @Body SingleRecordRequest body, @Header(HEADER_V2_AUTH) String v2auth);


    /**
     * Posts the supplied {@link SingleRecordRequest} via an {@link retrofit2.http.HTTP} PUT request to allow for the overwriting of any existing values.
     *
     * @param organizationId supplies the organization identifier associated with the user to receive data
     * @param userId         supplies the user identifier that will receive the data
     * @param recordType     supplies the record type to send to the server
     * @param recordId       the identifier for the record to overwrite on the server.
     * @param body           contains the {@link SingleRecordRequest} to send to the server.
     */
    @Headers({HEADER_VERSION_KEY + ":" + HEADER_VERSION_VALUE})
    @PUT("organizations/{org_id}/users/{user_id}/{record_type}/{record_id}.json")
    Call<SingleRecordResponse> putRecord(@Path("org_id") String organizationId, @Path("user_id") String userId, @Path("record_type") String recordType, @Path("record_id") String recordId, @Body SingleRecordRequest body, @Header(HEADER_V2_AUTH) String v2auth);


    /**
     * Attempts to modify the record specified by Activity identifier via a PUT request with the data using the
     * data in the provided {@link SingleRecordRequest}.
     *
     * @param organizationId supplies the organization identifier associated with the user to receive data
     * @param userId         supplies the user identifier that will receive the data
     * @param recordType     supplies the record type to send to the server
     * @param activityId     the identifier for the record to overwrite on the server.
     * @param body           contains the {@link SingleRecordRequest} to send to the server.
     */
    @Headers({HEADER_VERSION_KEY + ":" + HEADER_VERSION_VALUE})
    @PUT("organizations/{org_id}/users/{user_id}/{record_type}/activity_id/{activity_id}.json")
    Call<SingleRecordResponse> putRecordByActivityId(@Path("org_id") String organizationId, @Path("user_id") String userId, @Path("record_type") String recordType, @Path("activity_id") String activityId, @Body SingleRecordRequest body, @Header(HEADER_V2_AUTH) String v2auth);


    /**
     * Posts a multi-part form data POST request with the file data in the body.
     *
     * @param organizationId supplies the organization identifier associated with the user to receive data
     * @param userId         supplies the user identifier that will receive the data
     * @param recordType     supplies the record type to send to the server
     * @param recordId       the identifier for the record to associate the supplied media
     * @param file           contains the part for the upload body for transfer.
     */
    @Headers({HEADER_VERSION_KEY + ":" + HEADER_VERSION_VALUE})
    @Multipart
    @POST("organizations/{org_id}/users/{user_id}/{record_type}/{record_id}/media")
    Call<MediaResponse> postImage(@Path("org_id") String organizationId, @Path("user_id") String userId, @Path("record_type") String recordType, @Path("record_id") String recordId, @Part MultipartBody.Part file, @Header(HEADER_V2_AUTH) String customPrefToken, @Query(value = AUTHENTICATION_TOKEN_FIELD_NAME) String authToken);


    /**
     * Removes a specific iteration of a record by it's identifier.
     *
     * @param organizationId supplies the organization identifier associated with the user to receive data
     * @param userId         supplies the user identifier that will receive the data
     * @param recordType     supplies the record type to send to the server
     * @param recordId       the identifier for the record to remove from Belnovel.
     */
    @Headers({HEADER_VERSION_KEY + ":" + HEADER_VERSION_VALUE})
    @DELETE("organizations/{org_id}/users/{user_id}/{record_type}/{record_id}.json")
    Call deleteRecord(@Path("org_id") String organizationId, @Path("user_id") String userId, @Path("record_type") String recordType, @Path("record_id") String recordId, @Header(HEADER_V2_AUTH) String token);
}
