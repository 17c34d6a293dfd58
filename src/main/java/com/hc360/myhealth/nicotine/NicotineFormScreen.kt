package com.hc360.myhealth.nicotine

/**
 * The pages of the nicotine attestation, in order.
 */
enum class NicotineFormScreen {
    ONBOARD_NICOTINE,
    CONTACT_INFO,
    ;

    /** Per checked field of the page: true when invalid, null when its value is missing. */
    val fields: Array<Boolean?> by lazy {
        arrayOfNulls<Boolean>(
            if (this == CONTACT_INFO) ContactInfoFields.values().size else OnboardNicotineFields.values().size
        )
    }
}
