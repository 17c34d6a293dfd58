package com.hc360.core.exceptions

import events.userErrorMessageRes

/** The message resource an error is shown with (see events.userErrorMessageRes). */
val Throwable.messageRes: Int
    get() = userErrorMessageRes()

/** The status code of a backend error, null for any other failure. */
val Throwable.errorCode: Int?
    get() = (this as? AppException)?.code
