/*
 * Lists the three roles a user account can hold.
 */
package com.hc360.entities;

public enum UserRole {
    SUPER_ADMIN,
    COMPANY_ADMIN,
    USER;
}
