/*
 * Error with code 400; a null text falls back to a fixed default message, and description holds
 * the argument unchanged.
 */
package com.hc360.core.exceptions;

public final class CompanyCodeNotFoundException extends AppException {
    private final String description;

    public CompanyCodeNotFoundException() {
        this(null);
    }

    public CompanyCodeNotFoundException(String str) {
        super(400, str == null ? "Census general error" : str);
        this.description = str;
    }
}
