/*
 * Error with code 401 and the fixed message "Invalid session"; the int argument is not read, and
 * description stays null.
 */
package com.hc360.core.exceptions;

public final class SessionExpiredException extends AppException {
    private final String description;

    public SessionExpiredException() {
        this(0);
    }

    public SessionExpiredException(int i) {
        super(401, "Invalid session");
        this.description = null;
    }
}
