/*
 * Marks a question as single_choice or multiple_choice in JSON; toString returns that string, and
 * Moshi's built-in enum adapter rejects any other text.
 */
package com.hc360.openapi.data;

import companions.QuestionTypeDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum QuestionTypeDTO {

    @Json(name = "single_choice")
    QuestionTypeSingleChoice("single_choice"),
    @Json(name = "multiple_choice")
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
