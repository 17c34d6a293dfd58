/*
 * Turns HTTP error responses into typed exceptions, so callers see failures as thrown errors
 * rather than status codes. Each request goes down the chain first: ConnectException and
 * SSLHandshakeException become NoConnectException. Then the status code, plus a substring of the
 * URL and sometimes the HTTP method, picks the exception. The three read-only EndpointRule lists
 * are walked in order inside the 401 and 404 branches, and the first matching rule decides. Any
 * status with no branch is returned unchanged, and so are 400, 401 and 409 responses whose URL
 * matches none of the listed paths.
 */
package app.network2

import app.threading.StringResources
import com.hc360.core.exceptions.CensusGeneralException
import com.hc360.core.exceptions.CensusUserConflictException
import com.hc360.core.exceptions.CensusUserNotFoundException
import com.hc360.core.exceptions.CoachingAppointmentConflictException
import com.hc360.core.exceptions.CompanyCodeNotFoundException
import com.hc360.core.exceptions.ForbiddenException
import com.hc360.core.exceptions.InternalServerErrorException
import com.hc360.core.exceptions.InvalidCodeOrEmailException
import com.hc360.core.exceptions.InvalidMFAException
import com.hc360.core.exceptions.NoConnectException
import com.hc360.core.exceptions.NotFoundException
import com.hc360.core.exceptions.ServiceUnavailableException
import com.hc360.core.exceptions.UserNotConnectedHealthCheckException
import com.hc360.core.exceptions.UserNotFoundException
import com.hc360.core.exceptions.UsernameConflictException
import com.hc360.core.exceptions.WrongCredentialsException
import okhttp3.Interceptor
import okhttp3.Response
import java.net.ConnectException
import javax.net.ssl.SSLHandshakeException

class ErrorResponseInterceptor : Interceptor {

    /**
     * In the 401 branch, a URL containing one of these paths becomes UserNotFoundException; this
     * check runs before the /login, /check-census and /mfa-verify cases.
     */
    private val endpointsWithUserNotFoundExceptions = listOf(
        EndpointRule("/coaching-schedule-appointment"),
        EndpointRule("/goals")
    )

