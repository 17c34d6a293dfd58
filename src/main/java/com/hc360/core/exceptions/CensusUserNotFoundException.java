/*
 * Error with code 401; a null text is replaced by a default no-user message, and description
 * stores the argument as given.
 */
package com.hc360.core.exceptions;

public final class CensusUserNotFoundException extends AppException {
    private final String description;

    public CensusUserNotFoundException() {
        this(null);
    }

    public CensusUserNotFoundException(String str) {
        super(401, str == null ? "No user is found in the system" : str);
        this.description = str;
    }
}
