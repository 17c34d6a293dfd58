/*
 * Error with code 401; a null text becomes "User not found", and description keeps the argument
 * unchanged.
 */
package com.hc360.core.exceptions;

public final class UserNotFoundException extends AppException {
    private final String description;

    public UserNotFoundException() {
        this(null);
    }

    public UserNotFoundException(String str) {
        super(401, str == null ? "User not found" : str);
        this.description = str;
    }
}
