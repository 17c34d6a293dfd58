/*
 * Error with code -2; a null text falls back to the default connection-failure message, and
 * description keeps the argument unchanged.
 */
package com.hc360.core.exceptions;

public final class NoConnectException extends AppException {
    private final String description;

    public NoConnectException() {
        this(null);
    }

    public NoConnectException(String str) {
        super(-2, str == null ? "Failed to connect to server" : str);
        this.description = str;
    }
}
