package com.hc360.openapi.data;

import companions.ConnectionStatusCompanion;

import V9.r_2;
import V9.w_2;

/**
 * toString returns the stored string, so TokenExpired prints token_expired; name() and ordinal are
 * not affected.
 */
@w_2(generateAdapter = false)
public enum ConnectionStatusEnumDTO {
    @r_2(name = "connected")
    Connected("connected"),
    @r_2(name = "disconnected")
    Disconnected("disconnected"),
    @r_2(name = "token_expired")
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
