/*
 * Error with code 401 for a rejected MFA code; a null text uses the default prompt, and
 * description keeps the argument.
 */
package com.hc360.core.exceptions;

public final class InvalidMFAException extends AppException {
    private final String description;

    public InvalidMFAException() {
        this(null);
    }

    public InvalidMFAException(String str) {
        super(401, str == null ? "Please enter a valid MFA code" : str);
        this.description = str;
    }
}
