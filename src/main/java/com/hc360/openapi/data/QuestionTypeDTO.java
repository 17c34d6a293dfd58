package com.hc360.openapi.data;

import companions.QuestionTypeDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Two question types; toString returns "single_choice" or "multiple_choice", the same as each r_2
 * name.
 */
@w_2(generateAdapter = false)
public enum QuestionTypeDTO {

    @r_2(name = "single_choice")
    QuestionTypeSingleChoice("single_choice"),
    @r_2(name = "multiple_choice")
    QuestionTypeMultipleChoice("multiple_choice");

    private final String value;
    public static final QuestionTypeDTOCompanion Companion = new QuestionTypeDTOCompanion();

    private QuestionTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
