package com.hc360.openapi.data;

import companions.QuizStatusDTOCompanion;

import V9.r_2;
import V9.w_2;

@w_2(generateAdapter = false)
public enum QuizStatusDTO {

    /**
     * QuizStatusNone is a real constant with the string "none", separate from a null status.
     */
    @r_2(name = "none")
    QuizStatusNone("none"),
    @r_2(name = "pending")
    QuizStatusPending("pending"),
    @r_2(name = "completed")
    QuizStatusCompleted("completed");

    private final String value;
    public static final QuizStatusDTOCompanion Companion = new QuizStatusDTOCompanion();

    private QuizStatusDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
