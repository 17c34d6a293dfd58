package com.hc360.onboarding.melletix

/**
 * The SSO registration pages in pager order. Each holds one error slot per field of its page
 * (null: not checked yet, true: invalid).
 */
enum class MelleTixScreen(val errors: Array<Boolean?>) {
    BEGIN_SSO_REGISTER_CONTENT(arrayOfNulls(0)),
    ADDRESS_CONTENT(arrayOfNulls(AddressContentFields.values().size)),
    CONTACT_INFO_CONTENT(arrayOfNulls(ContactInfoContentFields.values().size)),
    INTERESTS(arrayOfNulls(0)),
    MY_MOTIVATION(arrayOfNulls(MyMotivationFields.values().size)),
}
