package app.auth.phone

/**
 * What the phone verification screens hand to PhoneVerificationViewModel.handleInteraction: the
 * typed phone and code (PhoneUpdate) or a button tap (SmsCodeAction).
 */
abstract class UserInteract

/** The two buttons of the phone verification flow. */
abstract class SmsCodeAction : UserInteract() {
    /** Sends (or sends again) the SMS code to the phone. */
    object SendSms : SmsCodeAction()

    /** Checks the entered SMS code. */
    object ConfirmSmsCode : SmsCodeAction()

    companion object {
        val RESEND: SmsCodeAction get() = SendSms
        val CONFIRM: SmsCodeAction get() = ConfirmSmsCode
    }
}