    // A 404 from these endpoints is passed on as a regular response
    private val endpointsWithHandledExceptions = listOf(
        EndpointRule("/tracking-date-last-device-event"),
        EndpointRule("GET", "/coaching-available"),
        EndpointRule("GET", "/coaching-schedule-appointment"),
        EndpointRule("POST", "/coaching-schedule-appointment"),
        EndpointRule("GET", "/biometric-screening-schedule/start"),
        EndpointRule("GET", "/biometric-screenings"),
        EndpointRule("GET", "/biometric-screening-schedule-appointment"),
        EndpointRule("GET", "/biometric-screening-result-current"),
        EndpointRule("GET", "/biometric-screening-available"),
        EndpointRule("GET", "/reward/tracker"),
        EndpointRule("GET", "/program"),
        EndpointRule("GET", "/physician-form"),
        EndpointRule("GET", "/biometric-screening-status"),
        EndpointRule("GET", "/health-risk-assessment-survey"),
        EndpointRule("GET", "/redeem-incentiveweb"),
        EndpointRule("GET", "oidc/url"),
        EndpointRule("GET", "/health/program")
    )
    /**
     * This list is checked before endpointsWithHandledExceptions, so a URL matching both throws
     * here. Because matching is by substring, a GET to /physician-form-available also contains
     * "/physician-form", a GET rule in the handled list; it still ends as
     * UserNotConnectedHealthCheckException.
     */
    private val endpointsWithUserNotFoundInHealthCheckException = listOf(
        EndpointRule("GET", "/physician-form-available"),
        EndpointRule("GET", "/todo"),
        EndpointRule("POST", "/password-recovery/request-email"),
        EndpointRule("POST", "/username-recovery/email")
    )

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val request = chain.request()
        // The rules test the full URL string with contains, so host and query string take part in
        // every match.
        val originalUrl = request.url.toString()
        // Only these two exception types are remapped; any other IOException from proceed
        // propagates as thrown.
        val originalResponse: Response = try {
            chain.proceed(request)
        } catch (e: ConnectException) {
            throw NoConnectException(e.message)
        } catch (e: SSLHandshakeException) {
            throw NoConnectException(e.message)
        }
        val statusCode = originalResponse.code
        when (statusCode) {
            // /check-census is tested before the company-code paths; a 400 from any other URL
            // falls through and is returned.
            400 -> if (originalUrl.contains("/check-census")) {
                throw CensusGeneralException(StringResources.errorMessage(originalResponse))
            } else if (originalUrl.contains("/check-company-code") ||
                originalUrl.contains("/check-company-sso")
            ) {
                throw CompanyCodeNotFoundException(StringResources.errorMessage(originalResponse))
            }

            401 -> {
                // return@forEach only skips the current rule, like continue. A rule that has a
                // method matches only when request.method equals it exactly, so the loop moves on
                // to the next rule when the method differs.
                endpointsWithUserNotFoundExceptions.forEach {
                    if (originalUrl.contains(it.path)) {
                        if (it.method != null) {
                            if (!request.method.equals(it.method)) {
                                return@forEach
                            }
                        }
                        throw UserNotFoundException(StringResources.errorMessage(originalResponse))
                    }
                }
                if (originalUrl.contains("/login")) {
                    // string() consumes the response body. The fallback text is used only when the
                    // body is null.
                    throw WrongCredentialsException(originalResponse.body?.string() ?: "Unknown error")
                } else if (originalUrl.contains("/check-census")) {
                    throw CensusUserNotFoundException(StringResources.errorMessage(originalResponse))
                } else if (originalUrl.contains("/mfa-verify")) {
                    throw InvalidMFAException(StringResources.errorMessage(originalResponse))
                }
            }

            // 403, 417, 500 and 503 throw for every URL, whatever the method.
            403 -> throw ForbiddenException(StringResources.errorMessage(originalResponse))

            // A 404 is returned only when a handled rule matches; every other 404 ends as
            // NotFoundException. For example, GET /program is returned as a response, while POST
            // /program skips the GET-only rule and throws NotFoundException.
            404 -> {
                endpointsWithUserNotFoundInHealthCheckException.forEach {
                    if (originalUrl.contains(it.path)) {
                        if (it.method != null) {
                            if (!request.method.equals(it.method)) {
                                return@forEach
                            }
                        }
                        throw UserNotConnectedHealthCheckException(
                            StringResources.errorMessage(originalResponse)
                        )
                    }
                }
                endpointsWithHandledExceptions.forEach {
                    if (originalUrl.contains(it.path)) {
                        if (it.method != null) {
                            if (!request.method.equals(it.method)) {
                                return@forEach
                            }
                        }
                        return originalResponse
                    }
                }
                throw NotFoundException(StringResources.errorMessage(originalResponse))
            }

            // The order matters: /coaching-schedule-appointment wins over /check-census, which
            // wins over /register; a 409 matching none of them is returned.
            409 -> if (originalUrl.contains("/coaching-schedule-appointment")) {
                throw CoachingAppointmentConflictException(
                    StringResources.errorMessage(originalResponse)
                )
            } else if (originalUrl.contains("/check-census")) {
                throw CensusUserConflictException(StringResources.errorMessage(originalResponse))
            } else if (originalUrl.contains("/register")) {
                throw UsernameConflictException(StringResources.errorMessage(originalResponse))
            }

            417 -> throw InvalidCodeOrEmailException(StringResources.errorMessage(originalResponse))

            500 -> throw InternalServerErrorException(StringResources.errorMessage(originalResponse))

            503 -> throw ServiceUnavailableException(StringResources.errorMessage(originalResponse))
        }
        // Reached for successful statuses, for unlisted statuses, and for 400, 401 and 409
        // responses that matched no URL case.
        return originalResponse
    }
}
