/*
 * Error with code 401 for a rejected refresh token; a null text uses the default message, and
 * description keeps the argument.
 */
package com.hc360.core.exceptions;

public final class InvalidRefreshTokenException extends AppException {
    private final String description;

    public InvalidRefreshTokenException() {
        this(null);
    }

    public InvalidRefreshTokenException(String str) {
        super(401, str == null ? "The refreshToken supplied is not valid" : str);
        this.description = str;
    }
}
