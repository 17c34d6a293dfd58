/*
 * Holds the phone verification screen's field values and per-field validity flags, which may be
 * null, along with the enabled and loading flags of its send-SMS and confirm-code actions.
 */
package app.auth.phone

data class PhoneVerificationState(
    val invalidFields: List<Boolean?>,
    val phone: String?,
    val smsCode: String?,
    val isSendSmsButtonEnabled: Boolean,
    val isConfirmCodeButtonEnabled: Boolean,
    val isSendSmsLoading: Boolean,
    val isConfirmSmsCodeLoading: Boolean,
    val isSmsSent: Boolean,
) {

    /**
     * The text starts with PhoneVerificationViewState, not the class name, so logs show that
     * label.
     */
    override fun toString(): String =
        "PhoneVerificationViewState(invalidFields=$invalidFields, phone=$phone, smsCode=$smsCode, " +
            "isSendSmsButtonEnabled=$isSendSmsButtonEnabled, isConfirmCodeButtonEnabled=$isConfirmCodeButtonEnabled, " +
            "isSendSmsLoading=$isSendSmsLoading, isConfirmSmsCodeLoading=$isConfirmSmsCodeLoading, isSmsSent=$isSmsSent)"
}
