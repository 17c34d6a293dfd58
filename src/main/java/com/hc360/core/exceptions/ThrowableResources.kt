package com.hc360.core.exceptions

import kotlin.jvm.internal.h

/** The message resource an error is shown with (see h.f). */
val Throwable.messageRes: Int
    get() = h.f(this)

/** The status code of a backend error, null for any other failure. */
val Throwable.errorCode: Int?
    get() = (this as? AppException)?.code
