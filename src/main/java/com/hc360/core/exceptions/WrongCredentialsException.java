/*
 * Message-only IOException subtype with no code; a null text becomes the default
 * invalid-credentials message, and description keeps the argument.
 */
package com.hc360.core.exceptions;

public final class WrongCredentialsException extends AppExceptionOnlyMsg {
    private final String description;

    public WrongCredentialsException() {
        this(null);
    }

    public WrongCredentialsException(String str) {
        super(str == null ? "Invalid username or password" : str);
        this.description = str;
    }
}
