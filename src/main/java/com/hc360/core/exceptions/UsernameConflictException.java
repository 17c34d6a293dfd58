/*
 * Conflict error with code 409; a null text becomes "Username already taken", and description
 * keeps the argument unchanged.
 */
package com.hc360.core.exceptions;

public final class UsernameConflictException extends AppException {
    private final String description;

    public UsernameConflictException() {
        this(null);
    }

    public UsernameConflictException(String str) {
        super(409, str == null ? "Username already taken" : str);
        this.description = str;
    }
}
