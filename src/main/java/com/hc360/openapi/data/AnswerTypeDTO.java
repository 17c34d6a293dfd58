package com.hc360.openapi.data;

import companions.AnswerTypeCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Values keep their capitalised form: toString of AnswerTypeText returns Text, not the constant
 * name.
 */
@w_2(generateAdapter = false)
public enum AnswerTypeDTO {
    @r_2(name = "Text")
    AnswerTypeText("Text"),
    @r_2(name = "Selection")
    AnswerTypeSelection("Selection");

    public static final AnswerTypeCompanion Companion = new AnswerTypeCompanion();
    private final String value;

    AnswerTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
