/*
 * Error with code 403; a null text becomes "Forbidden", and description holds the argument
 * unchanged.
 */
package com.hc360.core.exceptions;

public final class ForbiddenException extends AppException {
    private final String description;

    public ForbiddenException() {
        this(null);
    }

    public ForbiddenException(String str) {
        super(403, str == null ? "Forbidden" : str);
        this.description = str;
    }
}
