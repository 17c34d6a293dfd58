/*
 * Two delivery channels, each carrying the same lowercase string as its @Json name and its stored
 * value. Moshi reads and writes them by that name, and toString() returns the same text the JSON
 * carries.
 */
package com.hc360.openapi.data;

import support.DeliveryMethodCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * The way of delivery to the end user.
 */

@JsonClass(generateAdapter = false)
public enum DeliveryMethodDTO {
    @Json(name = "sms")
    SMS("sms"),
    @Json(name = "email")
    Email("email");

    public static final DeliveryMethodCompanion Companion = new DeliveryMethodCompanion();
    private final String value;

    DeliveryMethodDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
