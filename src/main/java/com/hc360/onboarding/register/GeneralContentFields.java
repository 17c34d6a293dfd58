/*
 * Eight constants: three for username, three for email and two for password.
 */
package com.hc360.onboarding.register;

public enum GeneralContentFields {
    USERNAME_AVAILABLE,
    USERNAME,
    USERNAME_LENGTH,
    EMAIL_AVAILABLE,
    EMAIL,
    EMAIL_CONFIRM,
    PASSWORD,
    PASSWORD_CONFIRM
}
