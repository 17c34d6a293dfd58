package com.hc360.openapi.data;

import companions.ContentVisibilityCompanion;

import V9.r_2;
import V9.w_2;

/**
 * toString returns none, some or everyone; these differ from the constant names, so use name() to
 * get the names.
 */
@w_2(generateAdapter = false)
public enum ContentVisibilityEnumDTO {
    @r_2(name = "none")
    ContentVisibilityNone("none"),
    @r_2(name = "some")
    ContentVisibilitySome("some"),
    @r_2(name = "everyone")
    ContentVisibilityEveryone("everyone");

    public static final ContentVisibilityCompanion Companion = new ContentVisibilityCompanion();
    private final String value;

    ContentVisibilityEnumDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
