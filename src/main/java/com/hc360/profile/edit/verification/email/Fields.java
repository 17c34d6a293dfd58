/*
 * Two constants, EMAIL then EMAIL_CONFIRM, ordered by declaration ordinal.
 */
package com.hc360.profile.edit.verification.email;

public  enum Fields {
    EMAIL,
    EMAIL_CONFIRM;

}
