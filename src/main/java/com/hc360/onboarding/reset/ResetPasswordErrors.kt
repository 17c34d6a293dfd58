package com.hc360.onboarding.reset

import events.errorCode
import events.errorMessageRes

/** The message resource of a failed token check or password change. */
internal fun Throwable.getErrorCode(): Int = errorMessageRes()

/** The backend's status code, shown beside the message when there is one. */
internal fun Throwable.getErrorArg(): Any? = errorCode()
