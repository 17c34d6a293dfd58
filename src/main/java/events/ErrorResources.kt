package events

import com.hc360.core.exceptions.AppException
import com.hc360.onboarding.R
import kotlin.jvm.internal.h

/**
 * The string resources an error is shown with: a generic title, and the message that the error
 * type selects (h.f: lost connection, expired session, server failure, or the fallback).
 */
fun Throwable.errorTitleRes(): Int = R.string.app_generic_error_toast_title

fun Throwable.errorMessageRes(): Int = h.f(this)

/** The status code of a backend error, null for any other failure. */
fun Throwable.errorCode(): Int? = (this as? AppException)?.code
