package com.belnovel.mobile.inform.apis;

import Ba.g_2;

import Ga.c_2;

import net.jalvovia.E_2;

import com.belnovel.mobile.inform.models.InformRecord;
import com.belnovel.mobile.inform.models.InformRecordType;
import com.belnovel.mobile.inform.models.PostMedia201Response;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface InformMobileApi {
    /**
     * Retrofit rejects a multipart method without a part. Here the body is the only part, and the
     * type and id go in the path.
     */
    @POST("records/{inform_record_type}/{record_id}/media")
    @Multipart
    Object postMedia(
    @Path("inform_record_type") InformRecordType informRecordType,
    @Path("record_id") String recordId,
    @Part E_2 body,
    c_2<? super Response<PostMedia201Response>> continuation
    );

    @POST("validate")
    Object validateCredentials( c_2<? super Response<g_2>> continuation);

    /**
     * The PUT and GET share one path template, keyed by log id rather than record id.
     */
    @PUT("records/{inform_record_type}/{log_id}")
    Object putRecordByLogId(@Path("inform_record_type") InformRecordType informRecordType,
                            @Path("log_id") String logId,
                            @Body InformRecord informRecord, c_2<? super Response<InformRecord>> continuation);

    @GET("records/{inform_record_type}/{log_id}")
    Object getRecordById(@Path("inform_record_type") InformRecordType informRecordType,
                         @Path("log_id") String logId, c_2<? super Response<InformRecord>> continuation);

    /**
     * Unlike the PUT and GET, this path carries no record type, only the record id.
     */
    @PATCH("records/{record_id}")
    Object patchRecord(@Path("record_id") String recordId, @Body InformRecord body,
                       c_2<? super Response<InformRecord>> continuation);
}
