package com.hc360.onboarding.loginloading

import events.authErrorMessageRes
import events.userErrorMessageRes

/** The title resource a failed login step is shown with. */
internal val Throwable.titleId: Int
    get() = authErrorMessageRes()

/** The message resource a failed login step is shown with. */
internal val Throwable.descriptionId: Int
    get() = userErrorMessageRes()
