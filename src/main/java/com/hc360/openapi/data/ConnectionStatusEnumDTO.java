/*
 * Three connection states tied to the JSON strings connected, disconnected and token_expired, each
 * kept in value and printed by toString.
 */
package com.hc360.openapi.data;

import companions.ConnectionStatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ConnectionStatusEnumDTO {
    @Json(name = "connected")
    Connected("connected"),
    @Json(name = "disconnected")
    Disconnected("disconnected"),
    @Json(name = "token_expired")
    TokenExpired("token_expired");

    public static final ConnectionStatusCompanion Companion = new ConnectionStatusCompanion();
    private final String value;

    ConnectionStatusEnumDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
