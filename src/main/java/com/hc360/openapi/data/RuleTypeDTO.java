package com.hc360.openapi.data;

import companions.RuleTypeDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Three rule types; the string "custom" is also used by RuleContentTypeDTO.Custom.
 */
@w_2(generateAdapter = false)
public enum RuleTypeDTO {

    @r_2(name = "content")
    RuleContent("content"),
    @r_2(name = "category")
    RuleCategory("category"),
    @r_2(name = "custom")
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
