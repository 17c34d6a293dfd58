package events

import com.hc360.core.exceptions.AppException
import com.hc360.core.exceptions.CensusGeneralException
import com.hc360.core.exceptions.CensusUserConflictException
import com.hc360.core.exceptions.CensusUserNotFoundException
import com.hc360.core.exceptions.CoachingAppointmentConflictException
import com.hc360.core.exceptions.CompanyCodeNotFoundException
import com.hc360.core.exceptions.InternalServerErrorException
import com.hc360.core.exceptions.InvalidMFAException
import com.hc360.core.exceptions.NoConnectException
import com.hc360.core.exceptions.NoConnectivityException
import com.hc360.core.exceptions.ServiceUnavailableException
import com.hc360.core.exceptions.SessionExpiredException
import com.hc360.core.exceptions.UserNotConnectedHealthCheckException
import com.hc360.core.exceptions.UserNotFoundException
import com.hc360.core.exceptions.UsernameConflictException
import com.hc360.core.exceptions.WrongCredentialsException
import com.hc360.onboarding.R

/**
 * The string resources an error is shown with: a title, and a message that tells a lost
 * connection, an expired session or a server failure from any other error (app.merged.h.f).
 */
fun Throwable.errorTitleRes(): Int = R.string.app_generic_error_toast_title

fun Throwable.errorMessageRes(): Int = when (this) {
    is NoConnectivityException, is NoConnectException -> R.string.no_internet_connection
    is SessionExpiredException -> R.string.session_expired
    is UserNotConnectedHealthCheckException -> R.string.user_not_connected_health_check
    is ServiceUnavailableException, is InternalServerErrorException -> R.string.service_unavailable
    else -> R.string.generic_error_message
}

/** The message of an error of the user's own input or account (app.merged.h.j). */
fun Throwable.userErrorMessageRes(): Int = when (this) {
    is SessionExpiredException -> R.string.session_expired_user
    is UserNotFoundException -> R.string.user_not_found
    is WrongCredentialsException -> R.string.wrong_credentials
    is CoachingAppointmentConflictException -> R.string.coaching_appointment_conflict
    is CensusUserConflictException -> R.string.member_already_exists
    is CensusUserNotFoundException -> R.string.census_user_not_found
    is CensusGeneralException -> R.string.census_general_error
    is CompanyCodeNotFoundException -> R.string.invalid_company_code_error
    is UsernameConflictException -> R.string.username_conflict
    is InvalidMFAException -> R.string.mfa_invalid_code
    else -> errorMessageRes()
}

/** The title of an error shown in sign in, and of error toasts (app.merged.h.k). */
fun Throwable.authErrorMessageRes(): Int = when (this) {
    is NoConnectivityException, is NoConnectException -> R.string.no_internet_connection_auth
    is SessionExpiredException -> R.string.session_expired_auth
    is InvalidMFAException -> R.string.mfa_invalid_code_auth
    else -> R.string.common_error_auth
}

/** The status code of a backend error, null for any other failure. */
fun Throwable.errorCode(): Int? = (this as? AppException)?.code
