package com.hc360.core.exceptions;

import java.io.IOException;

/**
 * Base of the errors that carry an HTTP-style status code with their message.
 */
public abstract class AppException extends IOException {
    private final int code;

    public AppException(int code, String str) {
        super(str);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
