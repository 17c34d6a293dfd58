/*
 * Error with code 500; a null text becomes the default server-error message, and description keeps
 * the argument unchanged.
 */
package com.hc360.core.exceptions;

public final class InternalServerErrorException extends AppException {
    private final String description;

    public InternalServerErrorException() {
        this(null);
    }

    public InternalServerErrorException(String str) {
        super(500, str == null ? "Internal Server Error" : str);
        this.description = str;
    }
}
