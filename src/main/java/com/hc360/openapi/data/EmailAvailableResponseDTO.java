/*
 * Wraps a single boolean from a JSON response, read and written by a Moshi-generated adapter, with
 * equality, hashing and text all built from that one flag.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * True if the email provided in the request is not taken by another user.
 */

@JsonClass(generateAdapter = true)
public final class EmailAvailableResponseDTO {
    private final boolean isAvailable;

    public EmailAvailableResponseDTO(@Json(name = "isAvailable") boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Gets the value of isAvailable.
     */
    
    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final EmailAvailableResponseDTO copy(@Json(name = "isAvailable") boolean isAvailable) {
        return new EmailAvailableResponseDTO(isAvailable);
    }

    /**
     * The same instance returns true at once. A null or another type fails instanceof and gives
     * false; otherwise only the two flags are compared.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this != obj) {
            if (!(obj instanceof EmailAvailableResponseDTO)) {
                areEqual = false;
            } else {
                EmailAvailableResponseDTO emailAvailableResponseDTO = (EmailAvailableResponseDTO) obj;
                areEqual = this.isAvailable == emailAvailableResponseDTO.isAvailable;
            }
        } else {
            areEqual = true;
        }
        return areEqual;
    }

    /**
     * Maps true to 1 and false to 0, so two objects holding the same flag always share a hash.
     */
    @Override
    public final int hashCode() {
        boolean available = this.isAvailable;
        if (available) {
            return 1;
        }
        return 0;
    }

    /**
     * Prints EmailAvailableResponseDTO(isAvailable=true) or
     * EmailAvailableResponseDTO(isAvailable=false).
     */
    @Override
    public final String toString() {
        return "EmailAvailableResponseDTO(isAvailable=" + this.isAvailable + ")";
    }
}
