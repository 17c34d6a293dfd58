/*
 * Declares the health-program endpoints as a Retrofit interface called from Kotlin coroutines,
 * each method ending in a Continuation and returning Object. The calls cover biometric screenings
 * (listing, availability, location, date and slot lookup, one appointment resource, results, fax
 * and download), the health-risk survey, coaching appointments, nicotine attestation and a
 * physician form. Methods typed with a bare DTO throw HttpException on a non-2xx status, while
 * those typed with Response hand back the response as it is. Null query values are dropped from
 * the URL, but a null path value makes Retrofit throw IllegalArgumentException.
 */
package app.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.hc360.openapi.data.BiometricOutcomeResponseDTO;
import com.hc360.openapi.data.BeldaZaAdditionalResultDetailsDTO;
import com.hc360.openapi.data.BeldaZaAppointmentDTO;
import com.hc360.openapi.data.BeldaZaAppointmentRequestDTO;
import com.hc360.openapi.data.BeldaZaAvailableDTO;
import com.hc360.openapi.data.BeldaZaDTO;
import com.hc360.openapi.data.BeldaZaFaxDetailsDTO;
import com.hc360.openapi.data.BeldaZaFaxRequestDTO;
import com.hc360.openapi.data.BeldaZaLocationDTO;
import com.hc360.openapi.data.BeldaZaScoredResultDetailsDTO;
import com.hc360.openapi.data.BeldaZaStatusDTO;
import com.hc360.openapi.data.BeldaZaTestKitDTO;
import com.hc360.openapi.data.BeldaZaWrapperResultDTO;
import com.hc360.openapi.data.CoachingAppointmentDTO;
import com.hc360.openapi.data.CoachingAppointmentRequestDTO;
import com.hc360.openapi.data.CoachingAvailableDTO;
import com.hc360.openapi.data.MyProgramDTO;
import com.hc360.openapi.data.MibeVelAvailableDTO;
import com.hc360.openapi.data.MibeVelDTO;
import com.hc360.openapi.data.ScheduleDetailsDTO;
import com.hc360.openapi.data.ScheduleDetailsResponseDTO;
import com.hc360.openapi.data.SendScheduleRequestDTO;
import com.hc360.openapi.data.SendScheduleResponseDTO;
import com.hc360.openapi.data.SurveyQuestionAnswerRequestDTO;
import com.hc360.openapi.data.SurveySessionDTO;
import com.hc360.openapi.data.SurveySessionSummaryDTO;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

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

/** Health API — responsible for all health program related operations. */
public interface HealthApi {

    @GET("me/health/program")
    Object getHealthProgram(Continuation<? super MyProgramDTO> cont);

    @GET("me/biometric-screenings")
    Object getBiometricScreenings(Continuation<? super List<BeldaZaDTO>> cont);

    /**
     * The id fills the path segment URL-encoded and must not be null. The same id form addresses
     * fax details, fax sending and download below.
     */
    @GET("me/biometric-screening/{id}")
    Object getBeldaZa(@Path("id") String id, Continuation<? super BeldaZaWrapperResultDTO> cont);

    @GET("me/biometric-screening-available")
    Object getBeldaZaAvailable(Continuation<? super BeldaZaAvailableDTO> cont);

    @GET("me/biometric-screening-status")
    Object getBeldaZaStatus(Continuation<? super BeldaZaStatusDTO> cont);

    @GET("me/biometric-screening-available-locations")
    Object getBeldaZaLocations(Continuation<? super List<BeldaZaLocationDTO>> cont);

    /**
     * Answers the dates as raw strings, so callers parse whatever format the server uses.
     */
    @GET("me/biometric-screening-available-location-dates")
    Object getBeldaZaLocationDates(@Query("locationId") String locationId,
                                              Continuation<? super List<String>> cont);

    /**
     * Takes the same locationId query as getBeldaZaLocationDates plus a date, and answers slots as
     * raw strings. A null argument is silently left out of the URL rather than rejected.
     */
    @GET("me/biometric-screening-available-location-date-slots")
    Object getBeldaZaDateSlots(@Query("locationId") String locationId,
                                          @Query("date") String date,
                                          Continuation<? super List<String>> cont);

    /**
     * This POST, the GET and the DELETE below share one path and differ only by HTTP method.
     * Together they treat the appointment as a single resource: create, read and cancel.
     */
    @POST("me/biometric-screening-schedule-appointment")
    Object scheduleBeldaZaAppointment(@Body BeldaZaAppointmentRequestDTO request,
                                                 Continuation<? super BeldaZaAppointmentDTO> cont);

    @GET("me/biometric-screening-schedule-appointment")
    Object getBeldaZaAppointment(Continuation<? super BeldaZaAppointmentDTO> cont);

    @DELETE("me/biometric-screening-schedule-appointment")
    Object cancelBeldaZaAppointment(Continuation<? super Response<Unit>> cont);

    /**
     * Returns the same wrapper type as getBeldaZa, but without an id.
     */
    @GET("me/biometric-screening-result-current")
    Object getBeldaZaResultCurrent(Continuation<? super BeldaZaWrapperResultDTO> cont);

    @GET("me/biometric-screening/{id}/fax-details")
    Object getBeldaZaFaxDetails(@Path("id") String id, Continuation<? super BeldaZaFaxDetailsDTO> cont);

