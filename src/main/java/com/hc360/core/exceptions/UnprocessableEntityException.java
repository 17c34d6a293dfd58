/*
 * Error with the fixed code 422 and a fixed message; it takes no arguments.
 */
package com.hc360.core.exceptions;

public final class UnprocessableEntityException extends AppException {
    private final String description;

    public UnprocessableEntityException() {
        super(422, "Unprocessable Entity");
        this.description = null;
    }
}
