package com.hc360.core

import events.errorCode
import events.errorMessageRes

/**
 * The toast text of a failure: the message resource and the argument it is formatted with (the
 * backend status code, null for other failures).
 */
object ErrorMessages {
    fun resourceID(throwable: Throwable): Int = throwable.errorMessageRes()

    fun argument(throwable: Throwable): Any? = throwable.errorCode()
}
