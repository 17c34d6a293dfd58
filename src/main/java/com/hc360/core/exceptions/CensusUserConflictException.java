/*
 * Conflict error with code 409; a null text gets a default message about multiple matching users,
 * and description keeps the raw argument.
 */
package com.hc360.core.exceptions;

public final class CensusUserConflictException extends AppException {
    private final String description;

    public CensusUserConflictException() {
        this(null);
    }

    public CensusUserConflictException(String str) {
        super(409, str == null ? "Matches from multiple users were found in the system" : str);
        this.description = str;
    }
}
