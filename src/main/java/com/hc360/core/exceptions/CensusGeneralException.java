/*
 * Error with code 400; a null text falls back to a fixed default message, while description keeps
 * the raw argument.
 */
package com.hc360.core.exceptions;

public final class CensusGeneralException extends AppException {
    private final String description;

    public CensusGeneralException() {
        this(null);
    }

    public CensusGeneralException(String str) {
        super(400, str == null ? "Census general error" : str);
        this.description = str;
    }
}
