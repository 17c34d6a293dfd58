/*
 * Three password constants, ordered current, new, then confirm by ordinal.
 */
package com.hc360.profile.settings.updatepassword;

public enum Fields {
    CURRENT_PASSWORD,
    NEW_PASSWORD,
    CONFIRM_PASSWORD;

}
