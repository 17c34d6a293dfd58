package app.api;

import okhttp3.MultipartBody;

import com.hc360.openapi.data.AnonymizeUserDataRequestDTO;
import com.hc360.openapi.data.ChangePasswordRequestDTO;
import com.hc360.openapi.data.DepartmentDTO;
import com.hc360.openapi.data.LanguageRequestDTO;
import com.hc360.openapi.data.ProfileRequestDTO;
import com.hc360.openapi.data.ProfileResponseDTO;
import com.hc360.openapi.data.TodoResponseDTO;
import com.hc360.openapi.data.UserAvatarResponseDTO;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/** Profile API. */
public interface ProfileApi {

    @GET("me/profile")
    Object getProfile(Continuation<? super ProfileResponseDTO> cont);

    @PUT("me/profile")
    Object updateProfile(@Body ProfileRequestDTO request, Continuation<? super ProfileResponseDTO> cont);

    /**
     * The unnamed part supplies its own headers; the reply is a UserAvatarResponseDTO.
     */
    @Multipart
    @POST("me/profile/image")
    Object uploadProfileImage(@Part MultipartBody.Part file, Continuation<? super UserAvatarResponseDTO> cont);

    /**
     * Dates go in the query as given; a null bound is left out of the URL.
     */
    @GET("me/todo")
    Object getTodos(@Query("startDate") String startDate,
                    @Query("endDate") String endDate,
                    Continuation<? super List<TodoResponseDTO>> cont);

    /**
     * This changes a signed-in user's password, unlike the recovery flow's changePassword in
     * AuthApi.
     */
    @PUT("me/password")
    Object changePassword(@Body ChangePasswordRequestDTO request, Continuation<? super Response<Unit>> cont);

    @PUT("me/preferred-language")
    Object updatePreferredLanguage(@Body LanguageRequestDTO request, Continuation<? super Response<Unit>> cont);

    /**
     * Returns only the status, so failures show in the Response, not as an exception.
     */
    @POST("me/anonymize")
    Object anonymizeUser(@Body AnonymizeUserDataRequestDTO request, Continuation<? super Response<Unit>> cont);

    /**
     * Sends a verification code by SMS to the phone number of the body ("phoneNumber").
     */
    @POST("me/phone/verification")
    Object requestPhoneVerification(@Body Map<String, String> request, Continuation<? super Response<Unit>> cont);

    /**
     * Confirms the phone number with the code of the body ("code") that the SMS carried; the
     * profile then holds the number.
     */
    @POST("me/phone/verification/confirm")
    Object confirmPhoneVerification(@Body Map<String, String> request, Continuation<? super Response<Unit>> cont);

    /**
     * The departments of the signed-in user's company.
     */
    @GET("me/company/departments")
    Object getCompanyDepartments(Continuation<? super List<DepartmentDTO>> cont);

    /**
     * Whether other users can find the user and see the profile: {"visibility": "PUBLIC"} or
     * {"visibility": "PRIVATE"}.
     */
    @GET("me/profile/visibility")
    Object getProfileVisibility(Continuation<? super Map<String, String>> cont);

    /**
     * Sets the profile visibility, sent in the same form as getProfileVisibility answers; answers the
     * visibility the profile now has.
     */
    @PUT("me/profile/visibility")
    Object updateProfileVisibility(@Body Map<String, String> request, Continuation<? super Map<String, String>> cont);
}
