/*
 * Error with code -1 and a fixed message; the int argument is not read, and description stays
 * null.
 */
package com.hc360.core.exceptions;

public final class NoConnectivityException extends AppException {
    private final String description;

    public NoConnectivityException() {
        this(0);
    }

    public NoConnectivityException(int i) {
        super(-1, "No Internet Connection");
        this.description = null;
    }
}
