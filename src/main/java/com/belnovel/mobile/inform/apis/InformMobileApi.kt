package com.belnovel.mobile.inform.apis

import okhttp3.MultipartBody

import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.PostMedia201Response

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface InformMobileApi {
    /**
     * Retrofit rejects a multipart method without a part. Here the body is the only part, and the
     * type and id go in the path.
     */
    @POST("records/{inform_record_type}/{record_id}/media")
    @Multipart
    suspend fun postMedia(
    @Path("inform_record_type") informRecordType: InformRecordType,
    @Path("record_id") recordId: String,
    @Part body: MultipartBody.Part
    ): Response<PostMedia201Response>

    @POST("validate")
    suspend fun validateCredentials(): Response<Unit>

    /**
     * The PUT and GET share one path template, keyed by log id rather than record id.
     */
    @PUT("records/{inform_record_type}/{log_id}")
    suspend fun putRecordByLogId(@Path("inform_record_type") informRecordType: InformRecordType,
                            @Path("log_id") logId: String,
                            @Body informRecord: InformRecord): Response<InformRecord>

    @GET("records/{inform_record_type}/{log_id}")
    suspend fun getRecordById(@Path("inform_record_type") informRecordType: InformRecordType,
                         @Path("log_id") logId: String): Response<InformRecord>

    /**
     * Unlike the PUT and GET, this path carries no record type, only the record id.
     */
    @PATCH("records/{record_id}")
    suspend fun patchRecord(@Path("record_id") recordId: String, @Body body: InformRecord): Response<InformRecord>
}
