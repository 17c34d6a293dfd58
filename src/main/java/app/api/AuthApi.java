/*
 * Declares the authentication endpoints as a Retrofit interface called from Kotlin coroutines.
 * Each method takes a Continuation as its last parameter and returns Object, which is how Retrofit
 * recognises a suspend function. Methods typed with a bare DTO hand back the parsed body and throw
 * HttpException on a non-2xx status. Those typed with Response<Unit> hand back the response
 * whatever its status and drop the body, so callers must check isSuccessful themselves.
 */
package app.api;

import com.hc360.openapi.data.CheckCensusRequestDTO;
import com.hc360.openapi.data.CheckCensusResponseDTO;
import com.hc360.openapi.data.CheckCompanyCodeRequestDTO;
import com.hc360.openapi.data.CheckCompanyCodeResponseDTO;
import com.hc360.openapi.data.CheckCompanyForSsoRequestDTO;
import com.hc360.openapi.data.CheckCompanyForSsoResponseDTO;
import com.hc360.openapi.data.CreateUserRequestDTO;
import com.hc360.openapi.data.EmailAvailableResponseDTO;
import com.hc360.openapi.data.EmailConfirmationRequestDTO;
import com.hc360.openapi.data.LoginRequestDTO;
import com.hc360.openapi.data.LoginResponseDTO;
import com.hc360.openapi.data.MFARequestDTO;
import com.hc360.openapi.data.OidcCallbackRequestDTO;
import com.hc360.openapi.data.PasswordRecoveryChangePasswordRequestDTO;
import com.hc360.openapi.data.PasswordRecoveryRequestDTO;
import com.hc360.openapi.data.PasswordRecoveryTokenCheckDTO;
import com.hc360.openapi.data.RedirectToKeycloakResponseDTO;
import com.hc360.openapi.data.RefreshTokenRequestDTO;
import com.hc360.openapi.data.UserNameAvailableResponseDTO;
import com.hc360.openapi.data.UsernameRecoveryRequestDTO;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Auth API — authentication operations. */
public interface AuthApi {

    /**
     * Login answers a LoginResponseDTO. So do registerSso, refreshToken, oidcCallback and
     * verifyMfa, so all five sign-in routes end in one result shape that callers can handle alike.
     */
    @POST("auth/login")
    Object login(@Body LoginRequestDTO request, Continuation<? super LoginResponseDTO> cont);

    /**
     * Takes the same CreateUserRequestDTO as registerSso but yields only the bare response, so no
     * LoginResponseDTO comes back. The status code is the only outcome to check.
     */
    @POST("auth/register")
    Object register(@Body CreateUserRequestDTO request, Continuation<? super Response<Unit>> cont);

    @POST("auth/register-sso")
    Object registerSso(@Body CreateUserRequestDTO request, Continuation<? super LoginResponseDTO> cont);

    /**
     * A POST with no body parameter; the result says only whether the server accepted it.
     */
    @POST("auth/logout")
    Object logout(Continuation<? super Response<Unit>> cont);

    @POST("auth/refresh-token")
    Object refreshToken(@Body RefreshTokenRequestDTO request, Continuation<? super LoginResponseDTO> cont);

    @POST("auth/callback")
    Object oidcCallback(@Body OidcCallbackRequestDTO request, Continuation<? super LoginResponseDTO> cont);

    /**
     * Both values go into the query string. Retrofit leaves out any query parameter passed as
     * null, so either may be missing from the URL.
     */
    @GET("auth/redirect")
    Object redirectToKeycloak(@Query("provider") String provider,
                              @Query("clientPlatform") String clientPlatform,
                              Continuation<? super RedirectToKeycloakResponseDTO> cont);

    @POST("auth/check-census")
    Object checkCensus(@Body CheckCensusRequestDTO request, Continuation<? super CheckCensusResponseDTO> cont);

    @POST("auth/check-company-sso")
    Object checkCompanyForSso(@Body CheckCompanyForSsoRequestDTO request,
                              Continuation<? super CheckCompanyForSsoResponseDTO> cont);

    @POST("auth/check-company-code-new")
    Object checkCompanyCode(@Body CheckCompanyCodeRequestDTO request,
                            Continuation<? super CheckCompanyCodeResponseDTO> cont);

    /**
     * The email travels as a URL query parameter, which Retrofit URL-encodes before sending.
     */
    @GET("auth/email-available")
    Object checkEmailAvailable(@Query("email") String email,
                               Continuation<? super EmailAvailableResponseDTO> cont);

    @GET("auth/username-available")
    Object checkUsernameAvailable(@Query("username") String username,
                                   Continuation<? super UserNameAvailableResponseDTO> cont);

    @POST("auth/email-confirm/request-email")
    Object requestEmailConfirmation(@Body EmailConfirmationRequestDTO request,
                                    Continuation<? super Response<Unit>> cont);

    /**
     * Yields a plain Boolean parsed from the body. verifyMfa takes the same MFARequestDTO type and
     * is the call that returns the login result.
     */
    @POST("auth/mfa-send")
    Object sendMfaCode(@Body MFARequestDTO request, Continuation<? super Boolean> cont);

    @POST("auth/mfa-verify")
    Object verifyMfa(@Body MFARequestDTO request, Continuation<? super LoginResponseDTO> cont);

    /**
     * All three password-recovery calls yield Response<Unit>, so the success of each step is read
     * from the status code, not from a body.
     */
    @POST("auth/password-recovery/request-email")
    Object requestPasswordRecovery(@Body PasswordRecoveryRequestDTO request,
                                   Continuation<? super Response<Unit>> cont);

    @POST("auth/password-recovery/check-token")
    Object checkPasswordRecoveryToken(@Body PasswordRecoveryTokenCheckDTO request,
                                      Continuation<? super Response<Unit>> cont);

    @POST("auth/password-recovery/change-password")
    Object changePassword(@Body PasswordRecoveryChangePasswordRequestDTO request,
                          Continuation<? super Response<Unit>> cont);

    @POST("auth/username-recovery/email")
    Object requestUsernameRecovery(@Body UsernameRecoveryRequestDTO request,
                                   Continuation<? super Response<Unit>> cont);
}
