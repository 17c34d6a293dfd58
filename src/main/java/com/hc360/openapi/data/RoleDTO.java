package com.hc360.openapi.data;

import companions.RoleDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Three roles; toString returns the snake_case string, for example "company_admin", not the
 * constant name.
 */
@w_2(generateAdapter = false)
public enum RoleDTO {

    @r_2(name = "super_admin")
    SuperAdmin("super_admin"),
    @r_2(name = "company_admin")
    CompanyAdmin("company_admin"),
    @r_2(name = "user")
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
