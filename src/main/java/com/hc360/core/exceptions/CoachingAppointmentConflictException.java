/*
 * Error with code 409 for an existing active appointment; a null text uses the default message,
 * and description keeps the raw argument.
 */
package com.hc360.core.exceptions;

public final class CoachingAppointmentConflictException extends AppException {
    private final String description;

    public CoachingAppointmentConflictException() {
        this(null);
    }

    public CoachingAppointmentConflictException(String str) {
        super(409, str == null ? "An active coaching appointment already exists" : str);
        this.description = str;
    }
}
