package passwordform

import app.account.Password

/**
 * The update-password form as UpdatePasswordViewModel writes it. [fields] holds one flag per
 * Fields ordinal: null while the field was not entered yet, true when it is in error.
 */
data class UpdatePasswordState(
    val fields: List<Boolean?>,
    val password: Password,
    val isSubmitting: Boolean,
    val isValid: Boolean
) {
    /** The error flags the screen reads, by Fields ordinal. */
    val errors: List<Boolean?> get() = fields

    /** Submitting is possible once every field is valid and no request is running. */
    val isButtonEnabled: Boolean get() = isValid && !isSubmitting

    val isLoading: Boolean get() = isSubmitting
}
