/*
 * Declares five constants, from PHYSICIAN_NAME at ordinal 0 through CHECKBOX_PRIVACY at ordinal 4.
 */
package com.hc360.myhealth.fax;

public enum PhysicianInfoFields {
    PHYSICIAN_NAME,
    CLINIC,
    FAX_NUMBER,
    PHONE_NUMBER,
    CHECKBOX_PRIVACY
}
