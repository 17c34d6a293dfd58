/*
 * Three rule kinds carried in JSON as content, category and custom; toString returns that
 * lowercase string, and other strings fail in Moshi's built-in enum adapter.
 */
package com.hc360.openapi.data;

import companions.RuleTypeDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum RuleTypeDTO {

    @Json(name = "content")
    RuleContent("content"),
    @Json(name = "category")
    RuleCategory("category"),
    @Json(name = "custom")
    RuleCustom("custom");

    private final String value;
    public static final RuleTypeDTOCompanion Companion = new RuleTypeDTOCompanion();

    private RuleTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
