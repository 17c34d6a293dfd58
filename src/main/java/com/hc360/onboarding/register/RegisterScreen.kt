package com.hc360.onboarding.register

/**
 * The registration pages in pager order. Each holds one error slot per field of its page (null:
 * not checked yet, true: invalid); the slots live as long as the process.
 */
enum class RegisterScreen(val fieldErrors: Array<Boolean?>) {
    USER_VERIFICATION(arrayOfNulls(UserVerificationFields.values().size)),
    GENERAL_CONTENT(arrayOfNulls(GeneralContentFields.values().size)),
    ADDITIONAL_DATA1(arrayOfNulls(0)),
    ADDITIONAL_DATA2(arrayOfNulls(AdditionalData2Fields.values().size)),
    INTERESTS(arrayOfNulls(0)),
    MY_MOTIVATION(arrayOfNulls(MyMotivationFields.values().size)),
}
