/*
 * Error with code 503; a null text becomes the default unavailable message, and description keeps
 * the argument unchanged.
 */
package com.hc360.core.exceptions;

public final class ServiceUnavailableException extends AppException {
    private final String description;

    public ServiceUnavailableException() {
        this(null);
    }

    public ServiceUnavailableException(String str) {
        super(503, str == null ? "Service Unavailable" : str);
        this.description = str;
    }
}
