/*
 * Error with code 404; a null text becomes the default not-connected message, and description
 * keeps the argument exactly as given.
 */
package com.hc360.core.exceptions;

public final class UserNotConnectedHealthCheckException extends AppException {
    private final String description;

    public UserNotConnectedHealthCheckException() {
        this(null);
    }

    public UserNotConnectedHealthCheckException(String str) {
        super(404, str == null ? "User is not connected to MyHealthCheck" : str);
        this.description = str;
    }
}
