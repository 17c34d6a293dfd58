/*
 * Four platform constants matched to the JSON strings android, ios, web and admin_web; each keeps
 * that string and prints it.
 */
package com.hc360.openapi.data;

import companions.ClientPlatformCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ClientPlatformEnumDTO {
    @Json(name = "android")
    Android("android"),
    @Json(name = "ios")
    Ios("ios"),
    @Json(name = "web")
    Web("web"),
    @Json(name = "admin_web")
    AdminWeb("admin_web");

    public static final ClientPlatformCompanion Companion = new ClientPlatformCompanion();
    private final String value;

    ClientPlatformEnumDTO(String value) {
        this.value = value;
    }

    /**
     * Returns admin_web for AdminWeb, not the constant name.
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
