/*
 * Abstract IOException base for errors that hold just a message string.
 */
package com.hc360.core.exceptions;

import java.io.IOException;

public abstract class AppExceptionOnlyMsg extends IOException {
    public AppExceptionOnlyMsg(String str) {
        super(str);
    }
}
