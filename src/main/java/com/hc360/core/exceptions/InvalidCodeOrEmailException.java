/*
 * Error with code 417; a null text falls back to the default invalid code or email message, and
 * description keeps the argument.
 */
package com.hc360.core.exceptions;

public final class InvalidCodeOrEmailException extends AppException {
    private final String description;

    public InvalidCodeOrEmailException() {
        this(null);
    }

    public InvalidCodeOrEmailException(String str) {
        super(417, str == null ? "Invalid Company Code or Email" : str);
        this.description = str;
    }
}