    /**
     * Combines a path id with a JSON body built from BeldaZaFaxRequestDTO by the converter; only
     * the status comes back.
     */
    @POST("me/biometric-screening/{id}/fax")
    Object sendBeldaZaFax(@Path("id") String id, @Body BeldaZaFaxRequestDTO request, Continuation<? super Response<Unit>> cont);

    @GET("me/biometric-screening/{id}/download")
    Object downloadBeldaZa(@Path("id") String id, Continuation<? super ResponseBody> cont);

    @POST("me/biometric-screening-test-kit-visited")
    Object visitBeldaZaTestKit(Continuation<? super Response<Unit>> cont);

    @GET("me/biometric-screening-test-kit")
    Object getBeldaZaTestKit(Continuation<? super BeldaZaTestKitDTO> cont);

    /**
     * Here the screening result id goes into the query string, whereas getScoredResult and
     * getAdditionalResult carry it as a path segment.
     */
    @GET("me/biometric-screening-outcomes")
    Object getBiometricOutcomes(@Query("screeningResultId") String screeningResultId,
                                Continuation<? super BiometricOutcomeResponseDTO> cont);

    @GET("me/biometric-screening-schedule/start")
    Object getBeldaZaScheduleStart(Continuation<? super ScheduleDetailsResponseDTO> cont);

    /**
     * Two path segments are substituted in order of their names, not their positions; both must be
     * non-null.
     */
    @GET("me/biometric-screening/{screeningResultId}/scored-result/{scoredResultId}")
    Object getScoredResult(@Path("screeningResultId") String screeningResultId,
                           @Path("scoredResultId") String scoredResultId,
                           Continuation<? super BeldaZaScoredResultDetailsDTO> cont);

    @GET("me/biometric-screening/{screeningResultId}/additional-result/{additionalResultId}")
    Object getAdditionalResult(@Path("screeningResultId") String screeningResultId,
                               @Path("additionalResultId") String additionalResultId,
                               Continuation<? super BeldaZaAdditionalResultDetailsDTO> cont);

    @GET("me/health-risk-assessment-summary")
    Object getEldaRioAssessmentSummary(Continuation<? super SurveySessionSummaryDTO> cont);

    @GET("me/health-risk-assessment-survey/{id}")
    Object getEldaRioSurvey(@Path("id") String id, Continuation<? super SurveySessionDTO> cont);

    /**
     * Posts one answer, with the survey identified inside the body rather than in the path.
     * completeEldaRioSurvey then addresses the survey by path id with a PUT.
     */
    @POST("me/health-risk-assessment-survey-answer")
    Object submitEldaRioSurveyAnswer(@Body SurveyQuestionAnswerRequestDTO request,
                                        Continuation<? super Response<Unit>> cont);

    @PUT("me/health-risk-assessment-survey-complete/{id}")
    Object completeEldaRioSurvey(@Path("id") String id, Continuation<? super Response<Unit>> cont);

    @GET("me/coaching-visible")
    Object getCoachingVisible(Continuation<? super CoachingAvailableDTO> cont);

    @GET("me/coaching-available-dates")
    Object getCoachingAvailableDates(Continuation<? super List<String>> cont);

    @GET("me/coaching-available-date-slots")
    Object getCoachingDateSlots(@Query("date") String date, Continuation<? super List<String>> cont);

    /**
     * Unlike the screening appointment, the coaching calls wrap the DTO in Response. A failed
     * status is therefore returned rather than thrown, and body() is null in that case.
     */
    @POST("me/coaching-schedule-appointment")
    Object scheduleCoachingAppointment(@Body CoachingAppointmentRequestDTO request,
                                       Continuation<? super Response<CoachingAppointmentDTO>> cont);

    @GET("me/coaching-schedule-appointment")
    Object getCoachingAppointment(Continuation<? super Response<CoachingAppointmentDTO>> cont);

    @DELETE("me/coaching-schedule-appointment")
    Object cancelCoachingAppointment(Continuation<? super Response<Unit>> cont);

    /**
     * Answers ScheduleDetailsDTO, a different type from the ScheduleDetailsResponseDTO of
     * getBeldaZaScheduleStart, though both are start calls.
     */
    @GET("me/nicotine-attestation/start")
    Object getNicotineAttestationStart(Continuation<? super ScheduleDetailsDTO> cont);

    @POST("me/nicotine-attestation/send")
    Object sendNicotineAttestation(@Body SendScheduleRequestDTO request,
                                   Continuation<? super SendScheduleResponseDTO> cont);

    @GET("me/physician-form-available")
    Object getMibeVelAvailable(Continuation<? super MibeVelAvailableDTO> cont);

    @GET("me/physician-form")
    Object getMibeVel(Continuation<? super MibeVelDTO> cont);

    /**
     * Like downloadBeldaZa, answers the raw file body with no id, since the form belongs to the
     * signed-in user's path.
     */
    @GET("me/physician-form/download")
    Object downloadMibeVel(Continuation<? super ResponseBody> cont);

    /**
     * A multipart request. The DTO goes through the converter into the part named
     * mibeVelDetails, while the unnamed file part supplies its own headers.
     */
    @Multipart
    @POST("me/physician-form")
    Object uploadMibeVel(@Part("mibeVelDetails") MibeVelDTO request,
                                @Part MultipartBody.Part file,
                                Continuation<? super Response<Unit>> cont);
}
