/*
 * Declares six constants, from FORM_URL at ordinal 0 through CHECKBOX_AUTHORIZATION at ordinal 5.
 */
package com.hc360.myhealth.biometric.mibevel;

public enum UploadFormFields {
    FORM_URL,
    CLINIC,
    PHYSICIAN_NAME,
    PHONE_NUMBER,
    CHECKBOX_FORM_SIGNED,
    CHECKBOX_AUTHORIZATION;
}
