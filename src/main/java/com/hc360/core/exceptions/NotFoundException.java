/*
 * Error with code 404; a null text becomes "Not Found", and description keeps the argument
 * unchanged.
 */
package com.hc360.core.exceptions;

public final class NotFoundException extends AppException {
    private final String description;

    public NotFoundException() {
        this(null);
    }

    public NotFoundException(String str) {
        super(404, str == null ? "Not Found" : str);
        this.description = str;
    }
}
