package com.hc360.openapi.data;

import companions.ClientPlatformCompanion;

import V9.r_2;
import V9.w_2;

/**
 * toString returns the lower-case string, so AdminWeb prints admin_web rather than AdminWeb.
 */
@w_2(generateAdapter = false)
public enum ClientPlatformEnumDTO {
    @r_2(name = "android")
    Android("android"),
    @r_2(name = "ios")
    Ios("ios"),
    @r_2(name = "web")
    Web("web"),
    @r_2(name = "admin_web")
    AdminWeb("admin_web");

    public static final ClientPlatformCompanion Companion = new ClientPlatformCompanion();
    private final String value;

    ClientPlatformEnumDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
