package com.hc360.core.exceptions

import events.errorMessageRes

/** The message resource an error is shown with (see events.errorMessageRes). */
val Throwable.messageRes: Int
    get() = errorMessageRes()

/** The status code of a backend error, null for any other failure. */
val Throwable.errorCode: Int?
    get() = (this as? AppException)?.code
