package com.hc360.profile.edit.verification.phone.content

import app.auth.phone.PhoneVerificationState

/** The names the confirm-code screen reads the phone verification state under. */

/** The number being verified. */
internal val PhoneVerificationState.phoneNumber: String? get() = phone

/** A new code is being sent. */
internal val PhoneVerificationState.isResendingCode: Boolean get() = isSendSmsLoading

/** The entered code can be confirmed. */
internal val PhoneVerificationState.isCodeValid: Boolean get() = isConfirmCodeButtonEnabled

/** The entered code is being confirmed. */
internal val PhoneVerificationState.isConfirmingCode: Boolean get() = isConfirmSmsCodeLoading
