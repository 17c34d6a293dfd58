/*
 * Maps the JSON role strings super_admin, company_admin and user to constants; toString yields the
 * wire string, and unlisted roles fail in Moshi's built-in enum adapter.
 */
package com.hc360.openapi.data;

import companions.RoleDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum RoleDTO {

    @Json(name = "super_admin")
    SuperAdmin("super_admin"),
    @Json(name = "company_admin")
    CompanyAdmin("company_admin"),
    @Json(name = "user")
    User("user");

    private final String value;
    public static final RoleDTOCompanion Companion = new RoleDTOCompanion();

    private RoleDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
