package events

import com.hc360.core.exceptions.AppException
import com.hc360.core.exceptions.InternalServerErrorException
import com.hc360.core.exceptions.NoConnectException
import com.hc360.core.exceptions.NoConnectivityException
import com.hc360.core.exceptions.ServiceUnavailableException
import com.hc360.onboarding.R

/**
 * The string resources an error is shown with: a title, and a message that tells a lost
 * connection or a server failure from any other error. (app.merged.h.f maps more error
 * types, to numeric resource ids that public.xml does not declare yet.)
 */
fun Throwable.errorTitleRes(): Int = R.string.app_generic_error_toast_title

fun Throwable.errorMessageRes(): Int = when (this) {
    is NoConnectivityException, is NoConnectException,
    is ServiceUnavailableException, is InternalServerErrorException -> R.string.error_message_technical_error
    else -> R.string.generic_error_message
}

/** The status code of a backend error, null for any other failure. */
fun Throwable.errorCode(): Int? = (this as? AppException)?.code
