package com.hc360.myhealth.nicotine

/**
 * The pages of the nicotine attestation, in order.
 */
enum class NicotineFormScreen {
    ONBOARD_NICOTINE,
    CONTACT_INFO,
}
