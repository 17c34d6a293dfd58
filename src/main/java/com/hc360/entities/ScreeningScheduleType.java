package com.hc360.entities;

/**
 * Screening schedule kinds, from biometric and flu shot through coaching and nicotine attestation.
 */
public enum ScreeningScheduleType {
    BIOMETRIC,
    FLU_SHOT,
    PHYSICIAN_FORM,
    COVID_19,
    HOME_SCREENING,
    RAS,
    COACHING,
    NICOTINE_ATTESTATION
}
