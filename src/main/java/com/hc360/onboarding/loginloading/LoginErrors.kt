package com.hc360.onboarding.loginloading

import events.errorMessageRes
import events.errorTitleRes

/** The title resource a failed login step is shown with. */
internal val Throwable.titleId: Int
    get() = errorTitleRes()

/** The message resource a failed login step is shown with. */
internal val Throwable.descriptionId: Int
    get() = errorMessageRes()
